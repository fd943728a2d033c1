/*
 * Lists audio packages for the language in Main_Menu_Holy_Bible_sw.langint and lets the user
 * download or delete each one. The screen has up to 40 rows, each a label and a button, spread
 * over three tabs; the current tab is the shared static Main_Menu_Holy_Bible_sw.dl_tab_int.
 * onCreate loads the click sound. check_if_is_installed then probes external storage for one
 * marker file per package on the current tab, which sets each button's caption and a per-package
 * state field. check_tab fills the labels, hides unused rows and sets the title. A button press
 * records its row in bt_int; the package's state then sends it either to preparedl_audio, which
 * builds the static url key and opens the download activity when Wi-Fi is on, or to deletefolder,
 * which asks for confirmation before delete_ok removes the package folder. A row becomes a package
 * number by adding 0, 39 or 66 on tabs 1, 2 and 3, and check_if_is_installed, onClick,
 * preparedl_audio and delete_ok must all keep that same mapping.
 */
package com.MeldaVia.holybible;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.GalroVia.HolyBible.sw.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * The activity is its own View.OnClickListener, so onCreate can register this one listener on all
 * 40 row buttons, the three tab buttons and the back button, and onClick tells them apart by view
 * id. Every field is per-instance except url, select_lang_audio and dl_book. Those three are
 * public static, so they live on after this activity finishes and can be read from other classes
 * without a reference to it.
 */
public class Download_Menu_sw extends Activity implements View.OnClickListener{
	    /**
	     * Three tab buttons and a back button. Only b_verse_tab gets the script typeface from
	     * check_font; check_tab sets the backgrounds of all three tab buttons on every call, so
	     * the selected tab is drawn differently.
	     */
	    Button b_ot_tab,b_nt_tab,b_verse_tab,b_back_menu_audio;
	    /**
	     * Click sound started at the top of nearly every click and dialog handler.
	     * set_sound_enable must create it in onCreate before any click can arrive, and onDestroy
	     * releases it.
	     */
	    MediaPlayer soundclick;
	    /**
	     * Sound choice taken from the last line of the sound settings file. A value of 1 selects
	     * R.raw.soundclick. Any other value, including the field default 0 left when the file is
	     * absent, selects R.raw.soundclick2.
	     */
	    int sound_int;
	    /**
	     * Download key that preparedl_audio builds as language number, an underscore and package
	     * number, for example "12_42". It is public static, so other classes can reach it after
	     * this screen has finished; onDestroy sets it back to null.
	     */
	    public static String url;
	    /**
	     * Language number used for the download key and the download folder. onCreate sets it to
	     * langint, and preparedl_audio may replace 37 with 4 and 38 with 3.
	     */
	    public static int select_lang_audio;
	    /**
	     * Package number of the last download request, from 1 to 106. preparedl_audio computes it
	     * as bt_int plus 0, 39 or 66 by tab, and it forms the part of url after the underscore.
	     */
	    public static int dl_book=0;  
	    /**
	     * Scroll container around the row list. The tab handlers in onClick scroll it to the top
	     * whenever the tab changes.
	     */
	    ScrollView sv_dl_audio;
	    TextView tv_dl_title;
	    /**
	     * bt_int is the row (1 to 40) of the last pressed book button. onClick sets it before
	     * branching, because preparedl_audio and delete_ok take no arguments and read the row from
	     * here. delete_book is the package number that delete_ok derives from bt_int with the same
	     * tab offsets that preparedl_audio uses.
	     */
	    int bt_int,delete_book;  
	    int tab_int; 
	    /**
	     * Row buttons 1 to 40. check_if_is_installed sets their captions to the delete or download
	     * string, and check_tab decides which of them are visible on the current tab.
	     */
	    Button bt_dlbook_1,bt_dlbook_2,bt_dlbook_3,bt_dlbook_4,bt_dlbook_5,bt_dlbook_6,bt_dlbook_7,bt_dlbook_8,bt_dlbook_9,bt_dlbook_10,bt_dlbook_11,bt_dlbook_12,bt_dlbook_13,bt_dlbook_14,bt_dlbook_15,bt_dlbook_16,bt_dlbook_17,bt_dlbook_18,bt_dlbook_19,bt_dlbook_20;
	    Button bt_dlbook_21,bt_dlbook_22,bt_dlbook_23,bt_dlbook_24,bt_dlbook_25,bt_dlbook_26,bt_dlbook_27,bt_dlbook_28,bt_dlbook_29,bt_dlbook_30,bt_dlbook_31,bt_dlbook_32,bt_dlbook_33,bt_dlbook_34,bt_dlbook_35,bt_dlbook_36,bt_dlbook_37,bt_dlbook_38,bt_dlbook_39,bt_dlbook_40;
	    /**
	     * Row labels 1 to 40. check_tab fills them with the names for the current tab, and
	     * check_font may replace their typeface for some languages.
	     */
	    TextView tv_dlbook_1,tv_dlbook_2,tv_dlbook_3,tv_dlbook_4,tv_dlbook_5,tv_dlbook_6,tv_dlbook_7,tv_dlbook_8,tv_dlbook_9,tv_dlbook_10,tv_dlbook_11,tv_dlbook_12,tv_dlbook_13,tv_dlbook_14,tv_dlbook_15,tv_dlbook_16,tv_dlbook_17,tv_dlbook_18,tv_dlbook_19,tv_dlbook_20;
	    TextView tv_dlbook_21,tv_dlbook_22,tv_dlbook_23,tv_dlbook_24,tv_dlbook_25,tv_dlbook_26,tv_dlbook_27,tv_dlbook_28,tv_dlbook_29,tv_dlbook_30,tv_dlbook_31,tv_dlbook_32,tv_dlbook_33,tv_dlbook_34,tv_dlbook_35,tv_dlbook_36,tv_dlbook_37,tv_dlbook_38,tv_dlbook_39,tv_dlbook_40;
	    /**
	     * Per-package state, one field for each package number from 1 to 106. The value is 0 until
	     * check_if_is_installed has looked at that package, 1 when its marker file is absent
	     * (button reads download) and 2 when it is present (button reads delete). onClick acts
	     * only on 1 or 2, so a press on a package still at 0 does nothing. Fields 1 to 39 belong
	     * to tab 1, 40 to 66 to tab 2 and 67 to 106 to tab 3, so switching tabs does not overwrite
	     * the values of the other tabs.
	     */
	    int book_1,book_2,book_3,book_4,book_5;
	    int book_6,book_7,book_8,book_9,book_10;
	    int book_11,book_12,book_13,book_14,book_15;
	    int book_16,book_17,book_18,book_19,book_20;
	    int book_21,book_22,book_23,book_24,book_25;
	    int book_26,book_27,book_28,book_29,book_30;
	    int book_31,book_32,book_33,book_34,book_35;
	    int book_36,book_37,book_38,book_39,book_40;
	    int book_41,book_42,book_43,book_44,book_45;
	    int book_46,book_47,book_48,book_49,book_50;
	    int book_51,book_52,book_53,book_54,book_55;
	    int book_56,book_57,book_58,book_59,book_60;
	    int book_61,book_62,book_63,book_64,book_65;
	    int book_66,book_67,book_68,book_69,book_70;
	    int book_71,book_72,book_73,book_74,book_75;
	    int book_76,book_77,book_78,book_79,book_80;  
	    int book_81,book_82,book_83,book_84,book_85;
	    int book_86,book_87,book_88,book_89,book_90;
	    int book_91,book_92,book_93,book_94,book_95;
	    int book_96,book_97,book_98,book_99,book_100;
	    int book_101,book_102,book_103,book_104,book_105,book_106;
	    /**
	     * Script typefaces loaded once in onCreate. check_font and check_tab apply them only when
	     * langint is 23 to 27, 29 or 30; the number in each field name is the langint value it is
	     * used for.
	     */
	    Typeface font_23,font_24,font_25,font_26,font_27,font_29,font_30;
	@Override
	protected void onCreate(Bundle savedInstanceState) {	 
		  super.onCreate(savedInstanceState);
		  // The title feature and the window flags are requested before setContentView below,
		  // because Android refuses window features requested after content has been added. The
		  // keep-screen-on flag holds for as long as this activity's window is shown.
		  requestWindowFeature(Window.FEATURE_NO_TITLE);//No Title Bar
	      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
					           WindowManager.LayoutParams.FLAG_FULLSCREEN);
	      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//No Sleep
	      // Every findViewById call below relies on this layout holding all 40 label ids, all 40
	      // button ids, the scroll view, the title, the three tab buttons and the back button. If
	      // a button id were absent, its field would be null and the setOnClickListener call that
	      // follows would throw.
	      setContentView(R.layout.download_audio4);	    
	      // All seven fonts are read from the app assets each time the activity is created,
	      // whether or not the current langint uses any of them.
	      font_23 = Typeface.createFromAsset(getAssets(), "shruti.ttf");
	      font_24 = Typeface.createFromAsset(getAssets(), "Lohit-Kannada.ttf");  //kannada
	      font_25 = Typeface.createFromAsset(getAssets(),"AnjaliOldLipi.ttf");//malayalam
	      font_26 = Typeface.createFromAsset(getAssets(), "Samyak-Oriya.ttf");
	      font_27 = Typeface.createFromAsset(getAssets(), "Saab.ttf");
	      font_29 = Typeface.createFromAsset(getAssets(), "akshar.ttf");
	      font_30 = Typeface.createFromAsset(getAssets(), "TMOTNMN_Ship.ttf");	
	      sv_dl_audio=findViewById(R.id.sv_dl_audio);	      
	      // Title view. check_tab rewrites it on every tab change with the tab name, the language
	      // string and the audio string.
	      tv_dl_title = findViewById(R.id.tv_dl_title);
	      tv_dlbook_1 = findViewById(R.id.tv_dlbook_1);
	      tv_dlbook_2 = findViewById(R.id.tv_dlbook_2);
	      tv_dlbook_3 = findViewById(R.id.tv_dlbook_3);
	      tv_dlbook_4 = findViewById(R.id.tv_dlbook_4);
	      tv_dlbook_5 = findViewById(R.id.tv_dlbook_5);
	      tv_dlbook_6 = findViewById(R.id.tv_dlbook_6);
	      tv_dlbook_7 = findViewById(R.id.tv_dlbook_7);
	      tv_dlbook_8 = findViewById(R.id.tv_dlbook_8);
	      tv_dlbook_9 = findViewById(R.id.tv_dlbook_9);
	      tv_dlbook_10 = findViewById(R.id.tv_dlbook_10);
	      tv_dlbook_11 = findViewById(R.id.tv_dlbook_11);
	      tv_dlbook_12 = findViewById(R.id.tv_dlbook_12);
	      tv_dlbook_13 = findViewById(R.id.tv_dlbook_13);
	      tv_dlbook_14 = findViewById(R.id.tv_dlbook_14);
	      tv_dlbook_15 = findViewById(R.id.tv_dlbook_15);
	      tv_dlbook_16 = findViewById(R.id.tv_dlbook_16);
	      tv_dlbook_17 = findViewById(R.id.tv_dlbook_17);
	      tv_dlbook_18 = findViewById(R.id.tv_dlbook_18);
	      tv_dlbook_19 = findViewById(R.id.tv_dlbook_19);
	      tv_dlbook_20 = findViewById(R.id.tv_dlbook_20);
	      tv_dlbook_21 = findViewById(R.id.tv_dlbook_21);
	      tv_dlbook_22 = findViewById(R.id.tv_dlbook_22);
	      tv_dlbook_23 = findViewById(R.id.tv_dlbook_23);
	      tv_dlbook_24 = findViewById(R.id.tv_dlbook_24);
	      tv_dlbook_25 = findViewById(R.id.tv_dlbook_25);
	      tv_dlbook_26 = findViewById(R.id.tv_dlbook_26);
	      tv_dlbook_27 = findViewById(R.id.tv_dlbook_27);
	      tv_dlbook_28 = findViewById(R.id.tv_dlbook_28);
	      tv_dlbook_29 = findViewById(R.id.tv_dlbook_29);
	      tv_dlbook_30 = findViewById(R.id.tv_dlbook_30);
	      tv_dlbook_31 = findViewById(R.id.tv_dlbook_31);
	      tv_dlbook_32 = findViewById(R.id.tv_dlbook_32);
	      tv_dlbook_33 = findViewById(R.id.tv_dlbook_33);
	      tv_dlbook_34 = findViewById(R.id.tv_dlbook_34);
	      tv_dlbook_35 = findViewById(R.id.tv_dlbook_35);
	      tv_dlbook_36 = findViewById(R.id.tv_dlbook_36);
	      tv_dlbook_37 = findViewById(R.id.tv_dlbook_37);
	      tv_dlbook_38 = findViewById(R.id.tv_dlbook_38);
	      tv_dlbook_39 = findViewById(R.id.tv_dlbook_39);
	      tv_dlbook_40 = findViewById(R.id.tv_dlbook_40);
	      
