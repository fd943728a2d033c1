/*
 * On start it reads a language number from a settings file, checks that the language's first text
 * is on storage (number 5 skips this and reads assets), wires the views to this activity and
 * applies the saved settings. Each spinner choice, whether by the user, prev, next or continuous
 * play, sets verse_now and runs loadverse, which resets the shared MediaPlayer and reloads text,
 * title and URL1. Playback runs play_button, playAudio, prepareAsync and onPrepared, and
 * onCompletion may advance and replay after a delay. A popup edits setting fields that its close
 * button writes to their files, and onDestroy releases the players and restores start brightness.
 */
package com.MeldaVia.holybible;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.GalroVia.HolyBible.sw.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reader screen for one language. It shows the text for the selected title from storage or assets
 * and plays its mp3 from storage or by streaming. Display settings are kept in small text files,
 * one integer each, under com.MeldaVia.Holy_bible_settings on external storage.
 */
public class Verses_sw extends Activity implements View.OnClickListener, View.OnTouchListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, AdapterView.OnItemSelectedListener
	{
	/**
	 * Lists the 40 titles. A selected position p stands for title p + 1 in onItemSelected, and
	 * prev and next move it by one.
	 */
	Spinner sp_select_verse;
	Button b_prev_verse,b_next_verse,b_txt_set,b_play,b_pause,b_plus,b_minus,b_close_set;
	ScrollView Scroll_read;
	LinearLayout layout_media;
	/**
	 * The inv_ views stay invisible and act as parse buffers: each settings reader puts the file
	 * text into one and reads it back as an integer.
	 */
	TextView tv_book_read,tv_verse_chapter,tv_verse_read,inv_size_txt,inv_cbnv,inv_cbsc,inv_light,inv_tv_lang,inv_cbcont;
	/**
	 * verse_now is the 1-based title number, 1 to maxchapterint. langint stays 0 when the language
	 * file is absent, and langfolder is langint + 1000, e.g. 7 gives 1007. cb_pop1 (night view),
	 * cb_pop2 (keep screen on) and cont_play (continuous play) use 1 for on, 2 for off, and 0 when
	 * nothing was saved yet.
	 */
	int sizechapter,sizenow,verse_now,cb_pop1,cb_pop2,langint,langfolder,maxchapterint,cont_play;
	/**
	 * Text size in scaled points, loaded in read_txt_settings, changed in steps of 2 by the popup
	 * and saved truncated to an int.
	 */
	float size;
	ProgressBar pb_load2;
	/**
	 * The one player reused for every title; loadverse and onError reset it to idle between
	 * sources.
	 */
	MediaPlayer audioPlayer;
	/**
	 * Click sound chosen by set_sound_enable and played on most taps and dialog buttons.
	 */
	MediaPlayer soundclick;
	WifiManager wifi;
	int sound_int;
	/**
	 * Stream for the asset text of language number 5, closed after each read.
	 */
	InputStream input;
	SeekBar sb_prog;
	/**
	 * Local mp3 path or streaming address of the current title, set by load_txt_audio and handed
	 * to setDataSource by playAudio.
	 */
	String URL1;
	/**
	 * Duration in milliseconds taken in onPrepared; it stays 0 until the first prepare completes.
	 */
	private int lengthOfAudio;
	CheckBox cb_night_view,cb_screen_state,cb_cont_play;
	private Window window;
	private SeekBar brightbar;
	/**
	 * Percent of the 0–255 system scale: taken from the system at start, then from the saved file,
	 * then from the popup bar, which keeps it at 10 or more.
	 */
	private int brightness;
	private ContentResolver cResolver;
	private int startbrightness;
	private ContentResolver startcResolver;
	//popupsize and position
	float mobwidth,mobheight,img_dia_mob_width,img_dia_mob_height;
	/**
	 * Popup margins in pixels, filled by popup_set and applied each time the settings popup opens.
	 */
	int plusPosX,plusPosY,minusPosX,minusPosY,fontLabelPosX,fontLabelPosY,brightBarPosX,brightBarPosY,sunRightPosX,sunRightPosY,nightViewPosX,nightViewPosY,screenStatePosX,screenStatePosY,contPlayPosX,contPlayPosY;
	int popupx,popupy;
	RelativeLayout rl1,rl2;
	int dp;
	float fdp;
	TextView tv_font_size;
    /**
     * The order of steps matters. The title views must exist before check_if_lang_is_dl loads text
     * into them, and the setting readers run last because they touch the buttons, layouts and seek
     * bar found in between. set_sound_enable runs before any tap can be handled, since every click
     * handler plays soundclick.
     */
    @SuppressLint("SetJavaScriptEnabled")
	@Override
    public void onCreate(Bundle savedInstanceState)
    	{
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws because
        // content is already set; the flags then hide the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.read_verse);
        // Computes the popup margins from the screen size now, so they are ready before the
        // settings popup can first open.
        popup_set();
        // Set before check_if_lang_is_dl, whose load_txt_audio reads verse_now to pick the first
        // title's text and mp3.
        verse_now = 1;
        inv_tv_lang = findViewById(R.id.inv_tv_lang);
        inv_tv_lang.setVisibility(View.INVISIBLE);
        inv_size_txt = findViewById(R.id.inv_size_txt);
        inv_size_txt.setVisibility(View.INVISIBLE);
        inv_cbnv = findViewById(R.id.inv_cbnv);
        inv_cbnv.setVisibility(View.INVISIBLE);
        inv_cbsc = findViewById(R.id.inv_cbsc);
        inv_cbsc.setVisibility(View.INVISIBLE);
        inv_light = findViewById(R.id.inv_light);
        inv_light.setVisibility(View.INVISIBLE);
        tv_book_read = findViewById(R.id.tv_book_read);
        tv_verse_read = findViewById(R.id.tv_verse_read);
        tv_verse_chapter = findViewById(R.id.tv_verse_chapter);
        inv_cbcont = findViewById(R.id.inv_cbcont);
        inv_cbcont.setVisibility(View.INVISIBLE);
        // Forty strings, txt_67 to txt_106. check_verse_title shows the same ones, so title n is
        // txt_(66 + n), e.g. title 3 is txt_69.
        String[] verses_title = {
				getString(R.string.txt_67),
				getString(R.string.txt_68),
				getString(R.string.txt_69),
				getString(R.string.txt_70),
				getString(R.string.txt_71),
				getString(R.string.txt_72),
				getString(R.string.txt_73),
				getString(R.string.txt_74),
				getString(R.string.txt_75),
				getString(R.string.txt_76),
				getString(R.string.txt_77),
				getString(R.string.txt_78),
				getString(R.string.txt_79),
				getString(R.string.txt_80),
				getString(R.string.txt_81),
				getString(R.string.txt_82),
				getString(R.string.txt_83),
				getString(R.string.txt_84),
				getString(R.string.txt_85),
				getString(R.string.txt_86),
				getString(R.string.txt_87),
				getString(R.string.txt_88),
				getString(R.string.txt_89),
				getString(R.string.txt_90),
				getString(R.string.txt_91),
				getString(R.string.txt_92),
				getString(R.string.txt_93),
				getString(R.string.txt_94),
				getString(R.string.txt_95),
				getString(R.string.txt_96),
				getString(R.string.txt_97),
				getString(R.string.txt_98),
				getString(R.string.txt_99),
				getString(R.string.txt_100),
				getString(R.string.txt_101),
				getString(R.string.txt_102),
				getString(R.string.txt_103),
				getString(R.string.txt_104),
				getString(R.string.txt_105),
				getString(R.string.txt_106),
		};
        // maxchapterint becomes 40. At this bound loadverse hides next and onCompletion stops
        // advancing.
        maxchapterint = verses_title.length;
		//langint and langfolder
        File sdcardc = Environment.getExternalStorageDirectory();
        // When this file is absent, langint keeps its default 0, a toast is the only notice, and
        // the code below goes on with 0.
        File filec = new File(sdcardc,"/com.MeldaVia.Holy_bible_settings/intlanguagesetting_sw.txt");
        if(filec.exists())
        	{
            StringBuilder textc = new StringBuilder();
            try
            	{
                BufferedReader brc = new BufferedReader(new FileReader(filec));
                String linec;
                // Every line is appended before parsing, so the parse sees all lines joined; a
                // file holding "7" gives langint 7.
                while ((linec = brc.readLine()) != null)
                	{
                    textc.append(linec);
                    inv_tv_lang.setText(textc);
                    langint = Integer.valueOf(inv_tv_lang.getText().toString());
                	}
                brc.close();
            	}
            catch (IOException e){}
        	}
        else{Toast.makeText(getApplicationContext(), R.string.toast_memory, Toast.LENGTH_LONG).show();}
        // Second folder level for the language texts, e.g. langint 7 gives 1007 and 0 gives 1000.
        langfolder = langint + 1000;
        //media player and seekbar
        sb_prog = findViewById(R.id.sb_prog);
        // Touches on the progress bar go to onTouch, which seeks the player.
        sb_prog.setOnTouchListener(this);
        // One player serves every title, and this activity receives its buffering, completion,
        // prepared and error callbacks.
        audioPlayer = new MediaPlayer();
        audioPlayer.setOnBufferingUpdateListener(this);
        audioPlayer.setOnCompletionListener(this);
        audioPlayer.setOnPreparedListener(this);
        audioPlayer.setOnErrorListener(this);
        wifi = (WifiManager)getSystemService(Context.WIFI_SERVICE);
        // Uses tv_verse_read, tv_verse_chapter and tv_book_read found above. Its dialog handlers
        // play soundclick, which set_sound_enable creates later in onCreate, before any tap can
        // arrive.
        check_if_lang_is_dl();//after wifi.
        //layouts
        layout_media = findViewById(R.id.lrmedia);
        Scroll_read = findViewById(R.id.sv_verse_read);
        //buttons
        b_next_verse = findViewById(R.id.b_next_verse);
        b_prev_verse = findViewById(R.id.b_prev_verse);
        b_txt_set = findViewById(R.id.b_txt_set);
        b_play = findViewById(R.id.b_play);
        b_pause = findViewById(R.id.b_pause);
        //spinner
        sp_select_verse = findViewById(R.id.sp_verses);
		// Once laid out, the spinner reports its first position to onItemSelected, which loads
		// title 1 through loadverse.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, verses_title);
        sp_select_verse.setAdapter(adapter);
        sp_select_verse.setOnItemSelectedListener(this);
        //buttons click
        b_next_verse.setOnClickListener(this);
        b_prev_verse.setOnClickListener(this);
        b_txt_set.setOnClickListener(this);
        b_play.setOnClickListener(this);
        b_pause.setOnClickListener(this);
        //screen brightness
        cResolver = this.getContentResolver();
        // Both resolvers read the same SCREEN_BRIGHTNESS. startbrightness is kept unchanged and
        // written back in onDestroy. If the setting can't be read, both stay 0. brightness is kept
        // as a percent of the system's 0 to 255 scale.
        startcResolver = this.getContentResolver();
        // Kept for the per-window brightness set in read_light_settings, the popup bar and
        // onDestroy.
        window = this.getWindow();
    	try
    		{
        	// Integer math, e.g. a system level of 128 gives 12800 / 255 = 50.
        	brightness = android.provider.Settings.System.getInt(cResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS) * 100 / 255;
        	startbrightness = android.provider.Settings.System.getInt(startcResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS);
    		} 
    	catch (Settings.SettingNotFoundException e)
    		{
        	Log.e("Error", "Cannot access system brightness");
        	e.printStackTrace();
    		}
        //methods
        set_sound_enable();
        read_txt_settings();
        read_cbnv_settings();
        read_cbsc_settings();
        read_light_settings();
        check_if_audio_exist();
        read_cont_play_settings();
    	}
	//check if audio exist
	private void check_if_audio_exist() 
		{
		if((langint != 1) && (langint != 2) && (langint != 3) && (langint != 4) && (langint != 5) && (langint != 6) && (langint != 7) && (langint != 9) && (langint != 10) && (langint != 17) && (langint != 30) && (langint != 34) && (langint != 35) && (langint != 37) && (langint != 38))
			{
			if((langint == 8) || (langint == 11) || (langint == 12) || (langint == 13) || (langint == 14) || (langint == 15) || (langint == 16) || (langint == 18) || (langint == 19) || (langint == 20) || (langint == 21) || (langint == 22) || (langint == 23) || (langint == 24) || (langint == 25) || (langint == 26) || (langint == 27) || (langint == 28) || (langint == 29) || (langint == 31) || (langint == 32) || (langint == 33) || (langint == 36))
				{set_invisible();}
			}
		}
	//check language is exist
	private void check_if_lang_is_dl() 
		{
		if(langint == 5)
			{
			load_txt_audio();
			}
		else if((langint >= 6) || (langint <=4))
			{
			File sdcardc = Environment.getExternalStorageDirectory();
	        // e.g. langint 7 checks settings folder/7/1007/1_verse_7.txt.
	        File filec = new File(sdcardc,"/com.MeldaVia.Holy_bible_settings/"+langint+"/"+langfolder+"/1_verse_"+langint+".txt");
	        //check if the first text file of the language exists in storage
	        if(filec.exists())
	        	{load_txt_audio();
	        	}
	        else
	        	{
	            AlertDialog.Builder alt_bldwifi = new AlertDialog.Builder(this);
	        	// Back presses and outside taps can't dismiss this dialog, so the user must pick
	        	// one of the two buttons.
	        	alt_bldwifi.setMessage(R.string.re_dl)
					.setCancelable(false)
					.setPositiveButton(R.string.lang_menu, new DialogInterface.OnClickListener() 
						{
						public void onClick(DialogInterface dialog,int id) 
							{
							soundclick.start();
							// Started by action string, so the target is whichever activity
							// declares this action; finish() closes the reader behind it.
							Intent dllang = new Intent ("android.intent.action.LANGUAGE_SW");
							startActivity(dllang);
							finish();
							}
						})
					.setNegativeButton(R.string.not_now,new DialogInterface.OnClickListener() 
						{
						public void onClick(DialogInterface dialog,int id) 
							{
							soundclick.start();
							dialog.cancel();
							Intent runapp = new Intent ("android.intent.action.MAINMENUHB_SW");
							startActivity(runapp);
							finish();
							}
						});
	        	AlertDialog alertwifi = alt_bldwifi.create();
	        	alertwifi.setTitle(R.string.b_info);
	        	alertwifi.setIcon(R.drawable.about_us);
	        	alertwifi.show();
	        	}
			}
		}
	//hide play and pause buttons and the progress bar
	protected void set_invisible()
		{
		b_play.setVisibility(View.GONE);
		b_pause.setVisibility(View.GONE);
		sb_prog.setVisibility(View.GONE);
		}
	//check light settings
	private void read_light_settings()
		{
		File sdcard = Environment.getExternalStorageDirectory();
	    File file1 = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_light_setting_sw.txt");
	    if(file1.exists())
	    	{
	        StringBuilder text = new StringBuilder();
	        try
	        	{
	            BufferedReader brc = new BufferedReader(new FileReader(file1));
	            String line;
	            while ((line = brc.readLine()) != null)
	            	{
	              text.append(line);
	              inv_light.setText(text);
	              brightness = Integer.valueOf(inv_light.getText().toString());
	            	}
	            brc.close();
	        	}
	        catch (IOException e){}
	        // Applies the saved level both system-wide, on the 0–255 scale, and to this window. The
	        // window takes 0–1, so 50 becomes 127 and 0.5.
	        android.provider.Settings.System.putInt(cResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS,brightness * 255 / 100);
	    	WindowManager.LayoutParams layoutpars = window.getAttributes();
	    	layoutpars.screenBrightness = brightness / (float)100;
	    	window.setAttributes(layoutpars);
	    	}
	    else
	    	{
	   		// mkdirs does nothing when the folder already exists. Write errors are ignored, so the
	   		// file can stay absent and this branch runs again on the next start.
	   		File folder2 = 
	   		new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
	   		folder2.mkdirs();
	   		String extStorageDirectory2 = folder2.toString();
	   		String filename2 = "int_light_setting_sw.txt";
	   		File file2 = new File(extStorageDirectory2, filename2);			    		
	   		String stringa2 = ""+brightness;
	   		byte[] data2 = stringa2.getBytes();
	   		try
	   			{
	   			FileOutputStream fos2 = new FileOutputStream(file2);
	   			fos2.write(data2);
	   			fos2.flush();
	   			fos2.close();
	   			}			        
	   		catch (FileNotFoundException e){}
	        catch (IOException e){}
	    	}
		}
	//check screen keep on settings
	private void read_cbsc_settings()
		{
		File sdcard = Environment.getExternalStorageDirectory();
	    File file1 = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_cbsc_setting_sw.txt");
	    if(file1.exists())
	    	{
	        StringBuilder text = new StringBuilder();
	        try
	        	{
	            BufferedReader brc = new BufferedReader(new FileReader(file1));
	            String line;
	            while ((line = brc.readLine()) != null)
	            	{
	              text.append(line);
	              inv_cbsc.setText(text);
	              cb_pop2 = Integer.valueOf(inv_cbsc.getText().toString());
	            	}
	            brc.close();
	        	}
	        catch (IOException e) {}
		    if(cb_pop2==1)//On
		    	{getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);}
		    else if(cb_pop2==2)//OFF
		    	{getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);}
	    	}
	    else
	    	{
	   		File folder2 = 
	   		new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
	   		folder2.mkdirs();
	   		String extStorageDirectory2 = folder2.toString();
	   		String filename2 = "int_cbsc_setting_sw.txt";
	   		File file2 = new File(extStorageDirectory2, filename2);			    		
	   		// cb_pop2 is still 0 on a first run, so the file gets "0", and later starts apply no
	   		// flag until the popup saves 1 or 2.
	   		String stringa2 = ""+cb_pop2;
	   		byte[] data2 = stringa2.getBytes();
	   		try
	   			{
	   			FileOutputStream fos2 = new FileOutputStream(file2);
	   			fos2.write(data2);
	   			fos2.flush();
	   			fos2.close();
	   			}			        
	   		catch(FileNotFoundException e){}
	        catch(IOException e){}
	    	}
		}
	//check night view settings
	private void read_cbnv_settings()
		{
		File sdcard = Environment.getExternalStorageDirectory();
	    File file1 = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_cbnv_setting_sw.txt");
	    if(file1.exists())
	    	{
	        StringBuilder text = new StringBuilder();
	        try
	        	{
	            BufferedReader brc = new BufferedReader(new FileReader(file1));
	            String line;
	            while ((line = brc.readLine()) != null)
	            	{
	              text.append(line);
	              inv_cbnv.setText(text);
	              cb_pop1 = Integer.valueOf(inv_cbnv.getText().toString());
	            	}
	            brc.close();
	        	}
	        catch (IOException e){}
	    	if(cb_pop1==1)//On
	    		{
	    		layout_media.setBackgroundColor(Color.BLACK);
	    		Scroll_read.setBackgroundColor(Color.BLACK);
	    		tv_verse_read.setTextColor(Color.WHITE);
	    		tv_verse_chapter.setTextColor(Color.WHITE);
	    		b_play.setBackgroundResource(R.drawable.b_play_n);
	    		b_pause.setBackgroundResource(R.drawable.b_pause_n);
	    		}
	    	else if(cb_pop1==2)//OFF
	    		{
	    		layout_media.setBackgroundColor(Color.WHITE);
	    		Scroll_read.setBackgroundColor(Color.WHITE);
	    		tv_verse_read.setTextColor(Color.BLACK);
	    		tv_verse_chapter.setTextColor(Color.BLACK);
	    		b_play.setBackgroundResource(R.drawable.b_play);
	    		b_pause.setBackgroundResource(R.drawable.b_pause);
	    		}	
	    	}
	    else
	    	{
	   		File folder2 = 
	   		new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
	   		folder2.mkdirs();
	   		String extStorageDirectory2 = folder2.toString();
	   		String filename2 = "int_cbnv_setting_sw.txt";
	   		File file2 = new File(extStorageDirectory2, filename2);			    		
	   		String stringa2 = ""+cb_pop1;
	   		byte[] data2 = stringa2.getBytes();
	   		try
	   			{
	   			FileOutputStream fos2 = new FileOutputStream(file2);
	   			fos2.write(data2);
	   			fos2.flush();
	   			fos2.close();
	   			}			        
	   		catch (FileNotFoundException e){}
	        catch (IOException e){}
	    	}
		}
	//check text font size settings
	private void read_txt_settings()
		{
		File sdcard = Environment.getExternalStorageDirectory();
	    File file1 = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_txt_setting_sw.txt");
	    if(file1.exists())
	    	{
	        StringBuilder text = new StringBuilder();
	        try
	        	{
	            BufferedReader brc = new BufferedReader(new FileReader(file1));
	            String line;
	            while ((line = brc.readLine()) != null)
	            	{
	              text.append(line);
	              inv_size_txt.setText(text);
	              size = Integer.valueOf(inv_size_txt.getText().toString());
	            	}
	            brc.close();
	        	}
	        catch (IOException e) {}
	        tv_verse_read.setTextSize(size);
	        //chapter
	        sizechapter = (int)(size+5);
	        tv_verse_chapter.setTextSize(sizechapter);
	    	}
	    else
	    	{
	    	// getTextSize reports the size in pixels, turned here into the scaled points that
	    	// setTextSize takes, and it is truncated to an int before storing, e.g. 18.0 is
	    	// written as "18".
	    	size = tv_verse_read.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
	    	sizenow = (int)size;
	   		File folder2 = 
	   		new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
	   		folder2.mkdirs();
	   		String extStorageDirectory2 = folder2.toString();
	   		String filename2 = "int_txt_setting_sw.txt";
	   		File file2 = new File(extStorageDirectory2, filename2);	    		
	   		String stringa2 = ""+sizenow;	
	   		byte[] data2 = stringa2.getBytes();
	   		try
	   			{
	   			FileOutputStream fos2 = new FileOutputStream(file2);	    			    		
	   			fos2.write(data2);
	   			fos2.flush();
	   			fos2.close();
	   			}
	   		catch (FileNotFoundException e){}
	        catch (IOException e){}
	    	}
		}
	//save text size settings
    private void save_txt_settings() 
    	{
   		sizenow = (int) size;
   		File folder2 = 
   		new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
   		folder2.mkdirs();
		String extStorageDirectory2 = folder2.toString();
   		String filename2 = "int_txt_setting_sw.txt";
   		File file2 = new File(extStorageDirectory2, filename2);	    		
   		String stringa2 = ""+sizenow;	
   		byte[] data2 = stringa2.getBytes();
   		try
   			{
   			FileOutputStream fos2 = new FileOutputStream(file2);	    			    		
   			fos2.write(data2);
   			fos2.flush();
   			fos2.close();
   			}
   		catch (FileNotFoundException e){}        
		catch (IOException e){}
		}
    //save night view settings
    private void save_cbnv_settings() 
    	{
   		File folder2 = 
   		new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
   		folder2.mkdirs();
   		String extStorageDirectory2 = folder2.toString();
   		String filename2 = "int_cbnv_setting_sw.txt";
   		File file2 = new File(extStorageDirectory2, filename2);			    		
   		String stringa2 = ""+cb_pop1;
   		byte[] data2 = stringa2.getBytes();
   		try
   			{
   			FileOutputStream fos2 = new FileOutputStream(file2);
   			fos2.write(data2);
   			fos2.flush();
   			fos2.close();
   			}			        
   		catch (FileNotFoundException e){}
        catch (IOException e){}
    	}
    //save Light settings
    private void save_light_settings()
    	{
    	File folder2 = 
    	new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
   		folder2.mkdirs();
   		String extStorageDirectory2 = folder2.toString();
   		String filename2 = "int_light_setting_sw.txt";
   		File file2 = new File(extStorageDirectory2, filename2);			    		
   		String stringa2 = ""+brightness;
   		byte[] data2 = stringa2.getBytes();
   		try
   			{
   			FileOutputStream fos2 = new FileOutputStream(file2);
   			fos2.write(data2);
   			fos2.flush();
   			fos2.close();
   			}			        
   		catch (FileNotFoundException e){}
        catch (IOException e){}
    	}
    //save screen keep on settings
	private void save_cbsc_settings()
    	{
	    File folder2 = 
	    new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
   		folder2.mkdirs();
   		String extStorageDirectory2 = folder2.toString();
   		String filename2 = "int_cbsc_setting_sw.txt";
   		File file2 = new File(extStorageDirectory2, filename2);			    		
   		String stringa2 = ""+cb_pop2;
   		byte[] data2 = stringa2.getBytes();
   		try
   			{
   			FileOutputStream fos2 = new FileOutputStream(file2);
   			fos2.write(data2);
   			fos2.flush();
   			fos2.close();
   			}			        
   		catch (FileNotFoundException e){}
        catch (IOException e){}
    	}
	//check continuous play settings
	private void read_cont_play_settings()
		{
		File sdcard = Environment.getExternalStorageDirectory();
	    File file1 = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_cont_play_setting_sw.txt");
	    if(file1.exists())
	    	{
	        StringBuilder text = new StringBuilder();
	        try
	        	{
	            BufferedReader brc = new BufferedReader(new FileReader(file1));
	            String line;
	            while ((line = brc.readLine()) != null)
	            	{
	              text.append(line);
	              inv_cbcont.setText(text);
	              cont_play = Integer.valueOf(inv_cbcont.getText().toString());
	            	}
	            brc.close();
	        	}
	        catch (IOException e){}
	    	if(cont_play==1)//On
	    		{}
	    	else if(cont_play==2)//OFF
	    		{}
	    	}
	    else
	    	{
	   		File folder2 = 
	   		new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
	   		folder2.mkdirs();
	   		String extStorageDirectory2 = folder2.toString();
	   		String filename2 = "int_cont_play_setting_sw.txt";
	   		File file2 = new File(extStorageDirectory2, filename2);			    		
	   		String stringa2 = ""+cont_play;
	   		byte[] data2 = stringa2.getBytes();
	   		try
	   			{
	   			FileOutputStream fos2 = new FileOutputStream(file2);
	   			fos2.write(data2);
	   			fos2.flush();
	   			fos2.close();
	   			}			        
	   		catch (FileNotFoundException e){}
	        catch (IOException e){}
	    	}
		}
    //save continuous play settings
	private void save_cbcont_settings()
    	{
		File folder2 = 
  		new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
  		folder2.mkdirs();
  		String extStorageDirectory2 = folder2.toString();
  		String filename2 = "int_cont_play_setting_sw.txt";
  		File file2 = new File(extStorageDirectory2, filename2);			    		
  		String stringa2 = ""+cont_play;
  		byte[] data2 = stringa2.getBytes();
  		try
  			{
  			FileOutputStream fos2 = new FileOutputStream(file2);
  			fos2.write(data2);
  			fos2.flush();
  			fos2.close();
  			}			        
  		catch (FileNotFoundException e){}
        catch (IOException e){}
		}
	//load text and audio
    private void load_txt_audio()
    	{
    	int fixedUrl = langint;
    	// Audio folders are numbered from 67, e.g. title 3 uses folder 69, while text folders use
    	// langint + 1000.
    	int fixedVerse = verse_now + 66;
    	
    	// Numbers 37 and 38 look up their audio under 4 and 3 instead.
    	if(fixedUrl == 37)
    		{fixedUrl = 4;}
    	if(fixedUrl == 38)
    		{fixedUrl = 3;}
    	
    	File sdcardc = Environment.getExternalStorageDirectory();
        // e.g. langint 7, title 3: settings folder/7/69/3_verse_7.mp3. play_button rebuilds the
        // same path.
        File filec = new File(sdcardc,"/com.MeldaVia.Holy_bible_settings/"+fixedUrl+"/"+fixedVerse+"/"+verse_now+"_verse_"+fixedUrl+".mp3");
        if(filec.exists())
        	{
        	URL1 = filec.getPath();
        	}
        else
        	{
        	// At 19 or below, the first server path uses fixedUrl as the folder; 20 to 36 use a
        	// second server with langint; 37 and 38 use folders 4 and 3. Numbers above 38 match no
        	// branch and leave URL1 as it was.
        	if(langint <= 19)
        		{URL1 = "http://audio.media-host.example/bibles/app/audio/"+fixedUrl+"/"+fixedVerse+"/"+verse_now+"_verse_"+fixedUrl+".mp3";}
        	else if(langint == 20 || langint == 21 || langint == 22 || langint == 23 || langint ==24 || langint == 25 || langint == 26 || langint == 27 || langint == 28 || langint == 29 || langint == 30 || langint == 31 || langint == 32 || langint == 33 || langint == 34 || langint == 35 || langint == 36)
        		{URL1 = "http://audio3.media-host.example/bibles/app/audio/"+langint+"/"+fixedVerse+"/"+verse_now+"_verse_"+fixedUrl+".mp3";}
        	else if(langint == 37)
        		{URL1 = "http://audio.media-host.example/bibles/app/audio/4//"+fixedVerse+"/"+verse_now+"_verse_"+fixedUrl+".mp3";}
        	else if(langint == 38)
        		{URL1 = "http://audio.media-host.example/bibles/app/audio/3//"+fixedVerse+"/"+verse_now+"_verse_"+fixedUrl+".mp3";}
        	}
        // Number 5 reads its text from the app's assets, e.g. 3_verse_5.txt for title 3.
        if(langint == 5)
        	{
        	AssetManager assetManager = getAssets();
        	try
        		{
                input = assetManager.open(""+String.valueOf(verse_now)+"_verse_"+langint+".txt");
                // This local size hides the text-size field, which stays untouched. available() is
                // taken as the whole asset length, and the bytes are decoded with the platform's
                // default charset.
                int size = input.available();
                byte[] buffer = new byte[size];
                input.read(buffer);
                input.close();
                String text = new String(buffer);
                tv_verse_read.setText(text);
        		}
        	catch (IOException e)
        		{
                e.printStackTrace();
        		}
        	}
        else
        	{
        	int langint_folder = langint + 1000;
        	File sdcard = Environment.getExternalStorageDirectory();
            // e.g. langint 7, title 3: settings folder/7/1007/3_verse_7.txt.
            File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/"+langint+"/"+langint_folder+"/"+verse_now+"_verse_"+langint+".txt");
            StringBuilder text = new StringBuilder();
            try
            	{
                // Lines are joined again with '\n'. A missing file ends in the caught IOException
                // with the builder empty, so the view is cleared rather than left on the previous
                // title.
                BufferedReader br = new BufferedReader(new FileReader(file));
                String line;
                while ((line = br.readLine()) != null)
                	{
                    text.append(line);
                    text.append('\n');
                	}
                br.close();
            	}
            catch (IOException e){}
            tv_verse_read.setText(text);
    		// Numbers 23 to 27, 29 and 30 get a font file from assets on all three text views, and
    		// other numbers keep the current typeface. langint only changes in onCreate, so a font
    		// set here stays for later titles.
    		if(langint == 23)
    			{
    			Typeface font = Typeface.createFromAsset( getAssets(), "shruti.ttf");
    			tv_verse_read.setTypeface(font);
    			tv_verse_chapter.setTypeface(font);
    			tv_book_read.setTypeface(font);
    			}
    		else if(langint == 24)
    			{
    			Typeface font = Typeface.createFromAsset( getAssets(), "Lohit-Kannada.ttf");
    			tv_verse_read.setTypeface(font);
    			tv_verse_chapter.setTypeface(font);
    			tv_book_read.setTypeface(font);
    			}
    		else if(langint == 25)
    			{
    			Typeface font = Typeface.createFromAsset( getAssets(), "AnjaliOldLipi.ttf");
    			tv_verse_read.setTypeface(font);
    			tv_verse_chapter.setTypeface(font);
    			tv_book_read.setTypeface(font);
    			}
    		else if(langint == 26)
    			{
    			Typeface font = Typeface.createFromAsset( getAssets(), "Samyak-Oriya.ttf");
    			tv_verse_read.setTypeface(font);
    			tv_verse_chapter.setTypeface(font);
    			tv_book_read.setTypeface(font);
    			}
    		else if(langint == 27)
    			{
    			Typeface font = Typeface.createFromAsset( getAssets(), "Saab.ttf");
    			tv_verse_read.setTypeface(font);
    			tv_verse_chapter.setTypeface(font);
    			tv_book_read.setTypeface(font);
    			}
    		else if(langint == 29)
    			{
    			Typeface font = Typeface.createFromAsset( getAssets(), "akshar.ttf");
    			tv_verse_read.setTypeface(font);
    			tv_verse_chapter.setTypeface(font);
    			tv_book_read.setTypeface(font);
    			}
    		else if(langint == 30)
    			{
    			Typeface font = Typeface.createFromAsset( getAssets(), "TMOTNMN_Ship.ttf");
    			tv_verse_read.setTypeface(font);
    			tv_verse_chapter.setTypeface(font);
    			tv_book_read.setTypeface(font);
    			}
        	}
    	}
	/**
	 * Handles the five buttons wired in onCreate, then calls updateSeekProgress, which acts only
	 * while audio plays.
	 */
	@Override
	public void onClick(View v) 
		{
		switch(v.getId())
			{
			//Text setting
			case R.id.b_txt_set:
				soundclick.start();
				LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				// Each tap inflates a new popup, so the checkboxes, bar and buttons below are new
				// views and their fields are reassigned every time.
				View pview = inflater.inflate(R.layout.popup5, (ViewGroup)findViewById(R.layout.read_verse));
				
				// PopupWindow(View) starts with size 0, so update gives it its real size, at the
				// top of the screen, after it is shown.
				final PopupWindow pw = new PopupWindow(pview);
				pw.showAtLocation(pview, Gravity.TOP, 0, 0);
				// e.g. a 720 x 1280 screen gives a 612 x 768 popup. x is also the base for several
				// margins further down.
				int x = (int)(mobwidth*0.85 );
				int y = (int)(mobheight*0.6);
				pw.update(0, 0, x, y);
				
				b_plus = pview.findViewById(R.id.b_plus);
				b_plus.setOnClickListener(new View.OnClickListener()
					{
					public void onClick(View v)
						{
						soundclick.start();
						// Text grows by 2 and the chapter label is set to (int)(size + 5) + 2,
						// e.g. 18 becomes 20 and the label 27. Nothing is saved until the close
						// button.
						tv_verse_read.setTextSize(size+=2);
						//chapter
						int sizechapter = (int)(size+5);
						tv_verse_chapter.setTextSize(sizechapter+2);
						}
					});
				b_minus = pview.findViewById(R.id.b_minus);
				b_minus.setOnClickListener(new View.OnClickListener()
					{
					public void onClick(View v) 
						{
						soundclick.start();
						// Text shrinks by 2 and the label becomes (int)(size + 5) - 2, e.g. 18
						// becomes 16 and the label 19.
						tv_verse_read.setTextSize(size-=2);
						//chapter
						int sizechapter = (int)(size+5);
						tv_verse_chapter.setTextSize(sizechapter-2);
						}
					});
				b_close_set = pview.findViewById(R.id.b_close_set);
				b_close_set.setOnClickListener(new View.OnClickListener()
					{
					public void onClick(View v)
						{
						soundclick.start();
						// This is the only caller of the five save methods, so closing here is
						// what writes the popup's changes to their files.
						pw.dismiss();
						save_cbnv_settings();
						save_cbsc_settings();
						save_txt_settings();
						save_light_settings();
						save_cbcont_settings();
						}
					});
				cb_night_view = pview.findViewById(R.id.cb_night_view);
				// The saved state is set before the listener is attached, so this neither repaints
				// nor changes cb_pop1. With 0 the box keeps its layout default.
				if(cb_pop1 == 1)//On
					{cb_night_view.setChecked(true);}
				else if(cb_pop1 == 2)//OFF
					{cb_night_view.setChecked(false);}
				cb_night_view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
					{
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
						{
						// Mirrors read_cbnv_settings and records 1 or 2 in cb_pop1 for
						// save_cbnv_settings.
						if(cb_night_view.isChecked())
							{
							layout_media.setBackgroundColor(Color.BLACK);
							Scroll_read.setBackgroundColor(Color.BLACK);
							tv_verse_read.setTextColor(Color.WHITE);
							tv_verse_chapter.setTextColor(Color.WHITE);
				    		b_play.setBackgroundResource(R.drawable.b_play_n);
				    		b_pause.setBackgroundResource(R.drawable.b_pause_n);
							cb_pop1 = 1;
							}
						else
							{							
							layout_media.setBackgroundColor(Color.WHITE);							
							Scroll_read.setBackgroundColor(Color.WHITE);
							tv_verse_read.setTextColor(Color.BLACK);
							tv_verse_chapter.setTextColor(Color.BLACK);
				    		b_play.setBackgroundResource(R.drawable.b_play);
				    		b_pause.setBackgroundResource(R.drawable.b_pause );				    	
							cb_pop1 = 2;
							}						
						}
					});
				brightbar = pview.findViewById(R.id.brightbar);
				// A range of 0 to 100 matches brightness being a percent, so the thumb starts at
				// the current level.
				brightbar.setMax(100);
				brightbar.setKeyProgressIncrement(1);
				brightbar.setProgress(brightness);
				brightbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		    		{
		    		//when user select a point and let it to go!
		    		public void onStopTrackingTouch(SeekBar seekBar) 
		    			{
		    			// Applied only when the finger lifts, not on each move; e.g. 40 gives a
		    			// system value of 102 and a window value of 0.4.
		    			android.provider.Settings.System.putInt(cResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS,brightness * 255 / 100);
		    	    	WindowManager.LayoutParams layoutpars = window.getAttributes();
		    	    	layoutpars.screenBrightness = brightness / (float)100;
		    	    	window.setAttributes(layoutpars);
		    			}
		    		//when user select a point and keep it!
		    		public void onStartTrackingTouch(SeekBar seekBar) {}
		    		//called while the seekbar moves
		    		public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) 
		    			{
		    			// Progress of 10 or less is raised to 10, so this bar never sets the
		    			// screen below 10 percent; e.g. progress 3 gives 10.
		    			if(progress <= 10){brightness = 10;}//minimum brightness
		    			else{brightness = progress;}
		    			}
		    		});
				
				// Same pattern as night view: the saved state is set first, then the listener
				// toggles the keep-screen-on flag and records 1 or 2 in cb_pop2.
				cb_screen_state = pview.findViewById(R.id.cb_screen_state);
				if(cb_pop2 == 1)//On
					{cb_screen_state.setChecked(true);}
				else if(cb_pop2 == 2)//OFF
					{cb_screen_state.setChecked(false);}
				cb_screen_state.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
					{
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
						{
						if(cb_screen_state.isChecked())
							{
						    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						    cb_pop2 = 1;
							}
						else
							{				    	
						    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						    cb_pop2 = 2;
							}
						}
					});
				// Only cont_play changes here; onCompletion reads it when a title finishes.
				cb_cont_play = pview.findViewById(R.id.cb_cont_play);
				if(cont_play == 1)//On
					{cb_cont_play.setChecked(true);}
				else if(cont_play == 2)//OFF
					{cb_cont_play.setChecked(false);}
				cb_cont_play.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
					{
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
						{
						if(cb_cont_play.isChecked())
							{cont_play = 1;}//On
						else
							{cont_play = 2;}//OFF
						}
					});
				tv_font_size = pview.findViewById(R.id.tv_font_size);
				//positions for different screen sizes
				RelativeLayout.LayoutParams plus = (RelativeLayout.LayoutParams)b_plus.getLayoutParams();
				plus.setMargins(plusPosX,plusPosY,0,0);
				RelativeLayout.LayoutParams minus = (RelativeLayout.LayoutParams)b_minus.getLayoutParams();
				minus.setMargins(minusPosX,minusPosY,0,0);
				RelativeLayout.LayoutParams tv = (RelativeLayout.LayoutParams)tv_font_size.getLayoutParams();
				tv.setMargins(fontLabelPosX,fontLabelPosY,0,0);
				b_plus.setLayoutParams(plus);
				b_minus.setLayoutParams(minus);
				tv_font_size.setLayoutParams(tv);
				//brightness
				ImageView sun1 = pview.findViewById(R.id.ivsun1);
				ImageView sun2 = pview.findViewById(R.id.ivsun2);
				RelativeLayout.LayoutParams bar = (RelativeLayout.LayoutParams)brightbar.getLayoutParams();
				// The right margin is the left one plus 10 px.
				bar.setMargins(brightBarPosX,brightBarPosY,brightBarPosX+10,0);
				RelativeLayout.LayoutParams suns = (RelativeLayout.LayoutParams)sun1.getLayoutParams();
				// e.g. x = 612 gives the left image a left margin of 24 px.
				suns.setMargins((int)(x*0.04),brightBarPosY,0,0);
				RelativeLayout.LayoutParams sunl = (RelativeLayout.LayoutParams)sun2.getLayoutParams();
				sunl.setMargins(sunRightPosX,sunRightPosY,(int)(x*0.03),0);
				brightbar.setLayoutParams(bar);
				sun1.setLayoutParams(suns);
				sun2.setLayoutParams(sunl);
				//cb
				RelativeLayout.LayoutParams cb1 = (RelativeLayout.LayoutParams)cb_night_view.getLayoutParams();
				cb1.setMargins(nightViewPosX,nightViewPosY,0,0);
				RelativeLayout.LayoutParams cb2 = (RelativeLayout.LayoutParams)cb_screen_state.getLayoutParams();
				cb2.setMargins(screenStatePosX,screenStatePosY,0,0);
				cb_night_view.setLayoutParams(cb1);
				cb_screen_state.setLayoutParams(cb2);
				RelativeLayout.LayoutParams cb_cont = (RelativeLayout.LayoutParams)cb_cont_play.getLayoutParams();
				cb_cont.setMargins(contPlayPosX,contPlayPosY,0,0);
				cb_cont_play.setLayoutParams(cb_cont);
				//save btn
				RelativeLayout.LayoutParams close = (RelativeLayout.LayoutParams)b_close_set.getLayoutParams();
				// e.g. x = 612 gives 21 px on the left and 18 px on the right and bottom.
				close.setMargins((int)(x*0.035),0,(int)(x*0.03),(int)(x*0.03));
				b_close_set.setLayoutParams(close);
				break;
			//play button
			case R.id.b_play:
				play_button();
				break;
			//pause
			case R.id.b_pause:
				// Pausing keeps the source, so the next play tap goes through the
				// IllegalStateException path in playAudio and resumes.
				pauseAudio();
				b_play.setVisibility(View.VISIBLE);
        		b_pause.setVisibility(View.GONE);
				break;
			//prev
			case R.id.b_prev_verse:
				soundclick.start();
				Scroll_read.fullScroll(ScrollView.FOCUS_UP);//Top Scroll
				// setSelection triggers onItemSelected, which does the loading. Prev is hidden on
				// title 1 and next on the last, so button taps keep the position within 0 to 39.
				int posback = sp_select_verse.getSelectedItemPosition();
				int posback2 = posback-1;
				sp_select_verse.setSelection(posback2);
				break;
			//next
			case R.id.b_next_verse:
				soundclick.start();
				Scroll_read.fullScroll(ScrollView.FOCUS_UP);//Top Scroll
				int posnext = sp_select_verse.getSelectedItemPosition();
				int posnext2 = posnext+1;
				sp_select_verse.setSelection(posnext2);
				break;
			}
		// Restarts the once-a-second progress loop after any button, if audio is playing.
		updateSeekProgress();
		}
	/**
	 * Builds the same mp3 path as load_txt_audio. A local file plays straight away; otherwise an
	 * enabled Wi-Fi radio is the only test before streaming URL1, and with it off a dialog offers
	 * the Wi-Fi picker or a button that just closes it.
	 */
	private void play_button()
		{
		int fixedUrl2 = langint;
    	int fixedVerse = verse_now + 66;
    	
    	if(fixedUrl2 == 37)
    		{fixedUrl2 = 4;}
    	if(fixedUrl2 == 38)
    		{fixedUrl2 = 3;}
    	
		//check if mp3 files exist in sdcard first
	    File sdcardc = Environment.getExternalStorageDirectory();
	    File filec = new File(sdcardc,"/com.MeldaVia.Holy_bible_settings/"+fixedUrl2+"/"+fixedVerse+"/"+verse_now+"_verse_"+fixedUrl2+".mp3");
	    if(filec.exists())
	    	{
	    	//play media!
			b_play.setVisibility(View.GONE);
			b_pause.setVisibility(View.VISIBLE);
			playAudio();
	    	}
	    else
	    	{
	    	//check if wifi is enabled
	    	wifi = (WifiManager)getSystemService(Context.WIFI_SERVICE);
			if (wifi.isWifiEnabled())
				{
				//play media!
				b_play.setVisibility(View.GONE);
				b_pause.setVisibility(View.VISIBLE);
				playAudio();
				}
			else
				{
				AlertDialog.Builder alt_bldwifi = new AlertDialog.Builder(this);
	    		alt_bldwifi.setMessage(R.string.wi_fi)
						.setCancelable(false)
						.setPositiveButton(R.string.act_wi_fi, new DialogInterface.OnClickListener()
							{
							public void onClick(DialogInterface dialog,int id)
								{
								soundclick.start();
								// Opens the system Wi-Fi picker. The reset returns the player to
								// idle so a later play can set a source.
								startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
								audioPlayer.reset();
						       	}
							})
						.setNegativeButton(R.string.b_prev,new DialogInterface.OnClickListener()
							{
							public void onClick(DialogInterface dialog,int id) 
								{
								soundclick.start();
								dialog.cancel();
								}
							});
	    		AlertDialog alertwifi = alt_bldwifi.create();
	    		alertwifi.setTitle(R.string.b_info);
	    		alertwifi.setIcon(R.drawable.about_us);
	    		alertwifi.show();
				}
		    }
		}
	//buffering progress of the audio
	@Override
	public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent)
		{
	    // For a stream, the downloaded share shows as the bar's secondary progress.
	    sb_prog.setSecondaryProgress(percent);
		}
	/**
	 * With cont_play 1 it moves to the next title and replays after 1.5 s, up to title 40. Both 2
	 * and 0 only restore the play button.
	 */
	@Override
	public void onCompletion(MediaPlayer mp)
		{
		if(cont_play == 1)
			{
			// Titles 1 to 39 advance, and title 40 takes the else-if and stops.
			if(verse_now < maxchapterint)
				{
				b_play.setEnabled(false);
				b_pause.setEnabled(true);
				b_play.setVisibility(View.GONE);
				b_pause.setVisibility(View.VISIBLE);
				Scroll_read.fullScroll(ScrollView.FOCUS_UP);//Top Scroll
				int posnext = sp_select_verse.getSelectedItemPosition();
				int posnext2 = posnext+1;
				sp_select_verse.setSelection(posnext2);
				// The delay lets the selection change reach onItemSelected, whose loadverse resets
				// the player and sets verse_now and URL1 for the new title, before play_button
				// reads them. handler is an instance field set up with the object, so it is ready
				// here even though it is declared further down.
				handler.postDelayed(new Runnable()
					{ 
					public void run() 
						{
						play_button();
						updateSeekProgress();
						} 
					}, 1500);//1500 = 1,5 seconds
				}
			else if(verse_now == maxchapterint)//stop audio / last chapter
				{
				b_play.setEnabled(true);
				b_pause.setEnabled(false);
				b_play.setVisibility(View.VISIBLE);
				b_pause.setVisibility(View.GONE);
				}
			}
		if(cont_play == 2)
			{
			//don't go to next verse
			b_play.setEnabled(true);
			b_pause.setEnabled(false);
			b_play.setVisibility(View.VISIBLE);
			b_pause.setVisibility(View.GONE);
			}
		if(cont_play == 0)//no continuous play setting saved yet
			{
			//don't go to next verse
			b_play.setEnabled(true);
			b_pause.setEnabled(false);
			b_play.setVisibility(View.VISIBLE);
			b_pause.setVisibility(View.GONE);
			}
		}
	//interface for SeekBar touch and update
	@Override
	public boolean onTouch(View v, MotionEvent event) 
		{
	    // Seeking only works while playing; e.g. a 185000 ms track at progress 40 seeks to 1850 *
	    // 40 = 74000 ms. lengthOfAudio is divided first, so the part below 100 ms is dropped.
	    if(audioPlayer.isPlaying())//first check if audio is playing 
	    	{
	    	SeekBar tmpSeekBar = (SeekBar) v;
	    	audioPlayer.seekTo((lengthOfAudio / 100) * tmpSeekBar.getProgress());//seek to the selected percentage of the audio
	    	}
	    // Returning false leaves the event to the SeekBar, so its thumb still moves.
	    return false;
		}
	//interface for SeekBar touch and update
	private final Handler handler = new Handler();
	/**
	 * Posted by updateSeekProgress to call it again; onDestroy removes it along with all other
	 * callbacks.
	 */
	private final Runnable progressUpdater = new Runnable() 
		{
		public void run() 
	    	{
			updateSeekProgress();
	    	}
		};
	//interface for SeekBar touch and update
	private void updateSeekProgress() 
		{
		// e.g. 30000 ms of 120000 gives 25, and the float cast keeps that from becoming 0 through
		// integer division. The loop stops once playback pauses or ends, because nothing reposts
		// it.
		if(audioPlayer.isPlaying())//first check if audio is playing 
			{
			//Here I selected the SeekBar and updated the progress.
		    sb_prog.setProgress((int)((float)audioPlayer.getCurrentPosition()/ lengthOfAudio * 100));
		    //To keep the counter updating we need a handler:
		    handler.postDelayed(progressUpdater, 1000);//1000 = 1 second
			}
		}
	//when user press pause button
	private void pauseAudio()
		{
		// The source stays loaded, which playAudio relies on to resume. Only the enabled states
		// change here; callers set visibility.
		audioPlayer.pause();
	    b_play.setEnabled(true);
	    b_pause.setEnabled(false);
		}
	//when user press play button
	private void playAudio()
		{
		// Play is disabled before preparing, so it can't be tapped again while this prepare runs.
		b_play.setEnabled(false);
		b_pause.setEnabled(true);
		try
			{
		    // setDataSource is only accepted on a player in the idle state. This is why loadverse
		    // and the Wi-Fi dialog call reset() before a new play. It is prepared off the main
		    // thread, so a stream can't hold the screen, and onPrepared starts it.
		    audioPlayer.setDataSource(URL1);
		    audioPlayer.prepareAsync();
			}
		catch (IllegalStateException e)
			{
			// still holds the paused verse: resume it
			audioPlayer.start();
			}
		catch (Exception e)
			{
			// Any other failure, such as an unusable path, goes through onError just as a failed
			// prepare does.
			onError(audioPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
			} 
		}
	@Override
	public void onPrepared(MediaPlayer mp)
		{
		// The duration in milliseconds feeds both the seeking in onTouch and the progress percent.
		lengthOfAudio = audioPlayer.getDuration();//here it take the length of the file
		audioPlayer.start();
		updateSeekProgress();
		}
	//the verse could not be opened or prepared: back to idle, and play is offered again
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
		{
		// Returning true marks the error as handled, which keeps MediaPlayer from also calling
		// onCompletion. reset puts the player back in idle for the next play.
		audioPlayer.reset();
		b_play.setEnabled(true);
		b_pause.setEnabled(false);
		b_play.setVisibility(View.VISIBLE);
		b_pause.setVisibility(View.GONE);
		return true;
		}
	/**
	 * Reads the screen size in pixels and turns fixed grid positions into pixel margins; heights
	 * are scaled against half the screen height.
	 */
	private void popup_set()
		{
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
    
		mobheight = metrics.heightPixels;
        mobwidth  = metrics.widthPixels;
        dp = metrics.densityDpi;
        
        // Popup controls are laid out on a 400-unit grid and scaled to the popup. Width 720 gives
        // 400 / 612 ≈ 0.654, so plusPosX = 290 / 0.654 ≈ 443 px. Height 1280 gives 400 / 640 = 0.625, so
        // plusPosY = 40 / 0.625 = 64 px.
        img_dia_mob_width = (float)(400d/(mobwidth*0.85));
        img_dia_mob_height = (float)(400d/(mobheight*0.5));
        //Settings position...
        plusPosX = (int)(290/img_dia_mob_width);
        plusPosY = (int)(40/img_dia_mob_height);
        minusPosX = (int)(180/img_dia_mob_width);
        minusPosY = (int)(40/img_dia_mob_height);
        fontLabelPosX = (int)(40/img_dia_mob_width);
        fontLabelPosY = (int)(50/img_dia_mob_height);
        brightBarPosX = (int)(50/img_dia_mob_width);
        brightBarPosY = (int)(140/img_dia_mob_height);
        sunRightPosX = (int)(340/img_dia_mob_width);
        sunRightPosY = (int)(133/img_dia_mob_height);
        // e.g. width 720: nightViewPosX = 20 / 0.654 ≈ 30 px and screenStatePosX = 220 / 0.654 ≈
        // 336 px.
        nightViewPosX = (int)(20/img_dia_mob_width);
        nightViewPosY = (int)(220/img_dia_mob_height);
        screenStatePosX = (int)(220/img_dia_mob_width);
        screenStatePosY = (int)(220/img_dia_mob_height);
        // With height 1280, contPlayPosY = 290 / 0.625 = 464 px.
        contPlayPosX = (int)(100/img_dia_mob_width);
        contPlayPosY = (int)(290/img_dia_mob_height);
    	}
	//set sounds
    private void set_sound_enable()
		{
		File sdcardc = Environment.getExternalStorageDirectory();
	    File filec = new File(sdcardc,"/com.MeldaVia.Holy_bible_settings/soundenable_sw.txt");
	    if(filec.exists())
	    	{
	        try 
	        	{
	            BufferedReader brc = new BufferedReader(new FileReader(filec));
	            String linec;
	            while ((linec = brc.readLine()) != null) 
	            	{
		            // Unlike the other readers, each line is parsed on its own, so the last line
		            // wins.
		            sound_int = Integer.valueOf(linec);
	            	}
	            brc.close();
	        	}
	    	catch (IOException e){}
	    	}
	    if(sound_int==1)
	    	{soundclick = MediaPlayer.create(this, R.raw.soundclick);}
	    else
	    	{soundclick = MediaPlayer.create(this, R.raw.soundclick2);}
		}
	/**
	 * Makes the spinner's own text transparent, which leaves tv_book_read as the visible title.
	 * Each of the 40 positions p maps to verse_now = p + 1 before loadverse.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long rowId) 
		{
	    ((TextView) parent.getChildAt(0)).setTextColor(Color.TRANSPARENT);
	    int position = sp_select_verse.getSelectedItemPosition();
	    switch (position)
	    	{
	        case 0:
	        	verse_now = 1;
	        	if (verse_now == 1)
	        		{
	        		// loadverse only ever shows prev, so title 1 hides it here.
	        		b_prev_verse.setVisibility(View.INVISIBLE);
	        		}
	        	if(verse_now <= maxchapterint-1)
	        		{
	        		b_next_verse.setVisibility(View.VISIBLE);
	        		}
	        	loadverse();
	        	break;
	        case 1:
	        	verse_now = 2;
	        	loadverse();
	            break;
	        case 2:
	        	verse_now = 3;
	        	loadverse();
	            break;
	        case 3:
	        	verse_now = 4;
	        	loadverse();
	            break;
	        case 4:
	        	verse_now = 5;
	        	loadverse();
	            break;
	        case 5:
	        	verse_now = 6;
	        	loadverse();
	            break;
	        case 6:
	        	verse_now = 7;
	        	loadverse();
	            break;
	        case 7:
	        	verse_now = 8;
	        	loadverse();
	            break;
	        case 8:
	        	verse_now = 9;
	        	loadverse();
	            break;
	        case 9:
	        	verse_now = 10;
	        	loadverse();
	            break;
	        case 10:
	        	verse_now = 11;
	        	loadverse();
	            break;
	        case 11:
	        	verse_now = 12;
	        	loadverse();
	            break;
	        case 12:
	        	verse_now = 13;
	        	loadverse();
	            break;
	        case 13:
	        	verse_now = 14;
	        	loadverse();
	            break;
	        case 14:
	        	verse_now = 15;
	        	loadverse();
	            break;
	        case 15:
	        	verse_now = 16;
	        	loadverse();
	            break;
	        case 16:
	        	verse_now = 17;
	        	loadverse();
	            break;
	        case 17:
	        	verse_now = 18;
	        	loadverse();
	            break;
	        case 18:
	        	verse_now = 19;
	        	loadverse();
	            break;
	        case 19:
	        	verse_now = 20;
	        	loadverse();
	            break;
	        case 20:
	        	verse_now = 21;
	        	loadverse();
	            break;
	        case 21:
	        	verse_now = 22;
	        	loadverse();
	            break;
	        case 22:
	        	verse_now = 23;
	        	loadverse();
	            break;
	        case 23:
	        	verse_now = 24;
	        	loadverse();
	            break;
	        case 24:
	        	verse_now = 25;
	        	loadverse();
	            break;
	        case 25:
	        	verse_now = 26;
	        	loadverse();
	            break;
	        case 26:
	        	verse_now = 27;
	        	loadverse();
	            break;
	        case 27:
	        	verse_now = 28;
	        	loadverse();
	            break;
	        case 28:
	        	verse_now = 29;
	        	loadverse();
	            break;
	        case 29:
	        	verse_now = 30;
	        	loadverse();
	            break;
	        case 30:
	        	verse_now = 31;
	        	loadverse();
	            break;
	        case 31:
	        	verse_now = 32;
	        	loadverse();
	            break;
	        case 32:
	        	verse_now = 33;
	        	loadverse();
	            break;
	        case 33:
	        	verse_now = 34;
	        	loadverse();
	            break;
	        case 34:
	        	verse_now = 35;
	        	loadverse();
	            break;
	        case 35:
	        	verse_now = 36;
	        	loadverse();
	            break;
	        case 36:
	        	verse_now = 37;
	        	loadverse();
	            break;
	        case 37:
	        	verse_now = 38;
	        	loadverse();
	            break;
	        case 38:
	        	verse_now = 39;
	        	loadverse();
	            break;
	        case 39:
	        	verse_now = 40;
	        	loadverse();
	            break;
	    	}
		}
	/**
	 * Sets the nav buttons first, e.g. title 40 hides next and titles 2 to 39 show both. It then
	 * stops and resets the player so the next playAudio finds it idle, loads text and URL1, sets
	 * the titles and scrolls to the top.
	 */
	private void loadverse() 
		{
    	if (verse_now >= 2)
    		{
    		b_prev_verse.setVisibility(View.VISIBLE);
    		}
    	if (verse_now >= maxchapterint)
    		{
    		b_next_verse.setVisibility(View.INVISIBLE);
    		}
    	if(verse_now <= maxchapterint-1)
    		{
    		b_next_verse.setVisibility(View.VISIBLE);
    		}
    	// The old title stops and the bar goes back to 0 before the reset drops its source.
    	pauseAudio();
    	b_play.setVisibility(View.VISIBLE);
		b_pause.setVisibility(View.GONE);
		sb_prog.setProgress(0);//reset the audio progress bar
    	audioPlayer.reset();
    	load_txt_audio();
    	check_verse_title();
    	//Top Scroll
    	Scroll_read.fullScroll(ScrollView.FOCUS_UP);
		}
	//names of book
	private void check_verse_title()
		{
		if (verse_now == 1) {tv_book_read.setText(getString(R.string.txt_67));
		tv_verse_chapter.setText(getString(R.string.txt_67));}
        else if (verse_now == 2) {tv_book_read.setText(getString(R.string.txt_68));
        tv_verse_chapter.setText(getString(R.string.txt_68));}
        else if (verse_now == 3) {tv_book_read.setText(getString(R.string.txt_69));
        tv_verse_chapter.setText(getString(R.string.txt_69));}
        else if (verse_now == 4) {tv_book_read.setText(getString(R.string.txt_70));
        tv_verse_chapter.setText(getString(R.string.txt_70));}
        else if (verse_now == 5) {tv_book_read.setText(getString(R.string.txt_71));
        tv_verse_chapter.setText(getString(R.string.txt_71));}
        else if (verse_now == 6) {tv_book_read.setText(getString(R.string.txt_72));
        tv_verse_chapter.setText(getString(R.string.txt_72));}
        else if (verse_now == 7) {tv_book_read.setText(getString(R.string.txt_73));
        tv_verse_chapter.setText(getString(R.string.txt_73));}
        else if (verse_now == 8) {tv_book_read.setText(getString(R.string.txt_74));
        tv_verse_chapter.setText(getString(R.string.txt_74));}
        else if (verse_now == 9) {tv_book_read.setText(getString(R.string.txt_75));
        tv_verse_chapter.setText(getString(R.string.txt_75));}
        else if (verse_now == 10){tv_book_read.setText(getString(R.string.txt_76));
        tv_verse_chapter.setText(getString(R.string.txt_76));}
        else if (verse_now == 11){tv_book_read.setText(getString(R.string.txt_77));
        tv_verse_chapter.setText(getString(R.string.txt_77));}
        else if (verse_now == 12){tv_book_read.setText(getString(R.string.txt_78));
        tv_verse_chapter.setText(getString(R.string.txt_78));}
        else if (verse_now == 13){tv_book_read.setText(getString(R.string.txt_79));
        tv_verse_chapter.setText(getString(R.string.txt_79));}
        else if (verse_now == 14){tv_book_read.setText(getString(R.string.txt_80));
        tv_verse_chapter.setText(getString(R.string.txt_80));}
        else if (verse_now == 15){tv_book_read.setText(getString(R.string.txt_81));
        tv_verse_chapter.setText(getString(R.string.txt_81));}
        else if (verse_now == 16){tv_book_read.setText(getString(R.string.txt_82));
        tv_verse_chapter.setText(getString(R.string.txt_82));}
        else if (verse_now == 17){tv_book_read.setText(getString(R.string.txt_83));
        tv_verse_chapter.setText(getString(R.string.txt_83));}
        else if (verse_now == 18){tv_book_read.setText(getString(R.string.txt_84));
        tv_verse_chapter.setText(getString(R.string.txt_84));}
        else if (verse_now == 19){tv_book_read.setText(getString(R.string.txt_85));
        tv_verse_chapter.setText(getString(R.string.txt_85));}
        else if (verse_now == 20){tv_book_read.setText(getString(R.string.txt_86));
        tv_verse_chapter.setText(getString(R.string.txt_86));}
        else if (verse_now == 21){tv_book_read.setText(getString(R.string.txt_87));
        tv_verse_chapter.setText(getString(R.string.txt_87));}
        else if (verse_now == 22){tv_book_read.setText(getString(R.string.txt_88));
        tv_verse_chapter.setText(getString(R.string.txt_88));}
        else if (verse_now == 23){tv_book_read.setText(getString(R.string.txt_89));
        tv_verse_chapter.setText(getString(R.string.txt_89));}
        else if (verse_now == 24){tv_book_read.setText(getString(R.string.txt_90));
        tv_verse_chapter.setText(getString(R.string.txt_90));}
        else if (verse_now == 25){tv_book_read.setText(getString(R.string.txt_91));
        tv_verse_chapter.setText(getString(R.string.txt_91));}
        else if (verse_now == 26){tv_book_read.setText(getString(R.string.txt_92));
        tv_verse_chapter.setText(getString(R.string.txt_92));}
        else if (verse_now == 27){tv_book_read.setText(getString(R.string.txt_93));
        tv_verse_chapter.setText(getString(R.string.txt_93));}
        else if (verse_now == 28){tv_book_read.setText(getString(R.string.txt_94));
        tv_verse_chapter.setText(getString(R.string.txt_94));}
        else if (verse_now == 29){tv_book_read.setText(getString(R.string.txt_95));
        tv_verse_chapter.setText(getString(R.string.txt_95));}
        else if (verse_now == 30){tv_book_read.setText(getString(R.string.txt_96));
        tv_verse_chapter.setText(getString(R.string.txt_96));}
        else if (verse_now == 31){tv_book_read.setText(getString(R.string.txt_97));
        tv_verse_chapter.setText(getString(R.string.txt_97));}
        else if (verse_now == 32){tv_book_read.setText(getString(R.string.txt_98));
        tv_verse_chapter.setText(getString(R.string.txt_98));}
        else if (verse_now == 33){tv_book_read.setText(getString(R.string.txt_99));
        tv_verse_chapter.setText(getString(R.string.txt_99));}
        else if (verse_now == 34){tv_book_read.setText(getString(R.string.txt_100));
        tv_verse_chapter.setText(getString(R.string.txt_100));}
        else if (verse_now == 35){tv_book_read.setText(getString(R.string.txt_101));
        tv_verse_chapter.setText(getString(R.string.txt_101));}
        else if (verse_now == 36){tv_book_read.setText(getString(R.string.txt_102));
        tv_verse_chapter.setText(getString(R.string.txt_102));}
        else if (verse_now == 37){tv_book_read.setText(getString(R.string.txt_103));
        tv_verse_chapter.setText(getString(R.string.txt_103));}
        else if (verse_now == 38){tv_book_read.setText(getString(R.string.txt_104));
        tv_verse_chapter.setText(getString(R.string.txt_104));}
        else if (verse_now == 39){tv_book_read.setText(getString(R.string.txt_105));
        tv_verse_chapter.setText(getString(R.string.txt_105));}
        else if (verse_now == 40){tv_book_read.setText(getString(R.string.txt_106));
        tv_verse_chapter.setText(getString(R.string.txt_106));}
		}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {}
	@Override
	protected void onDestroy()
		{
		pauseAudio();
		audioPlayer.reset();
		// Nothing queued may touch the players once they are released.
		handler.removeCallbacksAndMessages(null);
		audioPlayer.release();
		soundclick.release();
		//screen brightness 1st settings
		android.provider.Settings.System.putInt(startcResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS,startbrightness);
		WindowManager.LayoutParams layoutpars = window.getAttributes();
		// startbrightness is on the 0–255 scale, so e.g. 128 becomes about 0.50 for the window.
		layoutpars.screenBrightness = startbrightness / (float)255;
		window.setAttributes(layoutpars);
    	super.onDestroy();
		}
	@Override
	public void onBackPressed()
		{
		super.onBackPressed();
		Intent i = new Intent("android.intent.action.MAINMENUHB_SW");
        startActivity(i);
        finish();
		}
	}