	      // Buttons are looked up after the labels. Both sets must be in place before
	      // check_if_is_installed and check_tab run at the end of onCreate, since those methods
	      // touch every row without a null check.
	      bt_dlbook_1=findViewById(R.id.bt_dlbook_1);
	      bt_dlbook_2=findViewById(R.id.bt_dlbook_2);
	      bt_dlbook_3=findViewById(R.id.bt_dlbook_3);
	      bt_dlbook_4=findViewById(R.id.bt_dlbook_4);
	      bt_dlbook_5=findViewById(R.id.bt_dlbook_5);
	      bt_dlbook_6=findViewById(R.id.bt_dlbook_6);
	      bt_dlbook_7=findViewById(R.id.bt_dlbook_7);
	      bt_dlbook_8=findViewById(R.id.bt_dlbook_8);
	      bt_dlbook_9=findViewById(R.id.bt_dlbook_9);
	      bt_dlbook_10=findViewById(R.id.bt_dlbook_10);
	      bt_dlbook_11=findViewById(R.id.bt_dlbook_11);
	      bt_dlbook_12=findViewById(R.id.bt_dlbook_12);
	      bt_dlbook_13=findViewById(R.id.bt_dlbook_13);
	      bt_dlbook_14=findViewById(R.id.bt_dlbook_14);
	      bt_dlbook_15=findViewById(R.id.bt_dlbook_15);
	      bt_dlbook_16=findViewById(R.id.bt_dlbook_16);
	      bt_dlbook_17=findViewById(R.id.bt_dlbook_17);
	      bt_dlbook_18=findViewById(R.id.bt_dlbook_18);
	      bt_dlbook_19=findViewById(R.id.bt_dlbook_19);
	      bt_dlbook_20=findViewById(R.id.bt_dlbook_20);
	      bt_dlbook_21=findViewById(R.id.bt_dlbook_21);
	      bt_dlbook_22=findViewById(R.id.bt_dlbook_22);
	      bt_dlbook_23=findViewById(R.id.bt_dlbook_23);
	      bt_dlbook_24=findViewById(R.id.bt_dlbook_24);
	      bt_dlbook_25=findViewById(R.id.bt_dlbook_25);
	      bt_dlbook_26=findViewById(R.id.bt_dlbook_26);
	      bt_dlbook_27=findViewById(R.id.bt_dlbook_27);
	      bt_dlbook_28=findViewById(R.id.bt_dlbook_28);
	      bt_dlbook_29=findViewById(R.id.bt_dlbook_29);
	      bt_dlbook_30=findViewById(R.id.bt_dlbook_30);
	      bt_dlbook_31=findViewById(R.id.bt_dlbook_31);
	      bt_dlbook_32=findViewById(R.id.bt_dlbook_32);
	      bt_dlbook_33=findViewById(R.id.bt_dlbook_33);
	      bt_dlbook_34=findViewById(R.id.bt_dlbook_34);
	      bt_dlbook_35=findViewById(R.id.bt_dlbook_35);
	      bt_dlbook_36=findViewById(R.id.bt_dlbook_36);
	      bt_dlbook_37=findViewById(R.id.bt_dlbook_37);
	      bt_dlbook_38=findViewById(R.id.bt_dlbook_38);
	      bt_dlbook_39=findViewById(R.id.bt_dlbook_39);
	      bt_dlbook_40=findViewById(R.id.bt_dlbook_40);
	      // All 40 row buttons share this activity as their listener, including rows that
	      // check_tab later hides; a GONE view receives no clicks. onClick has no tab 2 branch for
	      // rows 28 to 40 and no tab 1 branch for row 40, which matches the rows check_tab hides
	      // on those tabs.
	      bt_dlbook_1.setOnClickListener(this);
	      bt_dlbook_2.setOnClickListener(this);
	      bt_dlbook_3.setOnClickListener(this);
	      bt_dlbook_4.setOnClickListener(this);
	      bt_dlbook_5.setOnClickListener(this);
	      bt_dlbook_6.setOnClickListener(this);
	      bt_dlbook_7.setOnClickListener(this);
	      bt_dlbook_8.setOnClickListener(this);
	      bt_dlbook_9.setOnClickListener(this);
	      bt_dlbook_10.setOnClickListener(this);
	      bt_dlbook_11.setOnClickListener(this);
	      bt_dlbook_12.setOnClickListener(this);
	      bt_dlbook_13.setOnClickListener(this);
	      bt_dlbook_14.setOnClickListener(this);
	      bt_dlbook_15.setOnClickListener(this);
	      bt_dlbook_16.setOnClickListener(this);
	      bt_dlbook_17.setOnClickListener(this);
	      bt_dlbook_18.setOnClickListener(this);
	      bt_dlbook_19.setOnClickListener(this);
	      bt_dlbook_20.setOnClickListener(this);
	      bt_dlbook_21.setOnClickListener(this);
	      bt_dlbook_22.setOnClickListener(this);
	      bt_dlbook_23.setOnClickListener(this);
	      bt_dlbook_24.setOnClickListener(this);
	      bt_dlbook_25.setOnClickListener(this);
	      bt_dlbook_26.setOnClickListener(this);
	      bt_dlbook_27.setOnClickListener(this);
	      bt_dlbook_28.setOnClickListener(this);
	      bt_dlbook_29.setOnClickListener(this);
	      bt_dlbook_30.setOnClickListener(this);
	      bt_dlbook_31.setOnClickListener(this);
	      bt_dlbook_32.setOnClickListener(this);
	      bt_dlbook_33.setOnClickListener(this);
	      bt_dlbook_34.setOnClickListener(this);
	      bt_dlbook_35.setOnClickListener(this);
	      bt_dlbook_36.setOnClickListener(this);
	      bt_dlbook_37.setOnClickListener(this);
	      bt_dlbook_38.setOnClickListener(this);
	      bt_dlbook_39.setOnClickListener(this);
	      bt_dlbook_40.setOnClickListener(this);
	      // Tab and back buttons also use this activity as their listener, so onClick handles tab
	      // switches, leaving the screen and all row presses in one switch.
	      b_ot_tab=findViewById(R.id.b_ot_tab);
	      b_nt_tab=findViewById(R.id.b_nt_tab);
	      b_verse_tab=findViewById(R.id.b_verse_tab);
	      b_back_menu_audio=findViewById(R.id.b_back_menu_audio);
	      b_back_menu_audio.setOnClickListener(this);
	      b_ot_tab.setOnClickListener(this);
	      b_nt_tab.setOnClickListener(this);
	      b_verse_tab.setOnClickListener(this);	      
	      // bt_int starts at 0, meaning no row has been pressed yet. Only onClick gives it a real
	      // row number, before it calls preparedl_audio or deletefolder.
	      bt_int=0;
	      // The click player is created first. Nothing else in onCreate plays it, but every
	      // handler that can run after onCreate calls soundclick.start() without a null check.
	      set_sound_enable();
	      // check_if_is_installed and check_tab both read the static dl_tab_int. The tab chosen
	      // last, which stays in Main_Menu_Holy_Bible_sw after this screen closes, is therefore
	      // the one shown on entry. One method sets captions and state fields and the other sets
	      // labels, visibility, backgrounds and title, so they do not depend on each other's
	      // order.
	      check_if_is_installed();
	      check_tab();
	      // Assigned after the tab is drawn.
	      select_lang_audio=Main_Menu_Holy_Bible_sw.langint;
	      // check_font changes only the row labels and the verse tab button; check_tab already set
	      // the title's typeface while building the title.
	      check_font();
	      }    
	
	/**
	 * Applies one typeface to all 40 row labels and to the verse tab button, chosen by
	 * Main_Menu_Holy_Bible_sw.langint: 23 uses font_23, 24 uses font_24, and likewise for 25, 26,
	 * 27, 29 and 30. The blocks are separate ifs on distinct values, so at most one runs. Any
	 * other langint leaves the layout's default font in place. Hidden rows get the typeface too,
	 * so it is already set when a later tab shows them. The OT and NT tab buttons never receive a
	 * script typeface here.
	 */
	private void check_font() {
	    	// Example: with langint 24 this block is skipped, the next one matches, and every
	    	// label and the verse tab button get font_24.
	    	if (Main_Menu_Holy_Bible_sw.langint==23){
	            tv_dlbook_1.setTypeface(font_23);
	            tv_dlbook_2.setTypeface(font_23);
	            tv_dlbook_3.setTypeface(font_23);
	            tv_dlbook_4.setTypeface(font_23);
	            tv_dlbook_5.setTypeface(font_23);
	            tv_dlbook_6.setTypeface(font_23);
	            tv_dlbook_7.setTypeface(font_23);
	            tv_dlbook_8.setTypeface(font_23);
	            tv_dlbook_9.setTypeface(font_23);
	            tv_dlbook_10.setTypeface(font_23);
	            tv_dlbook_11.setTypeface(font_23);
	            tv_dlbook_12.setTypeface(font_23);
	            tv_dlbook_13.setTypeface(font_23);
	            tv_dlbook_14.setTypeface(font_23);
	            tv_dlbook_15.setTypeface(font_23);
	            tv_dlbook_16.setTypeface(font_23);
	            tv_dlbook_17.setTypeface(font_23);
	            tv_dlbook_18.setTypeface(font_23);
	            tv_dlbook_19.setTypeface(font_23);
	            tv_dlbook_20.setTypeface(font_23);
	            tv_dlbook_21.setTypeface(font_23);
	            tv_dlbook_22.setTypeface(font_23);
	            tv_dlbook_23.setTypeface(font_23);
	            tv_dlbook_24.setTypeface(font_23);
	            tv_dlbook_25.setTypeface(font_23);
	            tv_dlbook_26.setTypeface(font_23);
	            tv_dlbook_27.setTypeface(font_23);
	            tv_dlbook_28.setTypeface(font_23);
	            tv_dlbook_29.setTypeface(font_23);
	            tv_dlbook_30.setTypeface(font_23);
	            tv_dlbook_31.setTypeface(font_23);
	            tv_dlbook_32.setTypeface(font_23);
	            tv_dlbook_33.setTypeface(font_23);
	            tv_dlbook_34.setTypeface(font_23);
	            tv_dlbook_35.setTypeface(font_23);
	            tv_dlbook_36.setTypeface(font_23);
	            tv_dlbook_37.setTypeface(font_23);
	            tv_dlbook_38.setTypeface(font_23);
	            tv_dlbook_39.setTypeface(font_23);
	            tv_dlbook_40.setTypeface(font_23);
	            b_verse_tab.setTypeface(font_23);
	    	}
	    	// Same pattern as the block above: each label from row 1 to row 40, then the verse tab
	    	// button.
	    	if (Main_Menu_Holy_Bible_sw.langint==24){
	            tv_dlbook_1.setTypeface(font_24);
	            tv_dlbook_2.setTypeface(font_24);
	            tv_dlbook_3.setTypeface(font_24);
	            tv_dlbook_4.setTypeface(font_24);
	            tv_dlbook_5.setTypeface(font_24);
	            tv_dlbook_6.setTypeface(font_24);
	            tv_dlbook_7.setTypeface(font_24);
	            tv_dlbook_8.setTypeface(font_24);
	            tv_dlbook_9.setTypeface(font_24);
	            tv_dlbook_10.setTypeface(font_24);
	            tv_dlbook_11.setTypeface(font_24);
	            tv_dlbook_12.setTypeface(font_24);
	            tv_dlbook_13.setTypeface(font_24);
	            tv_dlbook_14.setTypeface(font_24);
	            tv_dlbook_15.setTypeface(font_24);
	            tv_dlbook_16.setTypeface(font_24);
	            tv_dlbook_17.setTypeface(font_24);
	            tv_dlbook_18.setTypeface(font_24);
	            tv_dlbook_19.setTypeface(font_24);
	            tv_dlbook_20.setTypeface(font_24);
	            tv_dlbook_21.setTypeface(font_24);
	            tv_dlbook_22.setTypeface(font_24);
	            tv_dlbook_23.setTypeface(font_24);
	            tv_dlbook_24.setTypeface(font_24);
	            tv_dlbook_25.setTypeface(font_24);
	            tv_dlbook_26.setTypeface(font_24);
	            tv_dlbook_27.setTypeface(font_24);
	            tv_dlbook_28.setTypeface(font_24);
	            tv_dlbook_29.setTypeface(font_24);
	            tv_dlbook_30.setTypeface(font_24);
	            tv_dlbook_31.setTypeface(font_24);
	            tv_dlbook_32.setTypeface(font_24);
	            tv_dlbook_33.setTypeface(font_24);
	            tv_dlbook_34.setTypeface(font_24);
	            tv_dlbook_35.setTypeface(font_24);
	            tv_dlbook_36.setTypeface(font_24);
	            tv_dlbook_37.setTypeface(font_24);
	            tv_dlbook_38.setTypeface(font_24);
	            tv_dlbook_39.setTypeface(font_24);
	            tv_dlbook_40.setTypeface(font_24);
	            b_verse_tab.setTypeface(font_24);
	    	}
	    	if (Main_Menu_Holy_Bible_sw.langint==25){
	            tv_dlbook_1.setTypeface(font_25);
	            tv_dlbook_2.setTypeface(font_25);
	            tv_dlbook_3.setTypeface(font_25);
	            tv_dlbook_4.setTypeface(font_25);
	            tv_dlbook_5.setTypeface(font_25);
	            tv_dlbook_6.setTypeface(font_25);
	            tv_dlbook_7.setTypeface(font_25);
	            tv_dlbook_8.setTypeface(font_25);
	            tv_dlbook_9.setTypeface(font_25);
	            tv_dlbook_10.setTypeface(font_25);
	            tv_dlbook_11.setTypeface(font_25);
	            tv_dlbook_12.setTypeface(font_25);
	            tv_dlbook_13.setTypeface(font_25);
	            tv_dlbook_14.setTypeface(font_25);
	            tv_dlbook_15.setTypeface(font_25);
	            tv_dlbook_16.setTypeface(font_25);
	            tv_dlbook_17.setTypeface(font_25);
	            tv_dlbook_18.setTypeface(font_25);
	            tv_dlbook_19.setTypeface(font_25);
	            tv_dlbook_20.setTypeface(font_25);
	            tv_dlbook_21.setTypeface(font_25);
	            tv_dlbook_22.setTypeface(font_25);
	            tv_dlbook_23.setTypeface(font_25);
	            tv_dlbook_24.setTypeface(font_25);
	            tv_dlbook_25.setTypeface(font_25);
	            tv_dlbook_26.setTypeface(font_25);
	            tv_dlbook_27.setTypeface(font_25);
	            tv_dlbook_28.setTypeface(font_25);
	            tv_dlbook_29.setTypeface(font_25);
	            tv_dlbook_30.setTypeface(font_25);
	            tv_dlbook_31.setTypeface(font_25);
	            tv_dlbook_32.setTypeface(font_25);
	            tv_dlbook_33.setTypeface(font_25);
	            tv_dlbook_34.setTypeface(font_25);
	            tv_dlbook_35.setTypeface(font_25);
	            tv_dlbook_36.setTypeface(font_25);
	            tv_dlbook_37.setTypeface(font_25);
	            tv_dlbook_38.setTypeface(font_25);
	            tv_dlbook_39.setTypeface(font_25);
	            tv_dlbook_40.setTypeface(font_25);
	            b_verse_tab.setTypeface(font_25);
	    	}
	    	if (Main_Menu_Holy_Bible_sw.langint==26){
	            tv_dlbook_1.setTypeface(font_26);
	            tv_dlbook_2.setTypeface(font_26);
	            tv_dlbook_3.setTypeface(font_26);
	            tv_dlbook_4.setTypeface(font_26);
	            tv_dlbook_5.setTypeface(font_26);
	            tv_dlbook_6.setTypeface(font_26);
	            tv_dlbook_7.setTypeface(font_26);
	            tv_dlbook_8.setTypeface(font_26);
	            tv_dlbook_9.setTypeface(font_26);
	            tv_dlbook_10.setTypeface(font_26);
	            tv_dlbook_11.setTypeface(font_26);
	            tv_dlbook_12.setTypeface(font_26);
	            tv_dlbook_13.setTypeface(font_26);
	            tv_dlbook_14.setTypeface(font_26);
	            tv_dlbook_15.setTypeface(font_26);
	            tv_dlbook_16.setTypeface(font_26);
	            tv_dlbook_17.setTypeface(font_26);
	            tv_dlbook_18.setTypeface(font_26);
	            tv_dlbook_19.setTypeface(font_26);
	            tv_dlbook_20.setTypeface(font_26);
	            tv_dlbook_21.setTypeface(font_26);
	            tv_dlbook_22.setTypeface(font_26);
	            tv_dlbook_23.setTypeface(font_26);
	            tv_dlbook_24.setTypeface(font_26);
	            tv_dlbook_25.setTypeface(font_26);
	            tv_dlbook_26.setTypeface(font_26);
	            tv_dlbook_27.setTypeface(font_26);
	            tv_dlbook_28.setTypeface(font_26);
	            tv_dlbook_29.setTypeface(font_26);
	            tv_dlbook_30.setTypeface(font_26);
	            tv_dlbook_31.setTypeface(font_26);
	            tv_dlbook_32.setTypeface(font_26);
	            tv_dlbook_33.setTypeface(font_26);
	            tv_dlbook_34.setTypeface(font_26);
	            tv_dlbook_35.setTypeface(font_26);
	            tv_dlbook_36.setTypeface(font_26);
	            tv_dlbook_37.setTypeface(font_26);
	            tv_dlbook_38.setTypeface(font_26);
	            tv_dlbook_39.setTypeface(font_26);
	            tv_dlbook_40.setTypeface(font_26);
	            b_verse_tab.setTypeface(font_26);
	    	}
	    	if (Main_Menu_Holy_Bible_sw.langint==27){
	            tv_dlbook_1.setTypeface(font_27);
	            tv_dlbook_2.setTypeface(font_27);
	            tv_dlbook_3.setTypeface(font_27);
	            tv_dlbook_4.setTypeface(font_27);
	            tv_dlbook_5.setTypeface(font_27);
	            tv_dlbook_6.setTypeface(font_27);
	            tv_dlbook_7.setTypeface(font_27);
	            tv_dlbook_8.setTypeface(font_27);
	            tv_dlbook_9.setTypeface(font_27);
	            tv_dlbook_10.setTypeface(font_27);
	            tv_dlbook_11.setTypeface(font_27);
	            tv_dlbook_12.setTypeface(font_27);
	            tv_dlbook_13.setTypeface(font_27);
	            tv_dlbook_14.setTypeface(font_27);
	            tv_dlbook_15.setTypeface(font_27);
	            tv_dlbook_16.setTypeface(font_27);
	            tv_dlbook_17.setTypeface(font_27);
	            tv_dlbook_18.setTypeface(font_27);
	            tv_dlbook_19.setTypeface(font_27);
	            tv_dlbook_20.setTypeface(font_27);
	            tv_dlbook_21.setTypeface(font_27);
	            tv_dlbook_22.setTypeface(font_27);
	            tv_dlbook_23.setTypeface(font_27);
	            tv_dlbook_24.setTypeface(font_27);
	            tv_dlbook_25.setTypeface(font_27);
	            tv_dlbook_26.setTypeface(font_27);
	            tv_dlbook_27.setTypeface(font_27);
	            tv_dlbook_28.setTypeface(font_27);
	            tv_dlbook_29.setTypeface(font_27);
	            tv_dlbook_30.setTypeface(font_27);
	            tv_dlbook_31.setTypeface(font_27);
	            tv_dlbook_32.setTypeface(font_27);
	            tv_dlbook_33.setTypeface(font_27);
	            tv_dlbook_34.setTypeface(font_27);
	            tv_dlbook_35.setTypeface(font_27);
	            tv_dlbook_36.setTypeface(font_27);
	            tv_dlbook_37.setTypeface(font_27);
	            tv_dlbook_38.setTypeface(font_27);
	            tv_dlbook_39.setTypeface(font_27);
	            tv_dlbook_40.setTypeface(font_27);
	            b_verse_tab.setTypeface(font_27);
	    	}
	    	// langint 28 falls between the 27 block and this one and matches neither, so its
	    	// labels keep the default font; check_tab likewise gives the title no typeface for 28.
	    	if (Main_Menu_Holy_Bible_sw.langint==29){
	            tv_dlbook_1.setTypeface(font_29);
	            tv_dlbook_2.setTypeface(font_29);
	            tv_dlbook_3.setTypeface(font_29);
	            tv_dlbook_4.setTypeface(font_29);
	            tv_dlbook_5.setTypeface(font_29);
	            tv_dlbook_6.setTypeface(font_29);
	            tv_dlbook_7.setTypeface(font_29);
	            tv_dlbook_8.setTypeface(font_29);
	            tv_dlbook_9.setTypeface(font_29);
	            tv_dlbook_10.setTypeface(font_29);
	            tv_dlbook_11.setTypeface(font_29);
	            tv_dlbook_12.setTypeface(font_29);
	            tv_dlbook_13.setTypeface(font_29);
	            tv_dlbook_14.setTypeface(font_29);
	            tv_dlbook_15.setTypeface(font_29);
	            tv_dlbook_16.setTypeface(font_29);
	            tv_dlbook_17.setTypeface(font_29);
	            tv_dlbook_18.setTypeface(font_29);
	            tv_dlbook_19.setTypeface(font_29);
	            tv_dlbook_20.setTypeface(font_29);
	            tv_dlbook_21.setTypeface(font_29);
	            tv_dlbook_22.setTypeface(font_29);
	            tv_dlbook_23.setTypeface(font_29);
	            tv_dlbook_24.setTypeface(font_29);
	            tv_dlbook_25.setTypeface(font_29);
	            tv_dlbook_26.setTypeface(font_29);
	            tv_dlbook_27.setTypeface(font_29);
	            tv_dlbook_28.setTypeface(font_29);
	            tv_dlbook_29.setTypeface(font_29);
	            tv_dlbook_30.setTypeface(font_29);
	            tv_dlbook_31.setTypeface(font_29);
	            tv_dlbook_32.setTypeface(font_29);
	            tv_dlbook_33.setTypeface(font_29);
	            tv_dlbook_34.setTypeface(font_29);
	            tv_dlbook_35.setTypeface(font_29);
	            tv_dlbook_36.setTypeface(font_29);
	            tv_dlbook_37.setTypeface(font_29);
	            tv_dlbook_38.setTypeface(font_29);
	            tv_dlbook_39.setTypeface(font_29);
	            tv_dlbook_40.setTypeface(font_29);
	            b_verse_tab.setTypeface(font_29);
	    	}
	    	// Last typeface block. Values of 31 and above, and 22 and below, fall through with no
	    	// change.
	    	if (Main_Menu_Holy_Bible_sw.langint==30){
	            tv_dlbook_1.setTypeface(font_30);
	            tv_dlbook_2.setTypeface(font_30);
	            tv_dlbook_3.setTypeface(font_30);
	            tv_dlbook_4.setTypeface(font_30);
	            tv_dlbook_5.setTypeface(font_30);
	            tv_dlbook_6.setTypeface(font_30);
	            tv_dlbook_7.setTypeface(font_30);
	            tv_dlbook_8.setTypeface(font_30);
	            tv_dlbook_9.setTypeface(font_30);
	            tv_dlbook_10.setTypeface(font_30);
	            tv_dlbook_11.setTypeface(font_30);
	            tv_dlbook_12.setTypeface(font_30);
	            tv_dlbook_13.setTypeface(font_30);
	            tv_dlbook_14.setTypeface(font_30);
	            tv_dlbook_15.setTypeface(font_30);
	            tv_dlbook_16.setTypeface(font_30);
	            tv_dlbook_17.setTypeface(font_30);
	            tv_dlbook_18.setTypeface(font_30);
	            tv_dlbook_19.setTypeface(font_30);
	            tv_dlbook_20.setTypeface(font_30);
	            tv_dlbook_21.setTypeface(font_30);
	            tv_dlbook_22.setTypeface(font_30);
	            tv_dlbook_23.setTypeface(font_30);
	            tv_dlbook_24.setTypeface(font_30);
	            tv_dlbook_25.setTypeface(font_30);
	            tv_dlbook_26.setTypeface(font_30);
	            tv_dlbook_27.setTypeface(font_30);
	            tv_dlbook_28.setTypeface(font_30);
	            tv_dlbook_29.setTypeface(font_30);
	            tv_dlbook_30.setTypeface(font_30);
	            tv_dlbook_31.setTypeface(font_30);
	            tv_dlbook_32.setTypeface(font_30);
	            tv_dlbook_33.setTypeface(font_30);
	            tv_dlbook_34.setTypeface(font_30);
	            tv_dlbook_35.setTypeface(font_30);
	            tv_dlbook_36.setTypeface(font_30);
	            tv_dlbook_37.setTypeface(font_30);
	            tv_dlbook_38.setTypeface(font_30);
	            tv_dlbook_39.setTypeface(font_30);
	            tv_dlbook_40.setTypeface(font_30);
	            b_verse_tab.setTypeface(font_30);
	    	}
	}
	
	
	
    /**
     * Sets row labels, row visibility, tab backgrounds and the title for the tab in dl_tab_int.
     * Tab 1 labels rows 1 to 39 with txt_1 to txt_39 and hides row 40. Tab 2 labels rows 1 to 27
     * with txt_40 to txt_66 and hides rows 28 to 40. Tab 3 labels all 40 rows with txt_67 to
     * txt_106. String txt_n always sits on the row whose package number is n, the numbering
     * check_if_is_installed and onClick also use. A dl_tab_int outside 1 to 3 changes nothing.
     */
    private void check_tab() {   		
    	if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
     	   // On tab 1 row n shows txt_n and stands for package n, so row 5 is package 5 and its
     	   // state is book_5.
     	   tv_dlbook_1.setText(R.string.txt_1);
 		   tv_dlbook_2.setText(R.string.txt_2);
 		   tv_dlbook_3.setText(R.string.txt_3);
 		   tv_dlbook_4.setText(R.string.txt_4);
 		   tv_dlbook_5.setText(R.string.txt_5);
 		   tv_dlbook_6.setText(R.string.txt_6);
 		   tv_dlbook_7.setText(R.string.txt_7);
 		   tv_dlbook_8.setText(R.string.txt_8);
 		   tv_dlbook_9.setText(R.string.txt_9);
 		   tv_dlbook_10.setText(R.string.txt_10);
 		   tv_dlbook_11.setText(R.string.txt_11);
 		   tv_dlbook_12.setText(R.string.txt_12);
 		   tv_dlbook_13.setText(R.string.txt_13);
 		   tv_dlbook_14.setText(R.string.txt_14);
 		   tv_dlbook_15.setText(R.string.txt_15);
 		   tv_dlbook_16.setText(R.string.txt_16);
 		   tv_dlbook_17.setText(R.string.txt_17);
 		   tv_dlbook_18.setText(R.string.txt_18);
 		   tv_dlbook_19.setText(R.string.txt_19);
 		   tv_dlbook_20.setText(R.string.txt_20);
 		   tv_dlbook_21.setText(R.string.txt_21);
 		   tv_dlbook_22.setText(R.string.txt_22);
 		   tv_dlbook_23.setText(R.string.txt_23);
 		   tv_dlbook_24.setText(R.string.txt_24);
 		   tv_dlbook_25.setText(R.string.txt_25);
 		   tv_dlbook_26.setText(R.string.txt_26);
 		   tv_dlbook_27.setText(R.string.txt_27);
 		   tv_dlbook_28.setText(R.string.txt_28);
 		   tv_dlbook_29.setText(R.string.txt_29);
 		   tv_dlbook_30.setText(R.string.txt_30);
 		   tv_dlbook_31.setText(R.string.txt_31);
 		   tv_dlbook_32.setText(R.string.txt_32);
 		   tv_dlbook_33.setText(R.string.txt_33);
 		   tv_dlbook_34.setText(R.string.txt_34);
 		   tv_dlbook_35.setText(R.string.txt_35);
 		   tv_dlbook_36.setText(R.string.txt_36);
 		   tv_dlbook_37.setText(R.string.txt_37);
 		   tv_dlbook_38.setText(R.string.txt_38);
 		   tv_dlbook_39.setText(R.string.txt_39);	
 		   // Row 40 is hidden here. Rows 28 to 39 are shown again, because an earlier visit to
 		   // tab 2 may have set them to GONE.
 		   for (View row : new View[] {tv_dlbook_28, tv_dlbook_29, tv_dlbook_30, tv_dlbook_31, tv_dlbook_32, tv_dlbook_33, tv_dlbook_34, tv_dlbook_35, tv_dlbook_36, tv_dlbook_37, tv_dlbook_38, tv_dlbook_39,
 				   bt_dlbook_28, bt_dlbook_29, bt_dlbook_30, bt_dlbook_31, bt_dlbook_32, bt_dlbook_33, bt_dlbook_34, bt_dlbook_35, bt_dlbook_36, bt_dlbook_37, bt_dlbook_38, bt_dlbook_39}) {
 			   row.setVisibility(View.VISIBLE);
 		   }
 		   // Tab 1 has 39 packages, so the 40th row, which only tab 3 fills, is collapsed here
 		   // together with its button.
 		   tv_dlbook_40.setVisibility(View.GONE);
 		   bt_dlbook_40.setVisibility(View.GONE);
 		   // Each branch sets all three tab backgrounds, so the previous selection is cleared. The
 		   // selected tab gets its second image (tab2 or tab_nt_2) and the other two their first.
 		   b_ot_tab.setBackgroundResource(R.drawable.tab2);
 		   b_nt_tab.setBackgroundResource(R.drawable.tab_nt_1);
 		   b_verse_tab.setBackgroundResource(R.drawable.tab1);
 		   // The title is the tab name string, the lang_int string and the audio string, joined by
 		   // single spaces. Every langint value falls into exactly one of these branches: 22 and
 		   // below, each of 23 to 30, or 31 and above. All of them produce the same text. The
 		   // branches for 23 to 27, 29 and 30 also set the matching script typeface on the title.
 		   if(Main_Menu_Holy_Bible_sw.langint <=22){
    	       tv_dl_title.setText(getString(R.string.b_palaia)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
    	   }    
	      if (Main_Menu_Holy_Bible_sw.langint==23){
	       tv_dl_title.setText(getString(R.string.b_palaia)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_23);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==24){
	       tv_dl_title.setText(getString(R.string.b_palaia)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_24);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==25){
	       tv_dl_title.setText(getString(R.string.b_palaia)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_25);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==26){
	       tv_dl_title.setText(getString(R.string.b_palaia)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_26);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==27){
	       tv_dl_title.setText(getString(R.string.b_palaia)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_27);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==29){
	       tv_dl_title.setText(getString(R.string.b_palaia)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_29);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==30){
	       tv_dl_title.setText(getString(R.string.b_palaia)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_30);
	       }
	    // The 31-and-above branch is tested before the 28 branch, but no value can match both, so
	    // the order has no effect.
	    if (Main_Menu_Holy_Bible_sw.langint >=31){
	       tv_dl_title.setText(getString(R.string.b_palaia)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));	       
	       }
	    if (Main_Menu_Holy_Bible_sw.langint==28){
	       tv_dl_title.setText(getString(R.string.b_palaia)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));	       
	       }
    }		
     // Tab 2 holds only 27 packages (40 to 66), so rows 28 to 40 and their buttons are set to
     // GONE, which collapses them and ends the list after row 27. Tab 1 makes rows 28 to 39
     // visible again and tab 3 makes rows 28 to 40 visible again.
     if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
     	 // On tab 2 the package number is the row plus 39, so row 1 shows txt_40 and row 27 shows
     	 // txt_66.
     	 tv_dlbook_1.setText(R.string.txt_40);
 		   tv_dlbook_2.setText(R.string.txt_41);
 		   tv_dlbook_3.setText(R.string.txt_42);
 		   tv_dlbook_4.setText(R.string.txt_43);
 		   tv_dlbook_5.setText(R.string.txt_44);
 		   tv_dlbook_6.setText(R.string.txt_45);
 		   tv_dlbook_7.setText(R.string.txt_46);
 		   tv_dlbook_8.setText(R.string.txt_47);
 		   tv_dlbook_9.setText(R.string.txt_48);
 		   tv_dlbook_10.setText(R.string.txt_49);
 		   tv_dlbook_11.setText(R.string.txt_50);
 		   tv_dlbook_12.setText(R.string.txt_51);
 		   tv_dlbook_13.setText(R.string.txt_52);
 		   tv_dlbook_14.setText(R.string.txt_53);
 		   tv_dlbook_15.setText(R.string.txt_54);
 		   tv_dlbook_16.setText(R.string.txt_55);
 		   tv_dlbook_17.setText(R.string.txt_56);
 		   tv_dlbook_18.setText(R.string.txt_57);
 		   tv_dlbook_19.setText(R.string.txt_58);
 		   tv_dlbook_20.setText(R.string.txt_59);
 		   tv_dlbook_21.setText(R.string.txt_60);
 		   tv_dlbook_22.setText(R.string.txt_61);
 		   tv_dlbook_23.setText(R.string.txt_62);
 		   tv_dlbook_24.setText(R.string.txt_63);
 		   tv_dlbook_25.setText(R.string.txt_64);
 		   tv_dlbook_26.setText(R.string.txt_65);
 		   tv_dlbook_27.setText(R.string.txt_66);		   
 		   tv_dlbook_28.setVisibility(View.GONE);
 		   tv_dlbook_29.setVisibility(View.GONE);
 		   tv_dlbook_30.setVisibility(View.GONE);
 		   tv_dlbook_31.setVisibility(View.GONE);
 		   tv_dlbook_32.setVisibility(View.GONE);
 		   tv_dlbook_33.setVisibility(View.GONE);
 		   tv_dlbook_34.setVisibility(View.GONE);
 		   tv_dlbook_35.setVisibility(View.GONE);
 		   tv_dlbook_36.setVisibility(View.GONE);
 		   tv_dlbook_37.setVisibility(View.GONE);
 		   tv_dlbook_38.setVisibility(View.GONE);
 		   tv_dlbook_39.setVisibility(View.GONE);
 		   tv_dlbook_40.setVisibility(View.GONE);
 		   bt_dlbook_28.setVisibility(View.GONE);
 		   bt_dlbook_29.setVisibility(View.GONE);
 		   bt_dlbook_30.setVisibility(View.GONE);
 		   bt_dlbook_31.setVisibility(View.GONE);
 		   bt_dlbook_32.setVisibility(View.GONE);
 		   bt_dlbook_33.setVisibility(View.GONE);
 		   bt_dlbook_34.setVisibility(View.GONE);
 		   bt_dlbook_35.setVisibility(View.GONE);
 		   bt_dlbook_36.setVisibility(View.GONE);
 		   bt_dlbook_37.setVisibility(View.GONE);
 		   bt_dlbook_38.setVisibility(View.GONE);
 		   bt_dlbook_39.setVisibility(View.GONE);
 		   bt_dlbook_40.setVisibility(View.GONE);
 		   // Only the middle tab gets its selected image here; the two outer tabs get their
 		   // unselected one.
 		   b_ot_tab.setBackgroundResource(R.drawable.tab1);
 		   b_nt_tab.setBackgroundResource(R.drawable.tab_nt_2);
 		   b_verse_tab.setBackgroundResource(R.drawable.tab1);
 		  // Title rules are the same as on tab 1, with b_kaini as the tab name instead of
 		  // b_palaia.
 		  if(Main_Menu_Holy_Bible_sw.langint <=22){
    	       tv_dl_title.setText(getString(R.string.b_kaini)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
    	   }    
	      if (Main_Menu_Holy_Bible_sw.langint==23){
	       tv_dl_title.setText(getString(R.string.b_kaini)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_23);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==24){
	       tv_dl_title.setText(getString(R.string.b_kaini)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_24);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==25){
	       tv_dl_title.setText(getString(R.string.b_kaini)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_25);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==26){
	       tv_dl_title.setText(getString(R.string.b_kaini)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_26);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==27){
	       tv_dl_title.setText(getString(R.string.b_kaini)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_27);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==29){
	       tv_dl_title.setText(getString(R.string.b_kaini)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_29);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==30){
	       tv_dl_title.setText(getString(R.string.b_kaini)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_30);
	       }
	    if (Main_Menu_Holy_Bible_sw.langint >=31){
	       tv_dl_title.setText(getString(R.string.b_kaini)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));	       
	       }
	    if (Main_Menu_Holy_Bible_sw.langint==28){
	       tv_dl_title.setText(getString(R.string.b_kaini)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));	       
	       }
     }
  // Tab 3 uses all 40 rows for packages 67 to 106. It relabels rows 28 to 40 and makes them and
  // their buttons visible again, undoing what an earlier visit to tab 1 or 2 hid.
  if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
     	// On tab 3 row n shows txt_(n+66): row 1 shows txt_67 and row 40 shows txt_106.
     	tv_dlbook_1.setText(R.string.txt_67);
 		   tv_dlbook_2.setText(R.string.txt_68);
 		   tv_dlbook_3.setText(R.string.txt_69);
 		   tv_dlbook_4.setText(R.string.txt_70);
 		   tv_dlbook_5.setText(R.string.txt_71);
 		   tv_dlbook_6.setText(R.string.txt_72);
 		   tv_dlbook_7.setText(R.string.txt_73);
 		   tv_dlbook_8.setText(R.string.txt_74);
 		   tv_dlbook_9.setText(R.string.txt_75);
 		   tv_dlbook_10.setText(R.string.txt_76);
 		   tv_dlbook_11.setText(R.string.txt_77);
 		   tv_dlbook_12.setText(R.string.txt_78);
 		   tv_dlbook_13.setText(R.string.txt_79);
 		   tv_dlbook_14.setText(R.string.txt_80);
 		   tv_dlbook_15.setText(R.string.txt_81);
 		   tv_dlbook_16.setText(R.string.txt_82);
 		   tv_dlbook_17.setText(R.string.txt_83);
 		   tv_dlbook_18.setText(R.string.txt_84);
 		   tv_dlbook_19.setText(R.string.txt_85);
 		   tv_dlbook_20.setText(R.string.txt_86);
 		   tv_dlbook_21.setText(R.string.txt_87);
 		   tv_dlbook_22.setText(R.string.txt_88);
 		   tv_dlbook_23.setText(R.string.txt_89);
 		   tv_dlbook_24.setText(R.string.txt_90);
 		   tv_dlbook_25.setText(R.string.txt_91);
 		   tv_dlbook_26.setText(R.string.txt_92);
 		   tv_dlbook_27.setText(R.string.txt_93);		   
 		   tv_dlbook_28.setText(R.string.txt_94);
 		   tv_dlbook_29.setText(R.string.txt_95);
 		   tv_dlbook_30.setText(R.string.txt_96);
 		   tv_dlbook_31.setText(R.string.txt_97);
 		   tv_dlbook_32.setText(R.string.txt_98);
 		   tv_dlbook_33.setText(R.string.txt_99);
 		   tv_dlbook_34.setText(R.string.txt_100);
 		   tv_dlbook_35.setText(R.string.txt_101);
 		   tv_dlbook_36.setText(R.string.txt_102);
 		   tv_dlbook_37.setText(R.string.txt_103);
 		   tv_dlbook_38.setText(R.string.txt_104);
 		   tv_dlbook_39.setText(R.string.txt_105);
 		   tv_dlbook_40.setText(R.string.txt_106);
 		   tv_dlbook_28.setVisibility(View.VISIBLE);
		   tv_dlbook_29.setVisibility(View.VISIBLE);
		   tv_dlbook_30.setVisibility(View.VISIBLE);
		   tv_dlbook_31.setVisibility(View.VISIBLE);
		   tv_dlbook_32.setVisibility(View.VISIBLE);
		   tv_dlbook_33.setVisibility(View.VISIBLE);
		   tv_dlbook_34.setVisibility(View.VISIBLE);
		   tv_dlbook_35.setVisibility(View.VISIBLE);
		   tv_dlbook_36.setVisibility(View.VISIBLE);
		   tv_dlbook_37.setVisibility(View.VISIBLE);
		   tv_dlbook_38.setVisibility(View.VISIBLE);
		   tv_dlbook_39.setVisibility(View.VISIBLE);
		   tv_dlbook_40.setVisibility(View.VISIBLE);
		   bt_dlbook_28.setVisibility(View.VISIBLE);
		   bt_dlbook_29.setVisibility(View.VISIBLE);
		   bt_dlbook_30.setVisibility(View.VISIBLE);
		   bt_dlbook_31.setVisibility(View.VISIBLE);
		   bt_dlbook_32.setVisibility(View.VISIBLE);
		   bt_dlbook_33.setVisibility(View.VISIBLE);
		   bt_dlbook_34.setVisibility(View.VISIBLE);
		   bt_dlbook_35.setVisibility(View.VISIBLE);
		   bt_dlbook_36.setVisibility(View.VISIBLE);
		   bt_dlbook_37.setVisibility(View.VISIBLE);
		   bt_dlbook_38.setVisibility(View.VISIBLE);
		   bt_dlbook_39.setVisibility(View.VISIBLE);
		   bt_dlbook_40.setVisibility(View.VISIBLE);
 		   // The verse tab gets its selected image and the OT and NT tabs get their unselected
 		   // ones.
 		   b_ot_tab.setBackgroundResource(R.drawable.tab1);
 		   b_nt_tab.setBackgroundResource(R.drawable.tab_nt_1);
 		   b_verse_tab.setBackgroundResource(R.drawable.tab2);
 		  // Title rules are the same as on the other tabs, with the verses string as the tab name.
 		  if(Main_Menu_Holy_Bible_sw.langint <=22){
    	       tv_dl_title.setText(getString(R.string.verses)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
    	   }    
	      if (Main_Menu_Holy_Bible_sw.langint==23){
	       tv_dl_title.setText(getString(R.string.verses)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_23);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==24){
	       tv_dl_title.setText(getString(R.string.verses)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_24);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==25){
	       tv_dl_title.setText(getString(R.string.verses)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_25);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==26){
	       tv_dl_title.setText(getString(R.string.verses)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_26);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==27){
	       tv_dl_title.setText(getString(R.string.verses)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_27);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==29){
	       tv_dl_title.setText(getString(R.string.verses)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_29);
	       }
	      if (Main_Menu_Holy_Bible_sw.langint==30){
	       tv_dl_title.setText(getString(R.string.verses)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));
	       tv_dl_title.setTypeface(font_30);
	       }
	    if (Main_Menu_Holy_Bible_sw.langint >=31){
	       tv_dl_title.setText(getString(R.string.verses)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));	       
	       }
	    if (Main_Menu_Holy_Bible_sw.langint==28){
	       tv_dl_title.setText(getString(R.string.verses)+ " "+ getString(R.string.lang_int)+" "+getString(R.string.audio));	       
	       }
     }	
  }

	/**
	 * Decides, for each package on the current tab, whether it is on external storage by testing a
	 * single marker file. The result goes to the row button's caption and to the package's book_
	 * field, which onClick reads. The probe path is the external storage root, then the settings
	 * folder, langint and the package number, then a file name: 1.mp3 on tabs 1 and 2, or the row
	 * number followed by _verse_ and langint plus .mp3 on tab 3. Only the marker is tested, so a
	 * folder holding other files but no marker counts as absent.
	 */
	private void check_if_is_installed() {
		if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
    	File sdcard = Environment.getExternalStorageDirectory();
   	 	// Example: for langint 12, row 1 of tab 1 tests <settings folder>/12/1/1.mp3. File.exists
   	 	// gives false both when the file is missing and when the path cannot be read, and either
   	 	// way the row gets state 1.
   	 	File folder = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+1+"/1.mp3");
   	  	if (folder.exists()){
   	  		bt_dlbook_1.setText(R.string.delete);
   	  		// State 2 sends the next press on this row, while tab 1 is open, to the delete
   	  		// confirmation.
   	  		book_1=2;
   	  	} else {
   	  		bt_dlbook_1.setText(R.string.download);
   	  		// State 1 sends the next press on this row to the download path in preparedl_audio.
   	  		book_1=1;
   	  	}
   	  	File sdcard2 = Environment.getExternalStorageDirectory();
   	 	File folder2 = new File(sdcard2,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+2+"/1.mp3");
   	  	if (folder2.exists()){
   	  		bt_dlbook_2.setText(R.string.delete);
   	  		book_2=2;
   	  	} else {
   	  		bt_dlbook_2.setText(R.string.download);
   	  		book_2=1;
   	  	}
   	  	File sdcard3 = Environment.getExternalStorageDirectory();
   	 	File folder3 = new File(sdcard3,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+3+"/1.mp3");
   	  	if (folder3.exists()){
   	  		bt_dlbook_3.setText(R.string.delete);
   	  		book_3=2;
   	  	} else {
   	  		bt_dlbook_3.setText(R.string.download);
   	  		book_3=1;
   	  	}
   	  	File sdcard4 = Environment.getExternalStorageDirectory();
   	 	File folder4 = new File(sdcard4,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+4+"/1.mp3");
   	  	if (folder4.exists()){
   	  		bt_dlbook_4.setText(R.string.delete);
   	  		book_4=2;
   	  	} else {
   	  		bt_dlbook_4.setText(R.string.download);
   	  		book_4=1;
   	  	}
   	  	File sdcard5 = Environment.getExternalStorageDirectory();
   	 	File folder5 = new File(sdcard5,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+5+"/1.mp3");
   	  	if (folder5.exists()){
   	  		bt_dlbook_5.setText(R.string.delete);
   	  		book_5=2;
   	  	} else {
   	  		bt_dlbook_5.setText(R.string.download);
   	  		book_5=1;
   	  	}
   	  	File sdcard6 = Environment.getExternalStorageDirectory();
   	 	File folder6 = new File(sdcard6,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+6+"/1.mp3");
   	  	if (folder6.exists()){
   	  		bt_dlbook_6.setText(R.string.delete);
   	  		book_6=2;
   	  	} else {
   	  		bt_dlbook_6.setText(R.string.download);
   	  		book_6=1;
   	  	}
   	  	File sdcard7 = Environment.getExternalStorageDirectory();
   	 	File folder7 = new File(sdcard7,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+7+"/1.mp3");
   	  	if (folder7.exists()){
   	  		bt_dlbook_7.setText(R.string.delete);
   	  		book_7=2;
   	  	} else {
   	  		bt_dlbook_7.setText(R.string.download);
   	  		book_7=1;
   	  	}
   	  	File sdcard8 = Environment.getExternalStorageDirectory();
   	 	File folder8 = new File(sdcard8,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+8+"/1.mp3");
   	  	if (folder8.exists()){
   	  		bt_dlbook_8.setText(R.string.delete);
   	  		book_8=2;
   	  	} else {
   	  		bt_dlbook_8.setText(R.string.download);
   	  		book_8=1;
   	  	}
   	  	File sdcard9 = Environment.getExternalStorageDirectory();
   	 	File folder9 = new File(sdcard9,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+9+"/1.mp3");
   	  	if (folder9.exists()){
   	  		bt_dlbook_9.setText(R.string.delete);
   	  		book_9=2;
   	  	} else {
   	  		bt_dlbook_9.setText(R.string.download);
   	  		book_9=1;
   	  	}
   	  	File sdcard10 = Environment.getExternalStorageDirectory();
   	 	File folder10 = new File(sdcard10,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+10+"/1.mp3");
   	  	if (folder10.exists()){
   	  		bt_dlbook_10.setText(R.string.delete);
   	  		book_10=2;
   	  	} else {
   	  		bt_dlbook_10.setText(R.string.download);
   	  		book_10=1;
   	  	}
   	  	File sdcard11 = Environment.getExternalStorageDirectory();
   	 	File folder11 = new File(sdcard11,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+11+"/1.mp3");
   	  	if (folder11.exists()){
   	  		bt_dlbook_11.setText(R.string.delete);
   	  		book_11=2;
   	  	} else {
   	  		bt_dlbook_11.setText(R.string.download);
   	  		book_11=1;
   	  	}
   	  	File sdcard12 = Environment.getExternalStorageDirectory();
   	 	File folder12 = new File(sdcard12,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+12+"/1.mp3");
   	  	if (folder12.exists()){
   	  		bt_dlbook_12.setText(R.string.delete);
   	  		book_12=2;
   	  	} else {
   	  		bt_dlbook_12.setText(R.string.download);
   	  		book_12=1;
   	  	}
   	  	File sdcard13 = Environment.getExternalStorageDirectory();
   	 	File folder13 = new File(sdcard13,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+13+"/1.mp3");
   	  	if (folder13.exists()){
   	  		bt_dlbook_13.setText(R.string.delete);
   	  		book_13=2;
   	  	} else {
   	  		bt_dlbook_13.setText(R.string.download);
   	  		book_13=1;
   	  	}
   	  	File sdcard14 = Environment.getExternalStorageDirectory();
   	 	File folder14 = new File(sdcard14,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+14+"/1.mp3");
   	  	if (folder14.exists()){
   	  		bt_dlbook_14.setText(R.string.delete);
   	  		book_14=2;
   	  	} else {
   	  		bt_dlbook_14.setText(R.string.download);
   	  		book_14=1;
   	  	} 	  		   	  	
   	  	File sdcard15 = Environment.getExternalStorageDirectory();
   	 	File folder15 = new File(sdcard15,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+15+"/1.mp3");
   	  	if (folder15.exists()){
   	  		bt_dlbook_15.setText(R.string.delete);
   	  		book_15=2;
   	  	} else {
   	  		bt_dlbook_15.setText(R.string.download);
   	  		book_15=1;
   	  	} 
   	  	File sdcard16 = Environment.getExternalStorageDirectory();
   	 	File folder16 = new File(sdcard16,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+16+"/1.mp3");
   	  	if (folder16.exists()){
   	  		bt_dlbook_16.setText(R.string.delete);
   	  		book_16=2;
   	  	} else {
   	  		bt_dlbook_16.setText(R.string.download);
   	  		book_16=1;
   	  	} 
   	  	File sdcard17 = Environment.getExternalStorageDirectory();
   	 	File folder17 = new File(sdcard17,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+17+"/1.mp3");
   	  	if (folder17.exists()){
   	  		bt_dlbook_17.setText(R.string.delete);
   	  		book_17=2;
   	  	} else {
   	  		bt_dlbook_17.setText(R.string.download);
   	  		book_17=1;
   	  	} 
   	  	File sdcard18 = Environment.getExternalStorageDirectory();
   	 	File folder18 = new File(sdcard18,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+18+"/1.mp3");
   	  	if (folder18.exists()){
   	  		bt_dlbook_18.setText(R.string.delete);
   	  		book_18=2;
   	  	} else {
   	  		bt_dlbook_18.setText(R.string.download);
   	  		book_18=1;
   	  	} 
   	  	File sdcard19 = Environment.getExternalStorageDirectory();
   	 	File folder19 = new File(sdcard19,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+19+"/1.mp3");
   	  	if (folder19.exists()){
   	  		bt_dlbook_19.setText(R.string.delete);
   	  		book_19=2;
   	  	} else {
   	  		bt_dlbook_19.setText(R.string.download);
   	  		book_19=1;
   	  	} 
   	  	File sdcard20 = Environment.getExternalStorageDirectory();
   	 	File folder20 = new File(sdcard20,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+20+"/1.mp3");
   	  	if (folder20.exists()){
   	  		bt_dlbook_20.setText(R.string.delete);
   	  		book_20=2;
   	  	} else {
   	  		bt_dlbook_20.setText(R.string.download);
   	  		book_20=1;
   	  	}
   	  	File sdcard21 = Environment.getExternalStorageDirectory();
   	 	File folder21 = new File(sdcard21,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+21+"/1.mp3");
   	  	if (folder21.exists()){
   	  		bt_dlbook_21.setText(R.string.delete);
   	  		book_21=2;
   	  	} else {
   	  		bt_dlbook_21.setText(R.string.download);
   	  		book_21=1;
   	  	}
   	  	File sdcard22 = Environment.getExternalStorageDirectory();
   	 	File folder22 = new File(sdcard22,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+22+"/1.mp3");
   	  	if (folder22.exists()){
   	  		bt_dlbook_22.setText(R.string.delete);
   	  		book_22=2;
   	  	} else {
   	  		bt_dlbook_22.setText(R.string.download);
   	  		book_22=1;
   	  	}
   	  	File sdcard23 = Environment.getExternalStorageDirectory();
   	 	File folder23 = new File(sdcard23,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+23+"/1.mp3");
   	  	if (folder23.exists()){
   	  		bt_dlbook_23.setText(R.string.delete);
   	  		book_23=2;
   	  	} else {
   	  		bt_dlbook_23.setText(R.string.download);
   	  		book_23=1;
   	  	}
   	  	File sdcard24 = Environment.getExternalStorageDirectory();
   	 	File folder24 = new File(sdcard24,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+24+"/1.mp3");
   	  	if (folder24.exists()){
   	  		bt_dlbook_24.setText(R.string.delete);
   	  		book_24=2;
   	  	} else {
   	  		bt_dlbook_24.setText(R.string.download);
   	  		book_24=1;
   	  	}
   	  	File sdcard25 = Environment.getExternalStorageDirectory();
   	 	File folder25 = new File(sdcard25,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+25+"/1.mp3");
   	  	if (folder25.exists()){
   	  		bt_dlbook_25.setText(R.string.delete);
   	  		book_25=2;
   	  	} else {
   	  		bt_dlbook_25.setText(R.string.download);
   	  		book_25=1;
   	  	}
   	  	File sdcard26 = Environment.getExternalStorageDirectory();
   	 	File folder26 = new File(sdcard26,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+26+"/1.mp3");
   	  	if (folder26.exists()){
   	  		bt_dlbook_26.setText(R.string.delete);
   	  		book_26=2;
   	  	} else {
   	  		bt_dlbook_26.setText(R.string.download);
   	  		book_26=1;
   	  	}
   	  	File sdcard27 = Environment.getExternalStorageDirectory();
   	 	File folder27 = new File(sdcard27,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+27+"/1.mp3");
   	  	if (folder27.exists()){
   	  		bt_dlbook_27.setText(R.string.delete);
   	  		book_27=2;
   	  	} else {
   	  		bt_dlbook_27.setText(R.string.download);
   	  		book_27=1;
   	  	}
   	  	// Rows 28 to 39 are probed here and on tab 3, but never on tab 2, where check_tab hides
   	  	// them.
   	  	File sdcard28 = Environment.getExternalStorageDirectory();
   	 	File folder28 = new File(sdcard28,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+28+"/1.mp3");
   	  	if (folder28.exists()){
   	  		bt_dlbook_28.setText(R.string.delete);
   	  		book_28=2;
   	  	} else {
   	  		bt_dlbook_28.setText(R.string.download);
   	  		book_28=1;
   	  	}
   	  	File sdcard29 = Environment.getExternalStorageDirectory();
   	 	File folder29 = new File(sdcard29,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+29+"/1.mp3");
   	  	if (folder29.exists()){
   	  		bt_dlbook_29.setText(R.string.delete);
   	  		book_29=2;
   	  	} else {
   	  		bt_dlbook_29.setText(R.string.download);
   	  		book_29=1;
   	  	}
   	  	File sdcard30 = Environment.getExternalStorageDirectory();
   	 	File folder30 = new File(sdcard30,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+30+"/1.mp3");
   	  	if (folder30.exists()){
   	  		bt_dlbook_30.setText(R.string.delete);
   	  		book_30=2;
   	  	} else {
   	  		bt_dlbook_30.setText(R.string.download);
   	  		book_30=1;
   	  	}
   	  	File sdcard31 = Environment.getExternalStorageDirectory();
   	 	File folder31 = new File(sdcard31,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+31+"/1.mp3");
   	  	if (folder31.exists()){
   	  		bt_dlbook_31.setText(R.string.delete);
   	  		book_31=2;
   	  	} else {
   	  		bt_dlbook_31.setText(R.string.download);
   	  		book_31=1;
   	  	} 
   	  	File sdcard32 = Environment.getExternalStorageDirectory();
   	 	File folder32 = new File(sdcard32,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+32+"/1.mp3");
   	  	if (folder32.exists()){
   	  		bt_dlbook_32.setText(R.string.delete);
   	  		book_32=2;
   	  	} else {
   	  		bt_dlbook_32.setText(R.string.download);
   	  		book_32=1;
   	  	} 
   	  	File sdcard33 = Environment.getExternalStorageDirectory();
   	 	File folder33 = new File(sdcard33,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+33+"/1.mp3");
   	  	if (folder33.exists()){
   	  		bt_dlbook_33.setText(R.string.delete);
   	  		book_33=2;
   	  	} else {
   	  		bt_dlbook_33.setText(R.string.download);
   	  		book_33=1;
   	  	}
   	  	File sdcard34 = Environment.getExternalStorageDirectory();
   	 	File folder34 = new File(sdcard34,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+34+"/1.mp3");
   	  	if (folder34.exists()){
   	  		bt_dlbook_34.setText(R.string.delete);
   	  		book_34=2;
   	  	} else {
   	  		bt_dlbook_34.setText(R.string.download);
   	  		book_34=1;
   	  	}
   	  	File sdcard35 = Environment.getExternalStorageDirectory();
   	 	File folder35 = new File(sdcard35,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+35+"/1.mp3");
   	  	if (folder35.exists()){
   	  		bt_dlbook_35.setText(R.string.delete);
   	  		book_35=2;
   	  	} else {
   	  		bt_dlbook_35.setText(R.string.download);
   	  		book_35=1;
   	  	}
   	  	File sdcard36 = Environment.getExternalStorageDirectory();
   	 	File folder36 = new File(sdcard36,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+36+"/1.mp3");
   	  	if (folder36.exists()){
   	  		bt_dlbook_36.setText(R.string.delete);
   	  		book_36=2;
   	  	} else {
   	  		bt_dlbook_36.setText(R.string.download);
   	  		book_36=1;
   	  	}
   	  	File sdcard37 = Environment.getExternalStorageDirectory();
   	 	File folder37 = new File(sdcard37,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+37+"/1.mp3");
   	  	if (folder37.exists()){
   	  		bt_dlbook_37.setText(R.string.delete);
   	  		book_37=2;
   	  	} else {
   	  		bt_dlbook_37.setText(R.string.download);
   	  		book_37=1;
   	  	}
   	  	File sdcard38 = Environment.getExternalStorageDirectory();
   	 	File folder38 = new File(sdcard38,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+38+"/1.mp3");
   	  	if (folder38.exists()){
   	  		bt_dlbook_38.setText(R.string.delete);
   	  		book_38=2;
   	  	} else {
   	  		bt_dlbook_38.setText(R.string.download);
   	  		book_38=1;
   	  	}
   	  	File sdcard39 = Environment.getExternalStorageDirectory();
   	 	File folder39 = new File(sdcard39,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+39+"/1.mp3");
   	  	if (folder39.exists()){
   	  		bt_dlbook_39.setText(R.string.delete);
   	  		book_39=2;
   	  	} else {
   	  		bt_dlbook_39.setText(R.string.download);
   	  		book_39=1;
   	  	}
		}
    	// Tab 2 reuses buttons 1 to 27 for packages 40 to 66, so button n shows the state of
    	// package n+39. Buttons 28 to 39 keep whatever captions an earlier tab gave them, but
    	// check_tab hides them while this tab is open.
    	if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
    	    	File sdcard40 = Environment.getExternalStorageDirectory();
    	   	 	// Example: for langint 12, row 1 of tab 2 tests <settings folder>/12/40/1.mp3 and
    	   	 	// stores the result in book_40.
    	   	 	File folder40 = new File(sdcard40,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+40+"/1.mp3");
    	   	  	if (folder40.exists()){
    	   	  		bt_dlbook_1.setText(R.string.delete);
    	   	  		book_40=2;
    	   	  	} else {
    	   	  		bt_dlbook_1.setText(R.string.download);
    	   	  		book_40=1;
    	   	  	}
    	   	  	File sdcard41 = Environment.getExternalStorageDirectory();
    	   	 	File folder41 = new File(sdcard41,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+41+"/1.mp3");
    	   	  	if (folder41.exists()){
    	   	  		bt_dlbook_2.setText(R.string.delete);
    	   	  		book_41=2;
    	   	  	} else {
    	   	  		bt_dlbook_2.setText(R.string.download);
    	   	  		book_41=1;
    	   	  	}
    	   	  	File sdcard42 = Environment.getExternalStorageDirectory();
    	   	 	File folder42 = new File(sdcard42,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+42+"/1.mp3");
    	   	  	if (folder42.exists()){
    	   	  		bt_dlbook_3.setText(R.string.delete);
    	   	  		book_42=2;
    	   	  	} else {
    	   	  		bt_dlbook_3.setText(R.string.download);
    	   	  		book_42=1;
    	   	  	}
    	   	  	File sdcard43 = Environment.getExternalStorageDirectory();
    	   	 	File folder43 = new File(sdcard43,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+43+"/1.mp3");
    	   	  	if (folder43.exists()){
    	   	  		bt_dlbook_4.setText(R.string.delete);
    	   	  		book_43=2;
    	   	  	} else {
    	   	  		bt_dlbook_4.setText(R.string.download);
    	   	  		book_43=1;
    	   	  	}
    	   	  	File sdcard44 = Environment.getExternalStorageDirectory();
    	   	 	File folder44 = new File(sdcard44,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+44+"/1.mp3");
    	   	  	if (folder44.exists()){
    	   	  		bt_dlbook_5.setText(R.string.delete);
    	   	  		book_44=2;
    	   	  	} else {
    	   	  		bt_dlbook_5.setText(R.string.download);
    	   	  		book_44=1;
    	   	  	}
    	   	  	File sdcard45 = Environment.getExternalStorageDirectory();
    	   	 	File folder45 = new File(sdcard45,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+45+"/1.mp3");
    	   	  	if (folder45.exists()){
    	   	  		bt_dlbook_6.setText(R.string.delete);
    	   	  		book_45=2;
    	   	  	} else {
    	   	  		bt_dlbook_6.setText(R.string.download);
    	   	  		book_45=1;
    	   	  	}
    	   	  	File sdcard46 = Environment.getExternalStorageDirectory();
    	   	 	File folder46 = new File(sdcard46,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+46+"/1.mp3");
    	   	  	if (folder46.exists()){
    	   	  		bt_dlbook_7.setText(R.string.delete);
    	   	  		book_46=2;
    	   	  	} else {
    	   	  		bt_dlbook_7.setText(R.string.download);
    	   	  		book_46=1;
    	   	  	}
    	   	  	File sdcard47 = Environment.getExternalStorageDirectory();
    	   	 	File folder47 = new File(sdcard47,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+47+"/1.mp3");
    	   	  	if (folder47.exists()){
    	   	  		bt_dlbook_8.setText(R.string.delete);
    	   	  		book_47=2;
    	   	  	} else {
    	   	  		bt_dlbook_8.setText(R.string.download);
    	   	  		book_47=1;
    	   	  	}
    	   	  	File sdcard48 = Environment.getExternalStorageDirectory();
    	   	 	File folder48 = new File(sdcard48,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+48+"/1.mp3");
    	   	  	if (folder48.exists()){
    	   	  		bt_dlbook_9.setText(R.string.delete);
    	   	  		book_48=2;
    	   	  	} else {
    	   	  		bt_dlbook_9.setText(R.string.download);
    	   	  		book_48=1;
    	   	  	}
    	   	  	File sdcard49 = Environment.getExternalStorageDirectory();
    	   	 	File folder49 = new File(sdcard49,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+49+"/1.mp3");
    	   	  	if (folder49.exists()){
    	   	  		bt_dlbook_10.setText(R.string.delete);
    	   	  		book_49=2;
    	   	  	} else {
    	   	  		bt_dlbook_10.setText(R.string.download);
    	   	  		book_49=1;
    	   	  	}
    	   	  	File sdcard50 = Environment.getExternalStorageDirectory();
    	   	 	File folder50 = new File(sdcard50,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+50+"/1.mp3");
    	   	  	if (folder50.exists()){
    	   	  		bt_dlbook_11.setText(R.string.delete);
    	   	  		book_50=2;
    	   	  	} else {
    	   	  		bt_dlbook_11.setText(R.string.download);
    	   	  		book_50=1;
    	   	  	}
    	   	  	File sdcard51 = Environment.getExternalStorageDirectory();
    	   	 	File folder51 = new File(sdcard51,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+51+"/1.mp3");
    	   	  	if (folder51.exists()){
    	   	  		bt_dlbook_12.setText(R.string.delete);
    	   	  		book_51=2;
    	   	  	} else {
    	   	  		bt_dlbook_12.setText(R.string.download);
    	   	  		book_51=1;
    	   	  	}
    	   	  	File sdcard52 = Environment.getExternalStorageDirectory();
    	   	 	File folder52 = new File(sdcard52,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+52+"/1.mp3");
    	   	  	if (folder52.exists()){
    	   	  		bt_dlbook_13.setText(R.string.delete);
    	   	  		book_52=2;
    	   	  	} else {
    	   	  		bt_dlbook_13.setText(R.string.download);
    	   	  		book_52=1;
    	   	  	}
    	   	  	File sdcard53 = Environment.getExternalStorageDirectory();
    	   	 	File folder53 = new File(sdcard53,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+53+"/1.mp3");
    	   	  	if (folder53.exists()){
    	   	  		bt_dlbook_14.setText(R.string.delete);
    	   	  		book_53=2;
    	   	  	} else {
    	   	  		bt_dlbook_14.setText(R.string.download);
    	   	  		book_53=1;
    	   	  	}
    	   	  	File sdcard54 = Environment.getExternalStorageDirectory();
    	   	 	File folder54 = new File(sdcard54,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+54+"/1.mp3");
    	   	  	if (folder54.exists()){
    	   	  		bt_dlbook_15.setText(R.string.delete);
    	   	  		book_54=2;
    	   	  	} else {
    	   	  		bt_dlbook_15.setText(R.string.download);
    	   	  		book_54=1;
    	   	  	} 
    	   	  	File sdcard55 = Environment.getExternalStorageDirectory();
    	   	 	File folder55 = new File(sdcard55,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+55+"/1.mp3");
    	   	  	if (folder55.exists()){
    	   	  		bt_dlbook_16.setText(R.string.delete);
    	   	  		book_55=2;
    	   	  	} else {
    	   	  		bt_dlbook_16.setText(R.string.download);
    	   	  		book_55=1;
    	   	  	} 
    	   	  	File sdcard56 = Environment.getExternalStorageDirectory();
    	   	 	File folder56 = new File(sdcard56,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+56+"/1.mp3");
    	   	  	if (folder56.exists()){
    	   	  		bt_dlbook_17.setText(R.string.delete);
    	   	  		book_56=2;
    	   	  	} else {
    	   	  		bt_dlbook_17.setText(R.string.download);
    	   	  		book_56=1;
    	   	  	} 
    	   	  	File sdcard57 = Environment.getExternalStorageDirectory();
    	   	 	File folder57 = new File(sdcard57,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+57+"/1.mp3");
    	   	  	if (folder57.exists()){
    	   	  		bt_dlbook_18.setText(R.string.delete);
    	   	  		book_57=2;
    	   	  	} else {
    	   	  		bt_dlbook_18.setText(R.string.download);
    	   	  		book_57=1;
    	   	  	} 
    	   	  	File sdcard58 = Environment.getExternalStorageDirectory();
    	   	 	File folder58 = new File(sdcard58,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+58+"/1.mp3");
    	   	  	if (folder58.exists()){
    	   	  		bt_dlbook_19.setText(R.string.delete);
    	   	  		book_58=2;
    	   	  	} else {
    	   	  		bt_dlbook_19.setText(R.string.download);
    	   	  		book_58=1;
    	   	  	} 
    	   	  	File sdcard59 = Environment.getExternalStorageDirectory();
    	   	 	File folder59 = new File(sdcard59,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+59+"/1.mp3");
    	   	  	if (folder59.exists()){
    	   	  		bt_dlbook_20.setText(R.string.delete);
    	   	  		book_59=2;
    	   	  	} else {
    	   	  		bt_dlbook_20.setText(R.string.download);
    	   	  		book_59=1;
    	   	  	}
    	   	  	File sdcard60 = Environment.getExternalStorageDirectory();
    	   	 	File folder60 = new File(sdcard60,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+60+"/1.mp3");
    	   	  	if (folder60.exists()){
    	   	  		bt_dlbook_21.setText(R.string.delete);
    	   	  		book_60=2;
    	   	  	} else {
    	   	  		bt_dlbook_21.setText(R.string.download);
    	   	  		book_60=1;
    	   	  	}
    	   	  	File sdcard61 = Environment.getExternalStorageDirectory();
    	   	 	File folder61 = new File(sdcard61,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+61+"/1.mp3");
    	   	  	if (folder61.exists()){
    	   	  		bt_dlbook_22.setText(R.string.delete);
    	   	  		book_61=2;
    	   	  	} else {
    	   	  		bt_dlbook_22.setText(R.string.download);
    	   	  		book_61=1;
    	   	  	}
    	   	  	File sdcard62 = Environment.getExternalStorageDirectory();
    	   	 	File folder62 = new File(sdcard62,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+62+"/1.mp3");
    	   	  	if (folder62.exists()){
    	   	  		bt_dlbook_23.setText(R.string.delete);
    	   	  		book_62=2;
    	   	  	} else {
    	   	  		bt_dlbook_23.setText(R.string.download);
    	   	  		book_62=1;
    	   	  	}
    	   	  	File sdcard63 = Environment.getExternalStorageDirectory();
    	   	 	File folder63 = new File(sdcard63,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+63+"/1.mp3");
    	   	  	if (folder63.exists()){
    	   	  		bt_dlbook_24.setText(R.string.delete);
    	   	  		book_63=2;
    	   	  	} else {
    	   	  		bt_dlbook_24.setText(R.string.download);
    	   	  		book_63=1;
    	   	  	}
    	   	  	File sdcard64 = Environment.getExternalStorageDirectory();
    	   	 	File folder64 = new File(sdcard64,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+64+"/1.mp3");
    	   	  	if (folder64.exists()){
    	   	  		bt_dlbook_25.setText(R.string.delete);
    	   	  		book_64=2;
    	   	  	} else {
    	   	  		bt_dlbook_25.setText(R.string.download);
    	   	  		book_64=1;
    	   	  	}
    	   	  	File sdcard65 = Environment.getExternalStorageDirectory();
    	   	 	File folder65 = new File(sdcard65,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+65+"/1.mp3");
    	   	  	if (folder65.exists()){
    	   	  		bt_dlbook_26.setText(R.string.delete);
    	   	  		book_65=2;
    	   	  	} else {
    	   	  		bt_dlbook_26.setText(R.string.download);
    	   	  		book_65=1;
    	   	  	}
    	   	  	File sdcard66 = Environment.getExternalStorageDirectory();
    	   	 	File folder66 = new File(sdcard66,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+66+"/1.mp3");
    	   	  	if (folder66.exists()){
    	   	  		bt_dlbook_27.setText(R.string.delete);
    	   	  		book_66=2;
    	   	  	} else {
    	   	  		bt_dlbook_27.setText(R.string.download);
    	   	  		book_66=1;
    	   	  	}			
		}
if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
    	    	File sdcard67 = Environment.getExternalStorageDirectory();
    	   	 	// Tab 3 tests a marker with a different name inside the package folder. Example:
    	   	 	// for langint 12, row 2 tests <settings folder>/12/68/2_verse_12.mp3 and stores
    	   	 	// the result in book_68.
    	   	 	File folder67 = new File(sdcard67,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+67+"/"+"1"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder67.exists()){
    	   	  		bt_dlbook_1.setText(R.string.delete);
    	   	  		book_67=2;
    	   	  	} else {
    	   	  		bt_dlbook_1.setText(R.string.download);
    	   	  		book_67=1;
    	   	  	}
    	   	  	File sdcard68 = Environment.getExternalStorageDirectory();
    	   	 	File folder68 = new File(sdcard68,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+68+"/"+"2"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder68.exists()){
    	   	  		bt_dlbook_2.setText(R.string.delete);
    	   	  		book_68=2;
    	   	  	} else {
    	   	  		bt_dlbook_2.setText(R.string.download);
    	   	  		book_68=1;
    	   	  	}
    	   	  	File sdcard69 = Environment.getExternalStorageDirectory();
    	   	 	File folder69 = new File(sdcard69,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+69+"/"+"3"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder69.exists()){
    	   	  		bt_dlbook_3.setText(R.string.delete);
    	   	  		book_69=2;
    	   	  	} else {
    	   	  		bt_dlbook_3.setText(R.string.download);
    	   	  		book_69=1;
    	   	  	}
    	   	  	File sdcard70 = Environment.getExternalStorageDirectory();
    	   	 	File folder70 = new File(sdcard70,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+70+"/"+"4"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder70.exists()){
    	   	  		bt_dlbook_4.setText(R.string.delete);
    	   	  		book_70=2;
    	   	  	} else {
    	   	  		bt_dlbook_4.setText(R.string.download);
    	   	  		book_70=1;
    	   	  	}
    	   	  	File sdcard71 = Environment.getExternalStorageDirectory();
    	   	 	File folder71 = new File(sdcard71,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+71+"/"+"5"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder71.exists()){
    	   	  		bt_dlbook_5.setText(R.string.delete);
    	   	  		book_71=2;
    	   	  	} else {
    	   	  		bt_dlbook_5.setText(R.string.download);
    	   	  		book_71=1;
    	   	  	}
    	   	  	File sdcard72 = Environment.getExternalStorageDirectory();
    	   	 	File folder72 = new File(sdcard72,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+72+"/"+"6"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder72.exists()){
    	   	  		bt_dlbook_6.setText(R.string.delete);
    	   	  		book_72=2;
    	   	  	} else {
    	   	  		bt_dlbook_6.setText(R.string.download);
    	   	  		book_72=1;
    	   	  	}
    	   	  	File sdcard73 = Environment.getExternalStorageDirectory();
    	   	 	File folder73 = new File(sdcard73,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+73+"/"+"7"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder73.exists()){
    	   	  		bt_dlbook_7.setText(R.string.delete);
    	   	  		book_73=2;
    	   	  	} else {
    	   	  		bt_dlbook_7.setText(R.string.download);
    	   	  		book_73=1;
    	   	  	}
    	   	  	File sdcard74 = Environment.getExternalStorageDirectory();
    	   	 	File folder74 = new File(sdcard74,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+74+"/"+"8"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder74.exists()){
    	   	  		bt_dlbook_8.setText(R.string.delete);
    	   	  		book_74=2;
    	   	  	} else {
    	   	  		bt_dlbook_8.setText(R.string.download);
    	   	  		book_74=1;
    	   	  	}
    	   	  	File sdcard75 = Environment.getExternalStorageDirectory();
    	   	 	File folder75 = new File(sdcard75,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+75+"/"+"9"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder75.exists()){
    	   	  		bt_dlbook_9.setText(R.string.delete);
    	   	  		book_75=2;
    	   	  	} else {
    	   	  		bt_dlbook_9.setText(R.string.download);
    	   	  		book_75=1;
    	   	  	}
    	   	  	File sdcard76 = Environment.getExternalStorageDirectory();
    	   	 	File folder76 = new File(sdcard76,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+76+"/"+"10"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder76.exists()){
    	   	  		bt_dlbook_10.setText(R.string.delete);
    	   	  		book_76=2;
    	   	  	} else {
    	   	  		bt_dlbook_10.setText(R.string.download);
    	   	  		book_76=1;
    	   	  	}
    	   	  	File sdcard77 = Environment.getExternalStorageDirectory();
    	   	 	File folder77 = new File(sdcard77,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+77+"/"+"11"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder77.exists()){
    	   	  		bt_dlbook_11.setText(R.string.delete);
    	   	  		book_77=2;
    	   	  	} else {
    	   	  		bt_dlbook_11.setText(R.string.download);
    	   	  		book_77=1;
    	   	  	}
    	   	  	File sdcard78 = Environment.getExternalStorageDirectory();
    	   	 	File folder78 = new File(sdcard78,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+78+"/"+"12"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder78.exists()){
    	   	  		bt_dlbook_12.setText(R.string.delete);
    	   	  		book_78=2;
    	   	  	} else {
    	   	  		bt_dlbook_12.setText(R.string.download);
    	   	  		book_78=1;
    	   	  	}
    	   	  	File sdcard79 = Environment.getExternalStorageDirectory();
    	   	 	File folder79 = new File(sdcard79,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+79+"/"+"13"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder79.exists()){
    	   	  		bt_dlbook_13.setText(R.string.delete);
    	   	  		book_79=2;
    	   	  	} else {
    	   	  		bt_dlbook_13.setText(R.string.download);
    	   	  		book_79=1;
    	   	  	}
    	   	  	File sdcard80 = Environment.getExternalStorageDirectory();
    	   	 	File folder80 = new File(sdcard80,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+80+"/"+"14"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
    	   	  	if (folder80.exists()){
    	   	  		bt_dlbook_14.setText(R.string.delete);
    	   	  		book_80=2;
    	   	  	} else {
    	   	  		bt_dlbook_14.setText(R.string.download);
    	   	  		book_80=1;
    	   	  	} 
			// Row 15 of tab 3 is package 81 and its marker name starts with 15, following the same
			// row plus 66 rule as the rows above.
			File sdcard81 = Environment.getExternalStorageDirectory();
   	 	File folder81 = new File(sdcard81,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+81+"/"+"15"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder81.exists()){
   	  		bt_dlbook_15.setText(R.string.delete);
   	  		book_81=2;
   	  	} else {
   	  		bt_dlbook_15.setText(R.string.download);
   	  		book_81=1;
   	  	}
   	  	File sdcard82 = Environment.getExternalStorageDirectory();
   	 	File folder82 = new File(sdcard82,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+82+"/"+"16"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder82.exists()){
   	  		bt_dlbook_16.setText(R.string.delete);
   	  		book_82=2;
   	  	} else {
   	  		bt_dlbook_16.setText(R.string.download);
   	  		book_82=1;
   	  	}
   	  	File sdcard83 = Environment.getExternalStorageDirectory();
   	 	File folder83 = new File(sdcard83,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+83+"/"+"17"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder83.exists()){
   	  		bt_dlbook_17.setText(R.string.delete);
   	  		book_83=2;
   	  	} else {
   	  		bt_dlbook_17.setText(R.string.download);
   	  		book_83=1;
   	  	}
   	  	File sdcard84 = Environment.getExternalStorageDirectory();
   	 	File folder84 = new File(sdcard84,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+84+"/"+"18"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder84.exists()){
   	  		bt_dlbook_18.setText(R.string.delete);
   	  		book_84=2;
   	  	} else {
   	  		bt_dlbook_18.setText(R.string.download);
   	  		book_84=1;
   	  	}
   	  	File sdcard85 = Environment.getExternalStorageDirectory();
   	 	File folder85 = new File(sdcard85,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+85+"/"+"19"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder85.exists()){
   	  		bt_dlbook_19.setText(R.string.delete);
   	  		book_85=2;
   	  	} else {
   	  		bt_dlbook_19.setText(R.string.download);
   	  		book_85=1;
   	  	}
   	  	File sdcard86 = Environment.getExternalStorageDirectory();
   	 	File folder86 = new File(sdcard86,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+86+"/"+"20"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder86.exists()){
   	  		bt_dlbook_20.setText(R.string.delete);
   	  		book_86=2;
   	  	} else {
   	  		bt_dlbook_20.setText(R.string.download);
   	  		book_86=1;
   	  	}
   	  	File sdcard87 = Environment.getExternalStorageDirectory();
   	 	File folder87 = new File(sdcard87,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+87+"/"+"21"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder87.exists()){
   	  		bt_dlbook_21.setText(R.string.delete);
   	  		book_87=2;
   	  	} else {
   	  		bt_dlbook_21.setText(R.string.download);
   	  		book_87=1;
   	  	}
   	  	File sdcard88 = Environment.getExternalStorageDirectory();
   	 	File folder88 = new File(sdcard88,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+88+"/"+"22"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder88.exists()){
   	  		bt_dlbook_22.setText(R.string.delete);
   	  		book_88=2;
   	  	} else {
   	  		bt_dlbook_22.setText(R.string.download);
   	  		book_88=1;
   	  	}
   	  	File sdcard89 = Environment.getExternalStorageDirectory();
   	 	File folder89 = new File(sdcard89,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+89+"/"+"23"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder89.exists()){
   	  		bt_dlbook_23.setText(R.string.delete);
   	  		book_89=2;
   	  	} else {
   	  		bt_dlbook_23.setText(R.string.download);
   	  		book_89=1;
   	  	}
   	  	File sdcard90 = Environment.getExternalStorageDirectory();
   	 	File folder90 = new File(sdcard90,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+90+"/"+"24"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder90.exists()){
   	  		bt_dlbook_24.setText(R.string.delete);
   	  		book_90=2;
   	  	} else {
   	  		bt_dlbook_24.setText(R.string.download);
   	  		book_90=1;
   	  	}
   	  	File sdcard91 = Environment.getExternalStorageDirectory();
   	 	File folder91 = new File(sdcard91,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+91+"/"+"25"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder91.exists()){
   	  		bt_dlbook_25.setText(R.string.delete);
   	  		book_91=2;
   	  	} else {
   	  		bt_dlbook_25.setText(R.string.download);
   	  		book_91=1;
   	  	}
   	  	File sdcard92 = Environment.getExternalStorageDirectory();
   	 	File folder92 = new File(sdcard92,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+92+"/"+"26"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder92.exists()){
   	  		bt_dlbook_26.setText(R.string.delete);
   	  		book_92=2;
   	  	} else {
   	  		bt_dlbook_26.setText(R.string.download);
   	  		book_92=1;
   	  	}
   	  	File sdcard93 = Environment.getExternalStorageDirectory();
   	 	File folder93 = new File(sdcard93,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+93+"/"+"27"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder93.exists()){
   	  		bt_dlbook_27.setText(R.string.delete);
   	  		book_93=2;
   	  	} else {
   	  		bt_dlbook_27.setText(R.string.download);
   	  		book_93=1;
   	  	}
   	  	File sdcard94 = Environment.getExternalStorageDirectory();
   	 	File folder94 = new File(sdcard94,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+94+"/"+"28"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder94.exists()){
   	  		bt_dlbook_28.setText(R.string.delete);
   	  		book_94=2;
   	  	} else {
   	  		bt_dlbook_28.setText(R.string.download);
   	  		book_94=1;
   	  	}
   	  	File sdcard95 = Environment.getExternalStorageDirectory();
   	 	File folder95 = new File(sdcard95,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+95+"/"+"29"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder95.exists()){
   	  		bt_dlbook_29.setText(R.string.delete);
   	  		book_95=2;
   	  	} else {
   	  		bt_dlbook_29.setText(R.string.download);
   	  		book_95=1;
   	  	}
   	  	File sdcard96 = Environment.getExternalStorageDirectory();
   	 	File folder96 = new File(sdcard96,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+96+"/"+"30"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder96.exists()){
   	  		bt_dlbook_30.setText(R.string.delete);
   	  		book_96=2;
   	  	} else {
   	  		bt_dlbook_30.setText(R.string.download);
   	  		book_96=1;
   	  	}
   	  	File sdcard97 = Environment.getExternalStorageDirectory();
   	 	File folder97 = new File(sdcard97,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+97+"/"+"31"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder97.exists()){
   	  		bt_dlbook_31.setText(R.string.delete);
   	  		book_97=2;
   	  	} else {
   	  		bt_dlbook_31.setText(R.string.download);
   	  		book_97=1;
   	  	} 
   	  	File sdcard98 = Environment.getExternalStorageDirectory();
   	 	File folder98 = new File(sdcard98,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+98+"/"+"32"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder98.exists()){
   	  		bt_dlbook_32.setText(R.string.delete);
   	  		book_98=2;
   	  	} else {
   	  		bt_dlbook_32.setText(R.string.download);
   	  		book_98=1;
   	  	} 
   	  	File sdcard99 = Environment.getExternalStorageDirectory();
   	 	File folder99 = new File(sdcard99,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+99+"/"+"33"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder99.exists()){
   	  		bt_dlbook_33.setText(R.string.delete);
   	  		book_99=2;
   	  	} else {
   	  		bt_dlbook_33.setText(R.string.download);
   	  		book_99=1;
   	  	}
   	  	File sdcard100 = Environment.getExternalStorageDirectory();
   	 	File folder100 = new File(sdcard100,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+100+"/"+"34"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder100.exists()){
   	  		bt_dlbook_34.setText(R.string.delete);
   	  		book_100=2;
   	  	} else {
   	  		bt_dlbook_34.setText(R.string.download);
   	  		book_100=1;
   	  	}
   	  	File sdcard101 = Environment.getExternalStorageDirectory();
   	 	File folder101 = new File(sdcard101,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+101+"/"+"35"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder101.exists()){
   	  		bt_dlbook_35.setText(R.string.delete);
   	  		book_101=2;
   	  	} else {
   	  		bt_dlbook_35.setText(R.string.download);
   	  		book_101=1;
   	  	}
   	  	File sdcard102 = Environment.getExternalStorageDirectory();
   	 	File folder102 = new File(sdcard102,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+102+"/"+"36"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder102.exists()){
   	  		bt_dlbook_36.setText(R.string.delete);
   	  		book_102=2;
   	  	} else {
   	  		bt_dlbook_36.setText(R.string.download);
   	  		book_102=1;
   	  	}
   	  	File sdcard103 = Environment.getExternalStorageDirectory();
   	 	File folder103 = new File(sdcard103,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+103+"/"+"37"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder103.exists()){
   	  		bt_dlbook_37.setText(R.string.delete);
   	  		book_103=2;
   	  	} else {
   	  		bt_dlbook_37.setText(R.string.download);
   	  		book_103=1;
   	  	}
   	  	File sdcard104 = Environment.getExternalStorageDirectory();
   	 	File folder104 = new File(sdcard104,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+104+"/"+"38"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder104.exists()){
   	  		bt_dlbook_38.setText(R.string.delete);
   	  		book_104=2;
   	  	} else {
   	  		bt_dlbook_38.setText(R.string.download);
   	  		book_104=1;
   	  	}
   	  	File sdcard105 = Environment.getExternalStorageDirectory();
   	 	File folder105 = new File(sdcard105,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+105+"/"+"39"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder105.exists()){
   	  		bt_dlbook_39.setText(R.string.delete);
   	  		book_105=2;
   	  	} else {
   	  		bt_dlbook_39.setText(R.string.download);
   	  		book_105=1;
   	  	}
   	  	File sdcard106 = Environment.getExternalStorageDirectory();
   	 	// Row 40 appears only on this tab, so this is the only place that sets book_106 and the
   	 	// caption of bt_dlbook_40.
   	 	File folder106 = new File(sdcard106,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+106+"/"+"40"+"_verse_"+Main_Menu_Holy_Bible_sw.langint+".mp3");
   	  	if (folder106.exists()){
   	  		bt_dlbook_40.setText(R.string.delete);
   	  		book_106=2;
   	  	} else {
   	  		bt_dlbook_40.setText(R.string.download);
   	  		book_106=1;
   	  	}  	  	  	  	
		}
	}

	/**
	 * Picks the click sound from a settings file, soundenable_sw.txt in the settings folder on
	 * external storage. The file is read line by line and every line is parsed with
	 * Integer.valueOf into sound_int, so only the value on the last line survives. A missing file,
	 * or an IOException while reading, leaves sound_int at its earlier value, which is 0 on first
	 * creation and selects soundclick2.
	 */
	private void set_sound_enable() {
	      File sdcard = Environment.getExternalStorageDirectory();
	      File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/soundenable_sw.txt");
	      // Without the file the read is skipped and sound_int keeps its field default of 0.
	      if (file.exists()){
	      	try {
	      	    BufferedReader br = new BufferedReader(new FileReader(file));
	      	    String line;
	      	    while ((line = br.readLine()) != null) {
	     	        // Each line overwrites the one before: a file with lines "1" then "0" ends at
	     	        // 0 and selects soundclick2.
	     	        sound_int = Integer.valueOf(line);
	      	    }
	      	    br.close();
	      	}
	      	catch (IOException e) {
	      	}	      
	     }
	      // 1 selects soundclick and every other value selects soundclick2. MediaPlayer.create
	      // returns a prepared player, so the handlers can call start() on it directly.
	      if (sound_int == 1) {
	      	soundclick = MediaPlayer.create(this, R.raw.soundclick);
	      }  else { 
	      	soundclick = MediaPlayer.create(this, R.raw.soundclick2);
	       }	
	      }
       /**
        * Builds the download key for the row in bt_int. If Wi-Fi is on, it leaves this screen for
        * the download activity; if not, it asks the user to turn Wi-Fi on and stays here. It must
        * run after onClick has set bt_int, and it writes the static select_lang_audio, dl_book and
        * url before starting the next activity. isWifiEnabled reports only whether the Wi-Fi radio
        * is switched on, not whether a network is connected.
        */
       private void preparedl_audio() {
       	// The value is reset from langint on every call, so a remap made by an earlier call never
       	// carries over.
       	select_lang_audio=Main_Menu_Holy_Bible_sw.langint;
       	// Only langint 37 and 38 are remapped, to 4 and 3. Every other langint passes through
       	// unchanged. The remap affects only the key and the download folder; check_if_is_installed
       	// and delete_ok keep using langint.
       	if (select_lang_audio==37){
    	    // Example: langint 37 becomes 4, so row 5 of tab 1 gives the url "4_5".
    	    select_lang_audio=4;
    	    }
        if (select_lang_audio==38){
    	    select_lang_audio=3;
    	    }
       	// Package number from the row: tab 1 row 5 gives 5, tab 2 row 3 gives 42, tab 3 row 40
       	// gives 106. A dl_tab_int outside 1 to 3 leaves dl_book at its previous value.
       	if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
		dl_book=bt_int;
       	} else if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
           dl_book=bt_int+39;
       	}  else if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
            dl_book=bt_int+66;
        	}
    	// Example: langint 12, tab 2, row 3 gives "12_42". Both numbers are joined as plain
    	// decimal text with no padding, so package 5 gives "12_5".
    	url = select_lang_audio+"_"+dl_book;
      	// getSystemService returns a generic Object, so the result is cast to WifiManager before
      	// it is asked whether the radio is enabled.
      	WifiManager wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);  
      	//Check if wifi is on or off
      	if (wifi.isWifiEnabled()){
      	try {
				// The download activity is looked up by its full class name at run time. If no
				// such class exists, the stack trace is printed and no activity starts, and
				// finish() below still closes this screen.
				Class ourClass = Class.forName("com.MeldaVia.holybible.Download_sw");
				Intent ourIntent = new Intent(Download_Menu_sw.this,ourClass);
		        startActivity(ourIntent);				
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			// finish() takes this screen off the back stack, so leaving the download activity does
			// not return to it.
			finish();
      		} else {
      		    // setCancelable(false) means Back and taps outside the dialog cannot dismiss it;
      		    // the user must pick one of its two buttons.
      		    AlertDialog.Builder alt_bldwifi = new AlertDialog.Builder(this);
       			alt_bldwifi.setMessage(R.string.wi_fi)
       					.setCancelable(false)
       					.setPositiveButton(R.string.act_wi_fi, new DialogInterface.OnClickListener() {
       				public void onClick(@SuppressWarnings("unused") final DialogInterface dialog,
       						@SuppressWarnings("unused") final int id) {
       			    		soundclick.start();
       						// Opens the system Wi-Fi picker on top of this activity, which stays
       						// open with bt_int unchanged. Nothing here starts the download on
       						// return, so the user presses the row again after connecting.
       						startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
       					}
       				})
       				.setNegativeButton(R.string.b_prev,
       						new DialogInterface.OnClickListener() {
       							public void onClick(final DialogInterface dialog,
       									@SuppressWarnings("unused") final int id) {
       					    		soundclick.start();
       								// Cancelling only closes the dialog; the row stays in state 1
       								// and its button still reads download.
       								dialog.cancel();        								
       							}
       						});
       			AlertDialog alertwifi = alt_bldwifi.create();
       			alertwifi.setTitle(R.string.b_info);
       			alertwifi.setIcon(R.drawable.about_us);
       			alertwifi.show();
      		}
       }
     
        /**
         * Dispatches every button on this screen by view id. Each row case plays the click, stores
         * its row in bt_int, then reads the state of the package that row stands for on the
         * current tab: 1 goes to preparedl_audio, 2 goes to deletefolder, and 0 (not yet probed)
         * does nothing. The switch on R.id values compiles only because they are constant fields
         * in an app module's R class.
         */
        @Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.b_back_menu_audio:
				soundclick.start();
                // Returns to the main menu through the implicit action
                // android.intent.action.MAINMENUHB_SW, which resolves only if some activity
                // declares that action. finish() then closes this screen so it is not left beneath
                // the menu.
                Intent runapp = new Intent("android.intent.action.MAINMENUHB_SW");
                startActivity(runapp);
                finish();
             break;
			case R.id.b_ot_tab: 
				soundclick.start();
				// Scrolls to the top so the new tab opens at its first row.
				sv_dl_audio.fullScroll(ScrollView.FOCUS_UP);
				// The tab is written to the static field in Main_Menu_Holy_Bible_sw, so it is kept
				// the next time this screen opens. Labels, visibility and title are then redrawn,
				// and the markers are probed again for the new tab's packages.
				Main_Menu_Holy_Bible_sw.dl_tab_int=1;			    
			    check_tab();
			    check_if_is_installed();
			 break;
			case R.id.b_nt_tab: 
				soundclick.start();
				sv_dl_audio.fullScroll(ScrollView.FOCUS_UP);
			    // Switching to tab 2 collapses rows 28 to 40 in check_tab, and
			    // check_if_is_installed then probes only packages 40 to 66.
			    Main_Menu_Holy_Bible_sw.dl_tab_int=2;			    
			    check_tab();
			    check_if_is_installed();
			  break;
			case R.id.b_verse_tab: 
				soundclick.start();
				sv_dl_audio.fullScroll(ScrollView.FOCUS_UP);
			    // Tab 3 brings back all 40 rows and probes the verse markers for packages 67 to
			    // 106.
			    Main_Menu_Holy_Bible_sw.dl_tab_int=3;			    
			    check_tab();
			    check_if_is_installed();
			 break;
			// Row 1 stands for package 1, 40 or 67 depending on the tab, so each tab branch reads
			// its own state field.
			case R.id.bt_dlbook_1:
				soundclick.start();
				bt_int=1;
				// The three ifs are not chained with else, but they test the same dl_tab_int and
				// nothing in preparedl_audio or deletefolder changes it, so at most one branch
				// acts.
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				       if (book_1==1) {
				       	preparedl_audio();
				        } else if (book_1==2) {
					deletefolder();  				
				      }
				}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_40==1) {
				       	preparedl_audio();
				        } else if (book_40==2) {
					deletefolder();  				
				      }
				}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
				       if (book_67==1) {
				       	preparedl_audio();
				        } else if (book_67==2) {
					deletefolder();  				
				      }
				}
				break;
			case R.id.bt_dlbook_2:
				soundclick.start();
				bt_int=2;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
			       if (book_2==1) {
			       	preparedl_audio();
			        } else if (book_2==2) {
				deletefolder(); 				
			      }
				}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_41==1) {
				       	preparedl_audio();
				        } else if (book_41==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_68==1) {
					   	preparedl_audio();
					    } else if (book_68==2) {
						deletefolder();  				
					   }
					}
				break;				
			case R.id.bt_dlbook_3:
				soundclick.start();
				bt_int=3;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
			       if (book_3==1) {
			       	preparedl_audio();
			        } else if (book_3==2) {
				deletefolder(); 				
			      }
				}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_42==1) {
				       	preparedl_audio();
				        } else if (book_42==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_69==1) {
					   	preparedl_audio();
					    } else if (book_69==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_4:
				soundclick.start();
				bt_int=4;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
			       if (book_4==1) {
			       	preparedl_audio();
			        } else if (book_4==2) {
				deletefolder();  				
			      }
				}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_43==1) {
				       	preparedl_audio();
				        } else if (book_43==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_70==1) {
					   	preparedl_audio();
					    } else if (book_70==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_5:
				soundclick.start();
				bt_int=5;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
			      if (book_5==1) {
			       	preparedl_audio();
			       } else if (book_5==2) {
				deletefolder();  				
			      }
				}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_44==1) {
				       	preparedl_audio();
				        } else if (book_44==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_71==1) {
					   	preparedl_audio();
					    } else if (book_71==2) {
						deletefolder();  				
					   }
					}
				break;
			// Row 6 follows the same pattern: package 6 on tab 1, 45 on tab 2 and 72 on tab 3.
			case R.id.bt_dlbook_6:
				soundclick.start();
				bt_int=6;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
			      if (book_6==1) {
			       	preparedl_audio();
			       } else if (book_6==2) {
				deletefolder(); 				
			      }
				}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_45==1) {
				       	preparedl_audio();
				        } else if (book_45==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_72==1) {
					   	preparedl_audio();
					    } else if (book_72==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_7:
				soundclick.start();
				bt_int=7;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_7==1) {
				       	preparedl_audio();
				       } else if (book_7==2) {
					deletefolder();
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_46==1) {
				       	preparedl_audio();
				        } else if (book_46==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_73==1) {
					   	preparedl_audio();
					    } else if (book_73==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_8:
				soundclick.start();
				bt_int=8;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
			      if (book_8==1) {
			       	preparedl_audio();
			       } else if (book_8==2) {
				deletefolder(); 				
			      }
				}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_47==1) {
				       	preparedl_audio();
				        } else if (book_47==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_74==1) {
					   	preparedl_audio();
					    } else if (book_74==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_9:
				soundclick.start();
				bt_int=9;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_9==1) {
				       	preparedl_audio();
				       } else if (book_9==2) {
					deletefolder();  				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_48==1) {
				       	preparedl_audio();
				        } else if (book_48==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_75==1) {
					   	preparedl_audio();
					    } else if (book_75==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_10:
				soundclick.start();
				bt_int=10;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_10==1) {
				       	preparedl_audio();
				       } else if (book_10==2) {
					deletefolder();  				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_49==1) {
				       	preparedl_audio();
				        } else if (book_49==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_76==1) {
					   	preparedl_audio();
					    } else if (book_76==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_11:
				soundclick.start();
				bt_int=11;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_11==1) {
				       	preparedl_audio();
				       } else if (book_11==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_50==1) {
				       	preparedl_audio();
				        } else if (book_50==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_77==1) {
					   	preparedl_audio();
					    } else if (book_77==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_12:
				soundclick.start();
				bt_int=12;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_12==1) {
				       	preparedl_audio();
				       } else if (book_12==2) {
					deletefolder();  				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_51==1) {
				       	preparedl_audio();
				        } else if (book_51==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_78==1) {
					   	preparedl_audio();
					    } else if (book_78==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_13:
				soundclick.start();
				bt_int=13;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_13==1) {
				       	preparedl_audio();
				       } else if (book_13==2) {
					deletefolder();				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_52==1) {
				       	preparedl_audio();
				        } else if (book_52==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_79==1) {
					   	preparedl_audio();
					    } else if (book_79==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_14:
				soundclick.start();
				bt_int=14;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_14==1) {
				       	preparedl_audio();
				       } else if (book_14==2) {
					deletefolder();  				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_53==1) {
				       	preparedl_audio();
				        } else if (book_53==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_80==1) {
					   	preparedl_audio();
					    } else if (book_80==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_15:
				soundclick.start();
				bt_int=15;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_15==1) {
				       	preparedl_audio();
				       } else if (book_15==2) {
					deletefolder();  				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_54==1) {
				       	preparedl_audio();
				        } else if (book_54==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_81==1) {
					   	preparedl_audio();
					    } else if (book_81==2) {
						deletefolder();  				
					   }
					}
				break;				
			case R.id.bt_dlbook_16:
				soundclick.start();
				bt_int=16;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_16==1) {
				       	preparedl_audio();
				       } else if (book_16==2) {
					deletefolder();  				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_55==1) {
				       	preparedl_audio();
				        } else if (book_55==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_82==1) {
					   	preparedl_audio();
					    } else if (book_82==2) {
						deletefolder();  				
					   }
					}
				break;
			// Row 17: package 17 on tab 1, 56 on tab 2 and 83 on tab 3.
			case R.id.bt_dlbook_17:
				soundclick.start();
				bt_int=17;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_17==1) {
				       	preparedl_audio();
				       } else if (book_17==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_56==1) {
				       	preparedl_audio();
				        } else if (book_56==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_83==1) {
					   	preparedl_audio();
					    } else if (book_83==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_18:
				soundclick.start();
				bt_int=18;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_18==1) {
				       	preparedl_audio();
				       } else if (book_18==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_57==1) {
				       	preparedl_audio();
				        } else if (book_57==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_84==1) {
					   	preparedl_audio();
					    } else if (book_84==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_19:
				soundclick.start();
				bt_int=19;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_19==1) {
				       	preparedl_audio();
				       } else if (book_19==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_58==1) {
				       	preparedl_audio();
				        } else if (book_58==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_85==1) {
					   	preparedl_audio();
					    } else if (book_85==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_20:
				soundclick.start();
				bt_int=20;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_20==1) {
				       	preparedl_audio();
				       } else if (book_20==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_59==1) {
				       	preparedl_audio();
				        } else if (book_59==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_86==1) {
					   	preparedl_audio();
					    } else if (book_86==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_21:
				soundclick.start();
				bt_int=21;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_21==1) {
				       	preparedl_audio();
				       } else if (book_21==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_60==1) {
				       	preparedl_audio();
				        } else if (book_60==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_87==1) {
					   	preparedl_audio();
					    } else if (book_87==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_22:
				soundclick.start();
				bt_int=22;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_22==1) {
				       	preparedl_audio();
				       } else if (book_22==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_61==1) {
				       	preparedl_audio();
				        } else if (book_61==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_88==1) {
					   	preparedl_audio();
					    } else if (book_88==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_23:
				soundclick.start();
				bt_int=23;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_23==1) {
				       	preparedl_audio();
				       } else if (book_23==2) {
					deletefolder();		       				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_62==1) {
				       	preparedl_audio();
				        } else if (book_62==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_89==1) {
					   	preparedl_audio();
					    } else if (book_89==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_24:
				soundclick.start();
				bt_int=24;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_24==1) {
				       	preparedl_audio();
				       } else if (book_24==2) {
					deletefolder();  				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_63==1) {
				       	preparedl_audio();
				        } else if (book_63==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_90==1) {
					   	preparedl_audio();
					    } else if (book_90==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_25:
				soundclick.start();
				bt_int=25;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_25==1) {
				       	preparedl_audio();
				       } else if (book_25==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_64==1) {
				       	preparedl_audio();
				        } else if (book_64==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_91==1) {
					   	preparedl_audio();
					    } else if (book_91==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_26:
				soundclick.start();
				bt_int=26;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_26==1) {
				       	preparedl_audio();
				       } else if (book_26==2) {
					deletefolder();  				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_65==1) {
				       	preparedl_audio();
				        } else if (book_65==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_92==1) {
					   	preparedl_audio();
					    } else if (book_92==2) {
						deletefolder();  				
					   }
					}
				break;
			// Row 27 is the last row tab 2 uses; its tab 2 package, 66, is the highest number on
			// that tab.
			case R.id.bt_dlbook_27:
				soundclick.start();
				bt_int=27;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_27==1) {
				       	preparedl_audio();
				       } else if (book_27==2) {
					deletefolder();			       				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
				       if (book_66==1) {
				       	preparedl_audio();
				        } else if (book_66==2) {
					deletefolder();  				
				       }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_93==1) {
					   	preparedl_audio();
					    } else if (book_93==2) {
						deletefolder();  				
					   }
					}
				break;
			// From row 28 on there is no tab 2 branch, because tab 2 has only 27 packages and
			// check_tab hides these rows there. On tab 3 row 28 is package 94.
			case R.id.bt_dlbook_28:
				soundclick.start();
				bt_int=28;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_28==1) {
				       	preparedl_audio();
				       } else if (book_28==2) {
					deletefolder();  				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_94==1) {
					   	preparedl_audio();
					    } else if (book_94==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_29:
				soundclick.start();
				bt_int=29;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_29==1) {
				       	preparedl_audio();
				       } else if (book_29==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_95==1) {
					   	preparedl_audio();
					    } else if (book_95==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_30:
				soundclick.start();
				bt_int=30;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_30==1) {
				       	preparedl_audio();
				       } else if (book_30==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_96==1) {
					   	preparedl_audio();
					    } else if (book_96==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_31:
				soundclick.start();
				bt_int=31;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_31==1) {
				       	preparedl_audio();
				       } else if (book_31==2) {
					deletefolder();
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_97==1) {
					   	preparedl_audio();
					    } else if (book_97==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_32:
				soundclick.start();
				bt_int=32;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_32==1) {
				       	preparedl_audio();
				       } else if (book_32==2) {
					deletefolder();
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_98==1) {
					   	preparedl_audio();
					    } else if (book_98==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_33:
				soundclick.start();
				bt_int=33;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_33==1) {
				       	preparedl_audio();
				       } else if (book_33==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_99==1) {
					   	preparedl_audio();
					    } else if (book_99==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_34:
				soundclick.start();
				bt_int=34;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_34==1) {
				       	preparedl_audio();
				       } else if (book_34==2) {
					deletefolder();
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_100==1) {
					   	preparedl_audio();
					    } else if (book_100==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_35:
				soundclick.start();
				bt_int=35;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_35==1) {
				       	preparedl_audio();
				       } else if (book_35==2) {
					deletefolder();
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_101==1) {
					   	preparedl_audio();
					    } else if (book_101==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_36:
				soundclick.start();
				bt_int=36;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_36==1) {
				       	preparedl_audio();
				       } else if (book_36==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_102==1) {
					   	preparedl_audio();
					    } else if (book_102==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_37:
				soundclick.start();
				bt_int=37;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_37==1) {
				       	preparedl_audio();
				       } else if (book_37==2) {
					deletefolder();
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_103==1) {
					   	preparedl_audio();
					    } else if (book_103==2) {
						deletefolder();  				
					   }
					}
				break;
			case R.id.bt_dlbook_38:
				soundclick.start();
				bt_int=38;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_38==1) {
				       	preparedl_audio();
				       } else if (book_38==2) {
					deletefolder(); 				
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_104==1) {
					   	preparedl_audio();
					    } else if (book_104==2) {
						deletefolder();  				
					   }
					}
				break;
			// Row 39 is the last tab 1 package (39); on tab 3 it is package 105.
			case R.id.bt_dlbook_39:
				soundclick.start();
				bt_int=39;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
				      if (book_39==1) {
				       	preparedl_audio();
				       } else if (book_39==2) {
					deletefolder();
				      }
					}
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_105==1) {
					   	preparedl_audio();
					    } else if (book_105==2) {
						deletefolder();  				
					   }
					}
				break;
			// Row 40 exists only on tab 3, as package 106, so it has only the tab 3 branch.
			case R.id.bt_dlbook_40:
				soundclick.start();
				bt_int=40;
				if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
					   if (book_106==1) {
					   	preparedl_audio();
					    } else if (book_106==2) {
						deletefolder();  				
					   }
					}
				break;
			}
		}     
        /**
         * Shows a confirmation before any file is removed. Only the positive button calls
         * delete_ok, which reads bt_int at that moment. The dialog cannot be cancelled and covers
         * the screen, so no row press can change bt_int between opening it and confirming.
         */
        private void deletefolder() {	
          		AlertDialog.Builder for_delete = new AlertDialog.Builder(this);
        		for_delete.setMessage(R.string.wanna)
        				.setCancelable(false)
        				.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
        			public void onClick(@SuppressWarnings("unused") final DialogInterface dialog,
        					@SuppressWarnings("unused") final int id) {
        		    		soundclick.start();
        		    		// The boolean returned by delete_ok is not used. Button captions and
        		    		// state fields are refreshed inside delete_ok through
        		    		// check_if_is_installed.
        		    		delete_ok();
        					
        				}
        			})
        			.setNegativeButton(R.string.cancel,
        					new DialogInterface.OnClickListener() {
        						public void onClick(final DialogInterface dialog,
        								@SuppressWarnings("unused") final int id) {
        				    		soundclick.start();
        							// Cancelling leaves the folder and the row's state 2 as they
        							// were.
        							dialog.cancel();        								
        						}
        					});
        		// Title and icon are the same as those of the Wi-Fi dialog in preparedl_audio.
        		AlertDialog alertwifi = for_delete.create();
        		alertwifi.setTitle(R.string.b_info);
        		alertwifi.setIcon(R.drawable.about_us);
        		alertwifi.show(); 
   		}    
		/**
		 * Removes the package folder for the row in bt_int on the current tab. The path is
		 * <external storage>/<settings folder>/<langint>/<package>, the folder that
		 * check_if_is_installed found installed. For example, langint 12 on tab 3, row 2 removes
		 * .../12/68. Returns the result of deleting the folder itself, or true when listFiles
		 * gives null.
		 */
		private boolean delete_ok() {
     		// Uses the same row-to-package offsets as preparedl_audio: 0, 39 and 66 for tabs 1, 2
     		// and 3. A dl_tab_int outside 1 to 3 keeps the previous delete_book.
     		if (Main_Menu_Holy_Bible_sw.dl_tab_int==1){
            	delete_book=bt_int;
           	} else if (Main_Menu_Holy_Bible_sw.dl_tab_int==2){
            	delete_book=bt_int+39;
           	}  else if (Main_Menu_Holy_Bible_sw.dl_tab_int==3){
                delete_book=bt_int+66;
            	}		     		
	        File sdcard = Environment.getExternalStorageDirectory();
	        File path = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/"+Main_Menu_Holy_Bible_sw.langint+"/"+delete_book);
	        // If the folder does not exist, the loop is skipped and the final delete returns
	        // false.
	        if (path.exists()){
	            // listFiles returns null when the path is not a directory or cannot be listed; the
	            // early return then leaves the path in place.
	            File[] files=path.listFiles();
	            if (files == null) return true;
	            for (int i = 0; i < files.length; i++) { // first delete files
	                if (files[i].isDirectory()) {
	                    // Subfolders are removed by the static Download_sw.deleteDirectory,
	                    // reached through the wrapper below.
	                    deleteDirectory(files[i]);
	                }
	                else {
	                    files[i].delete();
	                    // Captions and state fields are probed again after each plain file is
	                    // deleted. Once the marker file is gone, the row reads download and its
	                    // state becomes 1. If the folder holds only subfolders, this method never
	                    // runs the probe.
	                    check_if_is_installed();
	                    }
	                }	       	          
	     }
	     // File.delete removes a directory only when it is empty, so this returns true only if
	     // every entry above was removed.
	     return path.delete();		
	}
	    /**
	     * Thin wrapper so the loop in delete_ok can call the recursive delete in Download_sw by an
	     * unqualified name.
	     */
	    private void deleteDirectory(final File path) {
	    	Download_sw.deleteDirectory(path);
		}
		/**
		 * Back goes to the main menu through the same implicit action as the back button in
		 * onClick, but without the click sound. It returns true so the system does not also run
		 * its own back handling. Other keys return false without calling the superclass.
		 */
		@Override
		public boolean onKeyDown(final int keyCode, final KeyEvent event) {
			boolean rtn = false;
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
                Intent runapp = new Intent("android.intent.action.MAINMENUHB_SW");
                startActivity(runapp);
                finish();
				rtn = true;
				break;
			default:
				break;
			}
			return rtn;
		}
       /**
        * Releases the MediaPlayer to free its native resources. It also clears the static url, so
        * no key from this screen remains once it is gone; select_lang_audio and dl_book keep their
        * values.
        */
       @Override
   	protected void onDestroy() {
   		soundclick.release();
   		url=null;
   		super.onDestroy();
   	    }  	      	
}
