/*
 * Shows one chapter of a book whose number comes from Old_Testament_sw.bookstringint, with its
 * text, a chapter spinner, previous and next buttons, and audio playback through one MediaPlayer
 * whose position drives a seek bar. Selecting a spinner entry sets chapternow and then resets the
 * player and runs load_txt_audio, which fills the text view and sets URL1 to either a local mp3 or
 * a remote address built from language, book and chapter. Five reader settings (text size, night
 * view, keep screen on, brightness, continuous play) are kept as one-integer text files in a
 * settings folder on external storage. onCreate reads them only after the views they touch exist,
 * and closing the settings popup writes them back. onDestroy releases both players and restores
 * the system brightness read at startup.
 */
package com.MeldaVia.holybible;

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
 * Registers itself as the listener for button clicks, seek bar touches, MediaPlayer buffering,
 * completion, prepare and error events, and spinner selection, so these callbacks all work on the
 * shared fields below. The settings popup adds its own anonymous listeners, which change the same
 * fields.
 */
public class Old_Testament_Read_sw extends Activity implements View.OnClickListener,View.OnTouchListener,MediaPlayer.OnBufferingUpdateListener , MediaPlayer.OnCompletionListener,MediaPlayer.OnPreparedListener,MediaPlayer.OnErrorListener,AdapterView.OnItemSelectedListener{
TextView tv_palaia,inv_tv_lang,inv_size_txt,tv_book_read,tv_font_size,tv_chapter,inv_cbnv,inv_cbsc,inv_light,inv_cbcont;
Spinner sp_chapter;
Button b_prev_chapter,b_next_chapter,b_txt_set,b_play,b_pause,b_plus,b_minus,b_close_set;
String URL1;
InputStream input;
SeekBar sb_prog;
CheckBox cb_night_view,cb_screen_state,cb_cont_play;
MediaPlayer audioPlayer,soundclick;
ScrollView Scroll_read; 
LinearLayout layout_media;
WifiManager wifi;
/**
 * cb_pop1 (night view), cb_pop2 (keep screen on) and cont_play hold 1 for on and 2 for off. A
 * value of 0 means no choice has been stored yet, and the readers then apply nothing. chapternow
 * counts from 1, and maxchapterint is the number of spinner entries for the book.
 */
int sound_int,bookint,langint,sizechapter ,cb_pop1 ,cb_pop2,maxchapterint,chapternow,cont_play,sizenow; 
/**
 * Text size of the chapter body in scaled points. The chapter heading is set to this value plus 5,
 * and the plus and minus buttons change it in steps of 2.
 */
float size;
String [] spinnerload;
//==========================================================================
private final Handler handler = new Handler();
/**
 * Length of the prepared track in milliseconds, set in onPrepared. The seek bar maths in onTouch
 * and updateSeekProgress divide by it.
 */
private int lengthOfAudio;
/**
 * Reruns updateSeekProgress, which posts this runnable again one second later only while the
 * player is playing. The loop therefore ends by itself after a pause, a completion or a reset.
 */
private final Runnable seekUpdater = new Runnable() {
    @Override
    public void run() {
        updateSeekProgress();
    }
};
//==========================================================================
  private SeekBar brightbar;
  /**
   * Brightness as a percent of the system's 0 to 255 scale. Once the slider is used, it stays
   * between 10 and 100.
   */
  private int brightness;
  private Window window;
  private ContentResolver cResolver;
  private ContentResolver startcResolver;
  /**
   * Raw 0 to 255 system brightness captured in onCreate, so onDestroy can put it back unchanged.
   */
  private int startbrightness;
/**
 * Screen size in pixels and the ratio of a 400-unit design grid to the popup's planned size.
 * Values are filled by popup_set and read when the popup is laid out.
 */
float mobheight,mobwidth,img_dia_mob_width,img_dia_mob_height;	  
/**
 * Pixel margins for the popup's controls, each found by scaling a design coordinate with the
 * ratios above.
 */
int plusPosX,plusPosY,minusPosX,minusPosY,fontLabelPosX,fontLabelPosY;
int brightBarPosX,brightBarPosY,sunRightPosX,sunRightPosY;
int nightViewPosX,nightViewPosY,screenStatePosX,screenStatePosY;
int contPlayPosX,contPlayPosY;
int popupx,popupy;
//-------------------------------------------------------	
int dp;	
float fdp;
	  
  @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
     // The no-title feature has to be requested before setContentView. Android rejects feature
     // requests made after content has been added.
     requestWindowFeature(Window.FEATURE_NO_TITLE);
 	 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     
 	 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.read3);
        // popup_set only reads display metrics and fills numeric fields, so it can run before any
        // view is looked up.
        popup_set();
        
        // Every book opens at chapter 1. The spinner and the previous button below both assume
        // this start.
        chapternow = 1;
        // bookint must lie between 1 and 39. It selects both the spinner list and the heading
        // text, and any other value leaves spinnerload null.
        bookint = Integer.valueOf(Old_Testament_sw.bookstringint);
        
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
        
        inv_cbcont = findViewById(R.id.inv_cbcont);
        inv_cbcont.setVisibility(View.INVISIBLE);
        
 	    
    	// Reads the language number. If the file is missing, langint stays 0 and only a toast is
    	// shown.
    	File sdcard = Environment.getExternalStorageDirectory();
     	//Get the text file
     	File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/intlanguagesetting_sw.txt");

     	if(file.exists()){
     	//Read text from file
     		StringBuilder text = new StringBuilder();	
     	try {
     	        BufferedReader br = new BufferedReader(new FileReader(file));
     	        String line;

     	        // Each line is appended before the whole text is parsed. A file holding the lines
     	        // "1" and "2" therefore ends as 12. The value passes through the hidden
     	        // inv_tv_lang view before Integer.valueOf reads it, and the file is expected to
     	        // contain digits only.
     	        while ((line = br.readLine()) != null) {
     	            text.append(line);
     	            inv_tv_lang.setText(text);
     	            langint = Integer.valueOf(inv_tv_lang.getText().toString());
     	        }
     	        br.close();
     	} 
     	catch (IOException e) {
     	    //You'll need to add proper error handling here
     	}
    }      	
     	else{
     		//show a toast here
     		Toast.makeText(getApplicationContext(),R.string.toast_memory,Toast.LENGTH_LONG).show(); 		
     	}   	
        tv_palaia = findViewById(R.id.tv_palaia); 
        
        tv_chapter = findViewById(R.id.tv_chapter);
        tv_chapter.setText(getString(R.string.chapter)+" "+chapternow );
        tv_book_read= findViewById(R.id.tv_book_read); 
        // Needs tv_book_read, found on the line above, and bookint. It writes the heading as the
        // book name followed by chapter 1.
        check_book_chapter();
//--------------------------------------------------------------        
        layout_media =  findViewById(R.id.lrmedia);
        Scroll_read = findViewById(R.id.sv_read);
        b_txt_set = findViewById(R.id.b_txt_set);
        b_prev_chapter = findViewById(R.id.b_prev_chapter);
        b_next_chapter = findViewById(R.id.b_next_chapter);
        b_prev_chapter.setOnClickListener(this);
        b_next_chapter.setOnClickListener(this);
        b_txt_set.setOnClickListener(this);
        
        // At startup chapternow is 1, so the previous button starts hidden. The second test only
        // matters if the start chapter were changed.
        if (chapternow ==1 ){
        	b_prev_chapter.setVisibility(View.INVISIBLE);	
        }
        if(chapternow >=2 ){
        	b_prev_chapter.setVisibility(View.VISIBLE);
        	}
        // Book 31 starts with the next button hidden. Changing the chapter later sets this button
        // again from maxchapterint.
        if (bookint == 31 ){
        			b_next_chapter.setVisibility(View.INVISIBLE);	
   }
        b_play = findViewById(R.id.b_play);
        b_pause = findViewById(R.id.b_pause);
        b_play.setOnClickListener(this);
        b_pause.setOnClickListener(this);
        // Play shows first while pause is disabled and removed from the layout. playAudio,
        // pauseAudio, onCompletion and onError swap the two buttons back and forth.
        b_play.setVisibility(View.VISIBLE);
		b_pause.setEnabled(false);
		b_pause.setVisibility(View.GONE);
		
		sb_prog = findViewById(R.id.sb_prog);
		// Touches on the progress bar go to onTouch, which seeks only while audio is playing.
		sb_prog.setOnTouchListener(this);
		// A single player serves every chapter. Switching chapters resets it to idle so playAudio
		// can give it a new data source.
		audioPlayer = new MediaPlayer();
		audioPlayer.setOnBufferingUpdateListener(this);
		audioPlayer.setOnCompletionListener(this);
		audioPlayer.setOnPreparedListener(this);
		audioPlayer.setOnErrorListener(this);
		sp_chapter = findViewById(R.id.sp_chapter);
        // Picks the chapter-name array for the book from Spinner_Old_sw. For a bookint outside 1
        // to 39 none of these tests match, and spinnerload.length below throws
        // NullPointerException.
        if (bookint == 1 ){		
            spinnerload= Spinner_Old_sw.paths1;
        }
        if (bookint == 2 ){		
         	spinnerload = Spinner_Old_sw.paths2;
        }
        if (bookint == 3 ){		
         	spinnerload = Spinner_Old_sw.paths3;
        }
        if (bookint == 4 ){		
         	spinnerload = Spinner_Old_sw.paths4;
        }
        if (bookint == 5 ){		
         	spinnerload = Spinner_Old_sw.paths5;
        }
        if (bookint == 6 ){		
         	spinnerload = Spinner_Old_sw.paths6;
        }
        if (bookint == 7 ){		
         	spinnerload = Spinner_Old_sw.paths7;
        }
        if (bookint == 8 ){		
         	spinnerload = Spinner_Old_sw.paths8;
        }
        if (bookint == 9 ){		
         	spinnerload = Spinner_Old_sw.paths9;
        }
        if (bookint == 10 ){		
         	spinnerload = Spinner_Old_sw.paths10;
        }
        if (bookint == 11 ){		
         	spinnerload = Spinner_Old_sw.paths11;
        }
        if (bookint == 12 ){		
         	spinnerload = Spinner_Old_sw.paths12;
        }
        if (bookint == 13 ){		
         	spinnerload = Spinner_Old_sw.paths13;
        }
        if (bookint == 14 ){		
         	spinnerload = Spinner_Old_sw.paths14;
        }
        if (bookint == 15 ){		
         	spinnerload = Spinner_Old_sw.paths15;
        }
        if (bookint == 16 ){		
         	spinnerload = Spinner_Old_sw.paths16;
        }
        if (bookint == 17 ){		
         	spinnerload = Spinner_Old_sw.paths17;
        }
        if (bookint == 18 ){		
         	spinnerload = Spinner_Old_sw.paths18;
        }
        if (bookint == 19 ){		
         	spinnerload = Spinner_Old_sw.paths19;
        }
        if (bookint == 20 ){		
         	spinnerload = Spinner_Old_sw.paths20;
        }
        if (bookint == 21 ){		
         	spinnerload = Spinner_Old_sw.paths21;
        }
        if (bookint == 22 ){		
         	spinnerload = Spinner_Old_sw.paths22;
        }
        if (bookint == 23 ){		
         	spinnerload = Spinner_Old_sw.paths23;
        }
        if (bookint == 24 ){		
         	spinnerload = Spinner_Old_sw.paths24;
        }
        if (bookint == 25 ){		
         	spinnerload = Spinner_Old_sw.paths25;
        }
        if (bookint == 26 ){		
         	spinnerload = Spinner_Old_sw.paths26;
        }
        if (bookint == 27 ){		
         	spinnerload = Spinner_Old_sw.paths27;
        }
        if (bookint == 28 ){		
         	spinnerload = Spinner_Old_sw.paths28;
        }
        if (bookint == 29 ){		
         	spinnerload = Spinner_Old_sw.paths29;
        }
        if (bookint == 30 ){		
         	spinnerload = Spinner_Old_sw.paths30;
        }
        if (bookint == 31 ){		
         	spinnerload = Spinner_Old_sw.paths31;
        }
        if (bookint == 32 ){		
         	spinnerload = Spinner_Old_sw.paths32;
        }
        if (bookint == 33 ){		
         	spinnerload = Spinner_Old_sw.paths33;
        }
        if (bookint == 34 ){		
         	spinnerload = Spinner_Old_sw.paths34;
        }
        if (bookint == 35 ){		
         	spinnerload = Spinner_Old_sw.paths35;
        }
        if (bookint == 36 ){		
         	spinnerload = Spinner_Old_sw.paths36;
        }
        if (bookint == 37 ){		
         	spinnerload = Spinner_Old_sw.paths37;
        }
        if (bookint == 38 ){		
         	spinnerload = Spinner_Old_sw.paths38;
        }
        if (bookint == 39 ){		
         	spinnerload = Spinner_Old_sw.paths39;
        }
        
		// The chapter count equals the number of entries, and entry n-1 stands for chapter n. A
		// list of 50 entries, for example, covers chapters 1 to 50 and hides the next button at
		// chapter 50.
		maxchapterint = spinnerload.length;	      
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, spinnerload );
        sp_chapter.setAdapter(adapter);
        // After layout, a Spinner reports its first selection, position 0, to this listener. Case
        // 0 of onItemSelected then loads chapter 1 again and sets the next button from
        // maxchapterint.
        sp_chapter.setOnItemSelectedListener(this);
        // Must follow the language read, since both the text path and URL1 depend on langint.
        load_txt_audio();
        cResolver = getContentResolver();
        startcResolver = getContentResolver();
        // window and cResolver have to be set before read_light_settings runs, because it writes
        // through both of them.
        window = getWindow();

        
        // Get the current system brightness
 	   try
 		{
         // If the setting is not found, both brightness and startbrightness stay 0. brightness
         // is kept as a percent of the system's 0 to 255 scale.
         brightness = android.provider.Settings.System.getInt(cResolver,
                 android.provider.Settings.System.SCREEN_BRIGHTNESS) * 100 / 255;
         
         // The raw reading is kept without conversion for onDestroy. brightness above holds the
         // same reading as a percent, for example 204 becomes 80.
         startbrightness = android.provider.Settings.System.getInt(startcResolver,
                 android.provider.Settings.System.SCREEN_BRIGHTNESS);
 		}
 		catch(Settings.SettingNotFoundException e)
     	{
     	Log.e("Error", "Cannot access system brightness");
         e.printStackTrace();
     	}
 	   // Order matters here. set_sound_enable creates soundclick, which every click handler
 	   // starts. read_light_settings replaces the brightness just read from the system with the
 	   // stored percent. read_cbnv_settings recolours views found earlier.
 	   set_sound_enable();
 	   read_txt_settings();
       read_cbnv_settings();
 	   read_cbsc_settings();
	   read_light_settings();
	   read_cont_play_settings();
    }

  /**
   * Loads cont_play, which onCompletion and the popup checkbox read. It has no visible effect of
   * its own. If the file is missing, the current value (0 on a first run) is written, so later
   * starts find a file.
   */
  private void read_cont_play_settings() {
    {
   	
    	File sdcard = Environment.getExternalStorageDirectory();
     	//Get the text file
     	File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_cont_play_setting_sw.txt");
     	
     	if(file.exists()){
     	//Read text from file
     		StringBuilder text = new StringBuilder();	
     	try {
     	        BufferedReader br = new BufferedReader(new FileReader(file));
     	        String line;

     	        // Lines are appended and the whole text is reparsed on each pass, the same way as
     	        // the language file.
     	        while ((line = br.readLine()) != null) {
     	            text.append(line);
     	              inv_cbcont.setText(text);
     	             cont_play = Integer.valueOf(inv_cbcont.getText().toString());
     	        }
     	        br.close();
     	} 
     	catch (IOException e) {
     	    //You'll need to add proper error handling here
     	}
     	if(cont_play==1){
     	}
     	
    }
     	else{
     		//------------------------save the default setting to a file
     		
      		File dir = new File(Environment.getExternalStorageDirectory().toString() +"/com.MeldaVia.Holy_bible_settings");
      		// mkdirs does nothing when the folder already exists. A failed write is swallowed, and
      		// the setting is simply missing on the next start.
      		dir.mkdirs();
      				
      				String path = dir.toString();
      				String fileName = "int_cont_play_setting_sw.txt";
      		        File outFile = new File(path, fileName);
      		  
      		                byte[] data = new String(""+cont_play).getBytes();
      		                FileOutputStream fos;
      		        try {
      			        fos = new FileOutputStream(outFile);
      			        fos.write(data);
      			        fos.flush();
      			        fos.close();
      		        } 
      		        catch (FileNotFoundException e) {
      				
      			
      		        } 
      		        catch (IOException e) {
      				
      				
      		        }
   	
     	}
     	
    } }

/**
 * Loads the stored brightness percent and applies it to both the system setting and this window.
 * If no file exists, it saves the percent derived from the system reading in onCreate and changes
 * nothing on screen.
 */
private void read_light_settings() {
    {
   	
    	File sdcard = Environment.getExternalStorageDirectory();
     	//Get the text file
     	File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_light_setting_sw.txt");

     	if(file.exists()){
     	//Read text from file
     		StringBuilder text = new StringBuilder();	
     	try {
     	        BufferedReader br = new BufferedReader(new FileReader(file));
     	        String line;

     	        while ((line = br.readLine()) != null) {
     	            text.append(line);
     	              inv_light.setText(text);
     	            brightness = Integer.valueOf(inv_light.getText().toString());
     	        }
     	        br.close();
     	} 
     	catch (IOException e) {
     	    //You'll need to add proper error handling here
     	}
     	
     	
     	// The stored value goes to the system setting on its 0 to 255 scale and to this window as a
     	// fraction of 100. For example, 50 gives 127 and a window brightness of 0.5.
     	android.provider.Settings.System.putInt(cResolver,
     			android.provider.Settings.System.SCREEN_BRIGHTNESS,brightness * 255 / 100);
     	 // Apply attribute changes to this window
     	WindowManager.LayoutParams layoutpars = window.getAttributes();
     	layoutpars.screenBrightness = brightness / (float)100;
     	window.setAttributes(layoutpars);
     	
    }
     	else{
           		//------------------------save the default setting to a file
     		
      		File dir = new File(Environment.getExternalStorageDirectory().toString() +"/com.MeldaVia.Holy_bible_settings");
      		dir.mkdirs();
      				String path = dir.toString();
      				String fileName = "int_light_setting_sw.txt";
      		        File outFile = new File(path, fileName);
      		  
      		                // On a first run this saves the converted system value, for example 80
      		                // for a system reading of 204.
      		                byte[] data = new String(""+brightness).getBytes();
      		                FileOutputStream fos;
      		        try {
      			        fos = new FileOutputStream(outFile);
      			        fos.write(data);
      			        fos.flush();
      			        fos.close();
      		        } 
      		        catch (FileNotFoundException e) {
      				
      			
      		        } 
      		        catch (IOException e) {
      				
      				
      		        }
   	
     	}
     	
    } }

/**
 * Loads the keep-screen-on choice into cb_pop2 and applies it to the window flags. If the file is
 * missing, it writes 0.
 */
private void read_cbsc_settings() {
    {
   	
    	File sdcard = Environment.getExternalStorageDirectory();
     	//Get the text file
     	File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_cbsc_setting_sw.txt");

     	if(file.exists()){
     	//Read text from file
     		StringBuilder text = new StringBuilder();	
     	try {
     	        BufferedReader br = new BufferedReader(new FileReader(file));
     	        String line;

     	        while ((line = br.readLine()) != null) {
     	            text.append(line);
     	              inv_cbsc.setText(text);
     	              cb_pop2 = Integer.valueOf(inv_cbsc.getText().toString());
     	        }
     	        br.close();
     	} 
     	catch (IOException e) {
     	    //You'll need to add proper error handling here
     	}
     	// A value of 1 keeps the screen on and 2 lets it time out. The default 0 leaves the window
     	// flags untouched.
     	if(cb_pop2 ==1){
     		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	
     		}
     		else if(cb_pop2 ==2){
     			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
     			}
     	
    }
     	else{
           		//------------------------save the default setting to a file
     		
      		File dir = new File(Environment.getExternalStorageDirectory().toString() +"/com.MeldaVia.Holy_bible_settings");
      		dir.mkdirs();
      				
      				String path = dir.toString();
      				String fileName = "int_cbsc_setting_sw.txt";
      		        File outFile = new File(path, fileName);
      		  
      		                byte[] data = new String(""+cb_pop2).getBytes();
      		                FileOutputStream fos;
      		        try {
      			        fos = new FileOutputStream(outFile);
      			        fos.write(data);
      			        fos.flush();
      			        fos.close();
      		        } 
      		        catch (FileNotFoundException e) {
      				
      			
      		        } 
      		        catch (IOException e) {
      				
      				
      		        }
   	
     	}
     	
    } }

/**
 * Loads the night-view choice into cb_pop1 and recolours the reading area. If the file is missing,
 * it writes 0.
 */
private void read_cbnv_settings() {
    {
   	
    	File sdcard = Environment.getExternalStorageDirectory();
     	//Get the text file
     	File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_cbnv_setting_sw.txt");

     	if(file.exists()){
     	//Read text from file
     		StringBuilder text = new StringBuilder();	
     	try {
     	        BufferedReader br = new BufferedReader(new FileReader(file));
     	        String line;

     	        while ((line = br.readLine()) != null) {
     	            text.append(line);
     	              inv_cbnv.setText(text);
     	              cb_pop1 = Integer.valueOf(inv_cbnv.getText().toString());
     	        }
     	        br.close();
     	} 
     	catch (IOException e) {
     	    //You'll need to add proper error handling here
     	}
     	// The night scheme uses black backgrounds, white text and the _n button drawables, and 2
     	// restores the day scheme. This block and the popup's night-view listener must set the
     	// same colours to stay in step. A value of 0 keeps the layout's own colours.
     	if(cb_pop1 ==1){
     		layout_media.setBackgroundColor(Color.BLACK);
     		Scroll_read.setBackgroundColor(Color.BLACK);
     		tv_palaia.setTextColor(Color.WHITE);
     		tv_chapter.setTextColor(Color.WHITE);
     		b_play.setBackgroundResource(R.drawable.b_play_n);
     		b_pause.setBackgroundResource(R.drawable.b_pause_n);
     		}
     		else if(cb_pop1 ==2){
     			layout_media.setBackgroundColor(Color.WHITE);
     			 Scroll_read.setBackgroundColor(Color.WHITE);
    	 			tv_palaia.setTextColor(Color.BLACK);
    	 			tv_chapter.setTextColor(Color.BLACK);
    	 			b_play.setBackgroundResource(R.drawable.b_play);
    	 			b_pause.setBackgroundResource(R.drawable.b_pause);
     			}
     	
    }
     	else{
     		//------------------------save the default setting to a file
     		
      		File dir = new File(Environment.getExternalStorageDirectory().toString() +"/com.MeldaVia.Holy_bible_settings");
      		dir.mkdirs();
      				
      				String path = dir.toString();
      				String fileName = "int_cbnv_setting_sw.txt";
      		        File outFile = new File(path, fileName);
      		  
      		                byte[] data = new String(""+cb_pop1).getBytes();
      		                FileOutputStream fos;
      		        try {
      			        fos = new FileOutputStream(outFile);
      			        fos.write(data);
      			        fos.flush();
      			        fos.close();
      		        } 
      		        catch (FileNotFoundException e) {
      				
      			
      		        } 
      		        catch (IOException e) {
      				
      				
      		        }
   	
     	}
     	
    } }

/**
 * Loads the text size. If the file is missing, it takes the size the layout already gives
 * tv_palaia and stores it, so later starts reuse it.
 */
private void read_txt_settings() {
    {
   	
    	File sdcard = Environment.getExternalStorageDirectory();
     	//Get the text file
     	File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_txt_setting_sw.txt");

     	if(file.exists()){
     	//Read text from file
     		StringBuilder text = new StringBuilder();	
     	try {
     	        BufferedReader br = new BufferedReader(new FileReader(file));
     	        String line;

     	        while ((line = br.readLine()) != null) {
     	            text.append(line);
     	              inv_size_txt.setText(text);
     	             size = Integer.valueOf(inv_size_txt.getText().toString());
     	        }
     	        br.close();
     	} 
     	catch (IOException e) {
     	    //You'll need to add proper error handling here
     	}
     	
     	// setTextSize(float) works in scaled points, and the heading is 5 larger. A stored 16
     	// gives a 16 body and a 21 heading.
     	tv_palaia.setTextSize(size);
     	sizechapter = (int) (size +5);
 		 tv_chapter.setTextSize(sizechapter);
     	
    	
    }
     	else{
     		// getTextSize() reports pixels, which are turned into the scaled points that
     		// setTextSize takes. The value is truncated to an int before saving, so 18.75 is
     		// stored as 18.
     		size = tv_palaia.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
     	sizenow = (int) size;
     		//------------------------save the default setting to a file
     		
      		File dir = new File(Environment.getExternalStorageDirectory().toString() +"/com.MeldaVia.Holy_bible_settings");
      		dir.mkdirs();
      				
      				String path = dir.toString();
      				String fileName = "int_txt_setting_sw.txt";
      		        File outFile = new File(path, fileName);
      		  
      		                byte[] data = new String(""+sizenow).getBytes();
      		                FileOutputStream fos;
      		        try {
      			        fos = new FileOutputStream(outFile);
      			        fos.write(data);
      			        fos.flush();
      			        fos.close();
      		        } 
      		        catch (FileNotFoundException e) {
      				
      			
      		        } 
      		        catch (IOException e) {
      				
      				
      		        }
   	
     	}
     	
    } }

/**
 * Stores the current text size, including changes from the plus and minus buttons. The cast drops
 * any fraction, so 19.5 is saved as 19.
 */
private void save_txt_settings() {
	sizenow = (int) size;
	//------------------------------------------------
	
    File dir = new File(Environment.getExternalStorageDirectory().toString() +"/com.MeldaVia.Holy_bible_settings");
	dir.mkdirs();
			
			String path = dir.toString();
			String fileName = "int_txt_setting_sw.txt";
	        File outFile = new File(path, fileName);
	  
	                // The file holds only the decimal digits. FileOutputStream without append
	                // replaces the old contents, so each save leaves one value.
	                byte[] data = new String(""+sizenow).getBytes();
	                FileOutputStream fos;
	        try {
		        fos = new FileOutputStream(outFile);
		        fos.write(data);
		        fos.flush();
		        fos.close();
	        } 
	        catch (FileNotFoundException e) {
			
		
	        } 
	        catch (IOException e) {		
	        }
}

/**
 * Writes cb_pop1 (1, 2 or 0) over the night-view file. The popup's close button is the only
 * caller.
 */
private void save_cbnv_settings() {
	//------------------------------------------------
	
    File dir = new File(Environment.getExternalStorageDirectory().toString() +"/com.MeldaVia.Holy_bible_settings");
	dir.mkdirs();

			String path = dir.toString();
			String fileName = "int_cbnv_setting_sw.txt";
	        File outFile = new File(path, fileName);
	  
	                byte[] data = new String(""+cb_pop1).getBytes();
	                FileOutputStream fos;
	        try {
		        fos = new FileOutputStream(outFile);
		        fos.write(data);
		        fos.flush();
		        fos.close();
	        } 
	        catch (FileNotFoundException e) {
			
		
	        } 
	        catch (IOException e) {		
	        }
}

/**
 * Writes cb_pop2 over the keep-screen-on file when the popup closes.
 */
private void save_cbsc_settings() {
	//------------------------------------------------
	
    File dir = new File(Environment.getExternalStorageDirectory().toString() +"/com.MeldaVia.Holy_bible_settings");
	dir.mkdirs();
			
			String path = dir.toString();
			String fileName = "int_cbsc_setting_sw.txt";
	        File outFile = new File(path, fileName);
	  
	                byte[] data = new String(""+cb_pop2).getBytes();
	                FileOutputStream fos;
	        try {
		        fos = new FileOutputStream(outFile);
		        fos.write(data);
		        fos.flush();
		        fos.close();
	        } 
	        catch (FileNotFoundException e) {
			
		
	        } 
	        catch (IOException e) {		
	        }
}

/**
 * Writes the brightness percent. That value is at least 10 once the slider has moved, and
 * otherwise it is whatever onCreate or read_light_settings left.
 */
private void save_light_settings() {
	//------------------------------------------------
	
    File dir = new File(Environment.getExternalStorageDirectory().toString() +"/com.MeldaVia.Holy_bible_settings");
	dir.mkdirs();
			
			String path = dir.toString();
			String fileName = "int_light_setting_sw.txt";
	        File outFile = new File(path, fileName);
	  
	                byte[] data = new String(""+brightness).getBytes();
	                FileOutputStream fos;
	        try {
		        fos = new FileOutputStream(outFile);
		        fos.write(data);
		        fos.flush();
		        fos.close();
	        } 
	        catch (FileNotFoundException e) {
			
		
	        } 
	        catch (IOException e) {		
	        }
}

/**
 * Writes cont_play over the continuous-play file when the popup closes.
 */
private void save_cbcont_settings() {
	//------------------------------------------------
	
    File dir = new File(Environment.getExternalStorageDirectory().toString() +"/com.MeldaVia.Holy_bible_settings");
	dir.mkdirs();
			
			String path = dir.toString();
			String fileName = "int_cont_play_setting_sw.txt";
	        File outFile = new File(path, fileName);
	  
	                byte[] data = new String(""+cont_play).getBytes();
	                FileOutputStream fos;
	        try {
		        fos = new FileOutputStream(outFile);
		        fos.write(data);
		        fos.flush();
		        fos.close();
	        } 
	        catch (FileNotFoundException e) {
			
		
	        } 
	        catch (IOException e) {		
	        }
}

  /**
   * Chooses the click sound. A stored 1 selects soundclick, and any other value, including 0 when
   * the file is missing, selects soundclick2. MediaPlayer.create returns a player that is already
   * prepared, so start() can be called on it directly.
   */
  private void set_sound_enable() {
    {
   	
    	File sdcard = Environment.getExternalStorageDirectory();
     	//Get the text file
     	File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/soundenable_sw.txt");
     	//Read text from file
     	if(file.exists()){
     	  try {
     	        BufferedReader br = new BufferedReader(new FileReader(file));
     	        String line;

     	        // Only the last line counts here, because each line is parsed on its own and not
     	        // appended to the text before it.
     	        while ((line = br.readLine()) != null) {
     	             sound_int = Integer.valueOf(line);
     	        }
     	        br.close();
     	} 
     	catch (IOException e) {
     	    //You'll need to add proper error handling here
     	}
    }
          	
    if (sound_int==1){
		  soundclick = MediaPlayer.create(this,R.raw.soundclick);	
     	}
     else{
     		soundclick = MediaPlayer.create(this,R.raw.soundclick2);
     	}
    } }

/**
 * Sets the heading to the book's name string followed by the chapter number. For book 2 at chapter
 * 7 this is the txt_2 text, a space, and 7. A bookint outside 1 to 39 leaves the heading
 * unchanged.
 */
private void check_book_chapter() {
	if(bookint ==1 ){
  	     tv_book_read.setText(getString(R.string.txt_1)+" "+chapternow );
       }else if(bookint ==2 ){
     	tv_book_read.setText(getString(R.string.txt_2)+" "+chapternow );
       }else if(bookint ==3 ){
     		tv_book_read.setText(getString(R.string.txt_3)+" "+chapternow );
       }else if(bookint ==4 ){
     		tv_book_read.setText(getString(R.string.txt_4)+" "+chapternow );
       	}else if(bookint ==5 ){
     		tv_book_read.setText(getString(R.string.txt_5)+" "+chapternow );
     		}else if(bookint ==6 ){
     			tv_book_read.setText(getString(R.string.txt_6)+" "+chapternow );
     			}else if(bookint ==7 ){
     				tv_book_read.setText(getString(R.string.txt_7)+" "+chapternow );
     			}else if(bookint ==8 ){
     				tv_book_read.setText(getString(R.string.txt_8)+" "+chapternow );
     			}else if(bookint ==9 ){
     				tv_book_read.setText(getString(R.string.txt_9)+" "+chapternow );
     			}else if(bookint ==10 ){
     				tv_book_read.setText(getString(R.string.txt_10)+" "+chapternow );
     			}else if(bookint ==11 ){
     				tv_book_read.setText(getString(R.string.txt_11)+" "+chapternow );
     			}else if(bookint ==12 ){
     				tv_book_read.setText(getString(R.string.txt_12)+" "+chapternow );
     			}else if(bookint ==13 ){
     				tv_book_read.setText(getString(R.string.txt_13)+" "+chapternow );
     			}else if(bookint ==14 ){
     				tv_book_read.setText(getString(R.string.txt_14)+" "+chapternow );
     			}else if(bookint ==15 ){
     				tv_book_read.setText(getString(R.string.txt_15)+" "+chapternow );
     			}else if(bookint ==16 ){
     				tv_book_read.setText(getString(R.string.txt_16)+" "+chapternow );
     			}else if(bookint ==17 ){
     				tv_book_read.setText(getString(R.string.txt_17)+" "+chapternow );
     			}else if(bookint ==18 ){
     				tv_book_read.setText(getString(R.string.txt_18)+" "+chapternow );
     			}else if(bookint ==19 ){
     				tv_book_read.setText(getString(R.string.txt_19)+" "+chapternow );
     			}else if(bookint ==20 ){
     				tv_book_read.setText(getString(R.string.txt_20)+" "+chapternow );
     		}else if(bookint ==21 ){
     				tv_book_read.setText(getString(R.string.txt_21)+" "+chapternow );
     			}else if(bookint ==22 ){
     				tv_book_read.setText(getString(R.string.txt_22)+" "+chapternow );
     			}else if(bookint ==23 ){
     				tv_book_read.setText(getString(R.string.txt_23)+" "+chapternow );
     			}else if(bookint ==24 ){
     				tv_book_read.setText(getString(R.string.txt_24)+" "+chapternow );
     		}else if(bookint ==25 ){
     				tv_book_read.setText(getString(R.string.txt_25)+" "+chapternow );
     			}else if(bookint ==26 ){
     				tv_book_read.setText(getString(R.string.txt_26)+" "+chapternow );
     			}else if(bookint ==27 ){
     				tv_book_read.setText(getString(R.string.txt_27)+" "+chapternow );
     			}else if(bookint ==28 ){
     				tv_book_read.setText(getString(R.string.txt_28)+" "+chapternow );
     			}else if(bookint ==29 ){
     				tv_book_read.setText(getString(R.string.txt_29)+" "+chapternow );
     			}else if(bookint ==30 ){
     				tv_book_read.setText(getString(R.string.txt_30)+" "+chapternow );
     			}else if(bookint ==31 ){
     				tv_book_read.setText(getString(R.string.txt_31)+" "+chapternow );
     		}else if(bookint ==32 ){
     				tv_book_read.setText(getString(R.string.txt_32)+" "+chapternow );
     			}else if(bookint ==33 ){
     				tv_book_read.setText(getString(R.string.txt_33)+" "+chapternow );
     			}else if(bookint ==34 ){
     				tv_book_read.setText(getString(R.string.txt_34)+" "+chapternow );
     			}else if(bookint ==35 ){
     				tv_book_read.setText(getString(R.string.txt_35)+" "+chapternow );
     			}else if(bookint ==36 ){
     				tv_book_read.setText(getString(R.string.txt_36)+" "+chapternow );
     			}else if(bookint ==37 ){
     				tv_book_read.setText(getString(R.string.txt_37)+" "+chapternow );
     			}else if(bookint ==38 ){
     				tv_book_read.setText(getString(R.string.txt_38)+" "+chapternow );
     			}else if(bookint ==39 ){
     				tv_book_read.setText(getString(R.string.txt_39)+" "+chapternow );
     		
     		}
}

/**
 * Loads the current chapter's text into tv_palaia and sets URL1 for the audio. It reads bookint,
 * chapternow and langint, so callers set chapternow first.
 */
private void load_txt_audio() {
	int langint_audio = langint;

	// Languages 37 and 38 share the downloaded audio folders of languages 4 and 3.
	if(langint_audio ==37){
		langint_audio =4;
	}
	if(langint_audio ==38){
		langint_audio =3;
	}
	
	StringBuilder text = new StringBuilder();
	
 	File sdcard = Environment.getExternalStorageDirectory();
 	//Get the audio file
 	File folder = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/"+langint_audio+"/"+bookint+"/"+chapternow + ".mp3");

 	
 	
 	// A downloaded mp3 takes priority. URL1 then becomes its file path, which setDataSource
 	// accepts as well as a web address.
 	if(folder.exists()){
 		URL1 = folder.getPath();
 		}
 	else if (langint<=19){
 	URL1 ="http://audio.bible-audio.example/bibles/app/audio/"+langint+"/"+bookint+"/"+chapternow;
 		} else if(
		       (langint==20) ||(langint==21)||(langint==22)
		 || (langint==23) ||(langint==24)|| (langint==25)|| (langint==26) ||(langint==27)|| (langint==28)||(langint==29)|| (langint==30) ||(langint==31)||(langint==32)
		|| (langint==33)||(langint==34)|| (langint==35)|| (langint==36)){
			URL1 = "http://audio3.bible-audio.example/bibles/app/audio/"+langint+"/"+bookint+"/" + chapternow+".mp3";
			} else if(langint==37){
			URL1 = "http://audio.bible-audio.example/bibles/app/audio/"+"4"+"/"+bookint+"/" + chapternow+".mp3";
			}else	if(langint==38){
				URL1 ="http://audio.bible-audio.example/bibles/app/audio/"+"3"+"/"+bookint+"/" + chapternow+".mp3";
			}
	
		
	// Text for language 5 comes from the app's assets. Text for every other language comes from a
	// folder on external storage.
	if(langint ==5){
				
				AssetManager assetManager = getAssets();
			try {
				 
				
				input  = assetManager.open(bookint+"bible_"+chapternow+"_"+langint+".txt");
				// This local size hides the text-size field, so reading the asset leaves the font
				// size alone. available() sizes one buffer, and a single read fills it with the
				// whole asset.
				int size = input.available();
				byte[] buffer = new byte[size];
				input.read(buffer);
			    input.close();
			    
			    String str = new String(buffer);
			    tv_palaia.setText(str);
			    
			
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			}else{
				// The text folder number is the language plus 1000. Language 7, book 3, chapter 2
				// reads 7/1007/3bible_2_7.txt.
				int langint_folder= langint+1000;
			 	
	     	 	File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/"+langint+"/"+langint_folder+"/"+bookint+"bible_"+chapternow+"_"+langint+".txt");

	     		try {
	     	        BufferedReader br = new BufferedReader(new FileReader(file));


	     	        String line="";

	     	        // Lines are joined with '\n', so the text keeps its line breaks in the view.
	     	        while ((line = br.readLine()) != null) {
	     	        	
	     	            text.append(line);
	     	            text.append('\n');
	     	           } 
	     	        br.close();
	     		} 
	     			catch (IOException e) {}
	     		
	     				// If the file is missing, the IOException is caught, text stays empty and
	     				// the view is cleared.
	     				tv_palaia.setText(text);
	     				
	     				// Languages 23 to 27, 29 and 30 need a bundled font for the body, the
	     				// heading and the book title. Other languages keep the default typeface.
	     				if(langint==23){
	     					Typeface font = Typeface.createFromAsset(getAssets(), "shruti.ttf");
	     					tv_palaia.setTypeface(font);
	     					tv_chapter.setTypeface(font);
	     					tv_book_read.setTypeface(font);
	     					}else if(langint==24){
	     						Typeface font = Typeface.createFromAsset(getAssets(), "Lohit-Kannada.ttf");
	     						tv_palaia.setTypeface(font);
	     						tv_chapter.setTypeface(font);
	     						tv_book_read.setTypeface(font);
	     					}else if(langint==25){
	     						Typeface font = Typeface.createFromAsset(getAssets(),  "AnjaliOldLipi.ttf");
	     						tv_palaia.setTypeface(font);
	     						tv_chapter.setTypeface(font);
	     						tv_book_read.setTypeface(font);
	     					}else if(langint==26){
	     						Typeface font = Typeface.createFromAsset(getAssets(), "Samyak-Oriya.ttf");
	     						tv_palaia.setTypeface(font);
	     						tv_chapter.setTypeface(font);
	     						tv_book_read.setTypeface(font);
	     					}else if(langint==27){
	     						Typeface font = Typeface.createFromAsset(getAssets(), "Saab.ttf");
	     						tv_palaia.setTypeface(font);
	     						tv_chapter.setTypeface(font);
	     						tv_book_read.setTypeface(font);
	     					}else if(langint==29){
	     							Typeface font = Typeface.createFromAsset(getAssets(), "akshar.ttf");
	         						tv_palaia.setTypeface(font);
	         						tv_chapter.setTypeface(font);
		     						tv_book_read.setTypeface(font);
	     							}else if(langint==30){
	     								Typeface font = Typeface.createFromAsset(getAssets(), "TMOTNMN_Ship.ttf");
	         							tv_palaia.setTypeface(font);
	         							tv_chapter.setTypeface(font);
			     						tv_book_read.setTypeface(font);
	         						

	    	     							}
	     			}
	}

/**
 * Computes popup control positions in pixels from a 400 by 400 design grid. The grid is stretched
 * to 85% of the screen width and 50% of its height.
 */
private void popup_set() {
	
	DisplayMetrics metrics = new DisplayMetrics();
	getWindowManager().getDefaultDisplay().getMetrics(metrics);
	  mobheight =metrics.heightPixels;
	  mobwidth =metrics.widthPixels;
	  dp = metrics.densityDpi;
	  
	 // On a 1080 by 1920 screen the width ratio is 400/918, about 0.436, and the height ratio is
	 // 400/960. plusPosX is then 290/0.436, about 665, and plusPosY is 40/0.4167, which is 96.
	 img_dia_mob_width = (float) (400/(mobwidth*0.85));
	 img_dia_mob_height = (float) (400/(mobheight*0.5));
	  
	  plusPosX = (int) (290/img_dia_mob_width);
	  plusPosY = (int) (40/img_dia_mob_height);
	  
	  minusPosX = (int) (180/img_dia_mob_width);
	  minusPosY = (int) (40/img_dia_mob_height);
	  
	  fontLabelPosX = (int) (40/img_dia_mob_width);
	  fontLabelPosY = (int) (50/img_dia_mob_height);
	  
	  brightBarPosX = (int) (50/img_dia_mob_width);
	  brightBarPosY = (int) (140/img_dia_mob_height);
	  
	  sunRightPosX = (int) (340/img_dia_mob_width);
	  sunRightPosY = (int) (133/img_dia_mob_height);
	  
	 nightViewPosX = (int) (20/img_dia_mob_width);
	  nightViewPosY = (int) (220/img_dia_mob_height);
	  
	  screenStatePosX = (int) (220/img_dia_mob_width);
	  screenStatePosY = (int) (220/img_dia_mob_height);
	  
	  contPlayPosX = (int) (100/img_dia_mob_width);
	  contPlayPosY = (int) (290/img_dia_mob_height);
	  
	 
		
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// Opens the settings popup. Its controls change this activity immediately, but the
		// settings are saved only when the close button is tapped.
		case R.id.b_txt_set:{
			soundclick.start();
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View pview = inflater.inflate(R.layout.popup5, (ViewGroup) findViewById(R.layout.read3));
			 PopupWindow pw = new PopupWindow(pview);
			 pw.showAtLocation(pview, Gravity.TOP, 0, 0);
			 
				// The popup takes 85% of the screen width and 60% of its height. On a 1080 by 1920
				// screen that is 918 by 1152.
				int x = (int) ((int)mobwidth *0.85);
				int y = (int) ((int)mobheight *0.6);
				pw.update(0,0 , x, y);
				
				
			b_plus = pview.findViewById(R.id.b_plus);
	        b_plus.setOnClickListener(
	        		new View.OnClickListener() {
	        
	        			@Override
	        			public void onClick(View v) {
	        				soundclick.start();
	        				// Each tap adds 2 to the text size, and the chapter heading gets size
	        				// + 5. So 18 becomes 20, with a 25 heading.
	        				size += 2;
		         			tv_palaia.setTextSize(size);
		         			
		         			int sizechapter2 = (int) (size+5);
		         			tv_chapter.setTextSize(sizechapter2);
	        			}
	        		}
	    			);
	    		
	        b_minus = pview.findViewById(R.id.b_minus);
	        b_minus.setOnClickListener(
	        		new View.OnClickListener() {
	        
	        			@Override
	        			public void onClick(View v) {
	        				
	        				soundclick.start();
	        			// Each tap subtracts 2, and the heading gets size + 5. So 20 becomes 18,
	        			// with a 23 heading. Nothing stops the size reaching zero or below.
	        			size -= 2;
	         			tv_palaia.setTextSize(size);
	         			
	         			int sizechapter = (int) (size+5);
	         			tv_chapter.setTextSize(sizechapter);
	         			
	        			}
	        		}
	    			);
	        // Dismisses the popup and saves all five settings, so a change made in the popup only
	        // survives a restart after this button is used.
	        b_close_set = pview.findViewById(R.id.b_close_set);
	        b_close_set.setOnClickListener(
	        		new View.OnClickListener() {
	        
	        			@Override
	        			public void onClick(View v) {
	        				soundclick.start();
		         			pw.dismiss();
		        			
		        			save_cbnv_settings();
		        			save_cbsc_settings();
		        			save_txt_settings();
		        			save_light_settings();
		        			save_cbcont_settings();
	        			}
	        		}
	    			);
	        
	   cb_night_view = pview.findViewById(R.id.cb_night_view);
			
				// The checkbox is set from cb_pop1 before its listener is attached, so restoring
				// the state does not recolour anything. With cb_pop1 at 0 the layout's default
				// check state stays.
				if(cb_pop1 ==1){
					cb_night_view.setChecked(true);
					}
					else if(cb_pop1 ==2){
						cb_night_view.setChecked(false);
						}
			    cb_night_view.setOnCheckedChangeListener(
			    		new CompoundButton.OnCheckedChangeListener() {
			      	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			      	        {

			      	            // The colours here must match read_cbnv_settings. Recording 1 or 2
			      	            // in cb_pop1 is what the close button saves.
			      	            if (cb_night_view.isChecked()){
			      	           
			      	           layout_media.setBackgroundColor(Color.BLACK);
					     			Scroll_read.setBackgroundColor(Color.BLACK);
				     				tv_palaia.setTextColor(Color.WHITE);
				     				tv_chapter.setTextColor(Color.WHITE);
				     				 b_play.setBackgroundResource(R.drawable.b_play_n);
				     				 b_pause.setBackgroundResource(R.drawable.b_pause_n);
					     			cb_pop1 =1;
			      	           }
			      	            else{
		     		     		 layout_media.setBackgroundColor(Color.WHITE);
		     		     		 Scroll_read.setBackgroundColor(Color.WHITE);
			     		 			tv_palaia.setTextColor(Color.BLACK);
			     		 			tv_chapter.setTextColor(Color.BLACK);
			     		 			 b_play.setBackgroundResource(R.drawable.b_play);
			     		 			 b_pause.setBackgroundResource(R.drawable.b_pause);
			      	            cb_pop1 =2;
			      	           }
			      	       
			      	        }
			      	    }
			    		);
//===============================================			
		    brightbar = pview.findViewById(R.id.brightbar);
		    brightbar.setMax(100);
	        brightbar.setKeyProgressIncrement(1);
	        // The slider runs from 0 to 100 and starts at the current percent.
	        brightbar.setProgress(brightness);
	        brightbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
	        
	                @Override
	                public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
	                	  // The lowest value is 10, so dragging to 4 still records 10. The screen
	                	  // does not change until the finger is lifted.
	                	  if(arg1 <=10) {
	                     	 brightness = 10;}
	                       else{
	                     	  brightness = arg1;
	                       }
	                }
	        
	                @Override
	                public void onStartTrackingTouch(SeekBar arg0) {
	                }
	        
	                // Applies the value once, when dragging stops. A value of 60 writes 153 to the
	                // system setting and 0.6 to this window.
	                @Override
	                public void onStopTrackingTouch(SeekBar arg0) {
	                    // Set the system brightness using the brightness variable value
	                    android.provider.Settings.System.putInt(cResolver,
	                            android.provider.Settings.System.SCREEN_BRIGHTNESS,brightness * 255 / 100);
	                       // Get the current window attributes
	                       WindowManager.LayoutParams layoutpars = window.getAttributes();
	                       // Set the brightness of this window
	                       layoutpars.screenBrightness = brightness / (float)100;
	                       // Apply attribute changes to this window
	                       window.setAttributes(layoutpars);
	                }
	        
	        });
//==================================================

	    cb_screen_state = pview.findViewById(R.id.cb_screen_state);
	    
		   // Restored before the listener is attached, for the same reason as the night-view box.
		   if(cb_pop2 ==1){
			   cb_screen_state.setChecked(true);
			}
			else if(cb_pop2 ==2){
				cb_screen_state.setChecked(false);
				}
	    
    cb_screen_state.setOnCheckedChangeListener(
    		new CompoundButton.OnCheckedChangeListener() {
      	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
      	        {

      	            // Changes the window flag immediately and records 1 or 2 for the close button
      	            // to save.
      	            if (cb_screen_state.isChecked()){
      	           getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      	           cb_pop2 =1;
      	           }
      	            else{
      	            	getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      	           cb_pop2 =2;
      	           }
      	       
      	        }
      	    } );
    
    cb_cont_play = pview.findViewById(R.id.cb_cont_play);
    // Restored before the listener is attached. A value of 0 leaves the box in its layout state.
    if(cont_play ==1){
		   cb_cont_play.setChecked(true);
		}
		else if(cont_play ==2){
			 cb_cont_play.setChecked(false);
			}
    cb_cont_play.setOnCheckedChangeListener(
    		new CompoundButton.OnCheckedChangeListener() {
      	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
      	        {

      	            // Only records the choice. onCompletion reads cont_play when a track ends.
      	            if (cb_cont_play.isChecked()){
        	           cont_play =1;
      	           }
      	            else{
      	            	cont_play =2;
      	           }
      	       
      	        }
      	    } );
			
   
   tv_font_size = pview.findViewById(R.id.tv_font_size);
   
		 // These casts require that popup5 places each control directly inside a RelativeLayout.
		 // Each margin comes from popup_set's scaled design position.
		 RelativeLayout.LayoutParams plus = (RelativeLayout.LayoutParams) b_plus.getLayoutParams();
	 	  plus.setMargins(plusPosX, plusPosY, 0, 0);
	  
	 	 RelativeLayout.LayoutParams minus = (RelativeLayout.LayoutParams) b_minus.getLayoutParams();
		 minus.setMargins(minusPosX, minusPosY, 0, 0);
	  
	 	RelativeLayout.LayoutParams tv = (RelativeLayout.LayoutParams) tv_font_size.getLayoutParams();
		tv.setMargins(fontLabelPosX,fontLabelPosY, 0, 0);
		 
		 b_plus.setLayoutParams(plus);
		 b_minus.setLayoutParams(minus);
		 tv_font_size.setLayoutParams(tv);
		 
		 ImageView img1  = pview.findViewById(R.id.ivsun1);
		 ImageView img2  = pview.findViewById(R.id.ivsun2);
		 
		 RelativeLayout.LayoutParams bar = (RelativeLayout.LayoutParams) brightbar.getLayoutParams();
		 // The slider's right margin mirrors its left margin plus 10 pixels, so it sits between
		 // the two sun images.
		 bar.setMargins(brightBarPosX, brightBarPosY, brightBarPosX+10, 0);
		 
		 RelativeLayout.LayoutParams suns = (RelativeLayout.LayoutParams) img1.getLayoutParams();
		 // The left sun sits 4% of the popup width in from the edge, which is 36 pixels for a
		 // 918-pixel popup, at the slider's height.
		 suns.setMargins((int)(x*0.04), brightBarPosY, 0, 0);
		
		 RelativeLayout.LayoutParams sunl = (RelativeLayout.LayoutParams) img2.getLayoutParams();
		 sunl.setMargins(sunRightPosX, sunRightPosY, (int)(x*0.03), 0);
		 
		 brightbar.setLayoutParams(bar);
		 img1.setLayoutParams(suns);
		 img2.setLayoutParams(sunl);
		
			 
		 RelativeLayout.LayoutParams cb1 = (RelativeLayout.LayoutParams) cb_night_view.getLayoutParams();
		 cb1.setMargins(nightViewPosX, nightViewPosY, 0, 0);
		 
		 RelativeLayout.LayoutParams cb2 = (RelativeLayout.LayoutParams) cb_screen_state.getLayoutParams();
		 cb2.setMargins(screenStatePosX, screenStatePosY, 0, 0);
		 
		 cb_night_view.setLayoutParams(cb1);
		 cb_screen_state.setLayoutParams(cb2);
          
		 RelativeLayout.LayoutParams cb_cont = (RelativeLayout.LayoutParams) cb_cont_play.getLayoutParams();
		 cb_cont.setMargins(contPlayPosX, contPlayPosY, 0, 0);
		
		 cb_cont_play.setLayoutParams(cb_cont);
			 
		 RelativeLayout.LayoutParams close = (RelativeLayout.LayoutParams) b_close_set.getLayoutParams();
		 // Margins for the close button, as shares of the popup width. A 918-pixel popup gives 32
		 // on the left and 27 on the right and bottom.
		 close.setMargins((int)(x*0.035), 0, (int)(x*0.03), (int)(x*0.03));
		 
		 b_close_set.setLayoutParams(close);
			
		}//end of case
		
		break;
	// Moves the spinner back one entry. onItemSelected then loads that chapter. The button is
	// hidden at chapter 1, so position 0 is the lowest reached from here.
	case R.id.b_prev_chapter:{
		soundclick.start();
		 Scroll_read.fullScroll(View.FOCUS_UP);
		 int posback = sp_chapter.getSelectedItemPosition();
		 int posback2 = posback-1;
		sp_chapter.setSelection(posback2);
	}
		break;
	// Moves the spinner forward one entry. The button is hidden at the last chapter, so the
	// position stays inside the list.
	case R.id.b_next_chapter:{
		soundclick.start();
		Scroll_read.fullScroll(View.FOCUS_UP);
		int posnext = sp_chapter.getSelectedItemPosition();
		int posnext2 = posnext+1;
		sp_chapter.setSelection(posnext2);
		}
		
	break;	
	case R.id.b_play:
		play_button();
	break;
	
	case R.id.b_pause:
		// pauseAudio toggles the enabled state, and these lines swap which button is shown.
		pauseAudio();
		b_play.setVisibility(View.VISIBLE);
		b_pause.setVisibility(View.GONE);
	break;
	
	default:
		break;
	}
// Runs after every click. It restarts the once-a-second progress updates if audio is playing and
// does nothing otherwise.
updateSeekProgress();
	}//onClick end
/**
 * Plays the chapter, using the downloaded mp3 when one exists. For a remote chapter it first
 * checks that Wi-Fi is switched on.
 */
private void play_button(){
	// The same 37 to 4 and 38 to 3 mapping as load_txt_audio, so both methods look for the same
	// local file.
	int langint_audio = langint;
	if(langint_audio ==37){
			langint_audio	=4;
		}
		if(langint_audio ==38){
			langint_audio =3;
		}
	
	File sdcard = Environment.getExternalStorageDirectory();
 	//Get the audio file
 	File folder = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/"+langint_audio+"/"+bookint+"/"+chapternow + ".mp3");

 if(folder.exists()){
		b_play.setVisibility(View.GONE);
		b_pause.setVisibility(View.VISIBLE);
	 playAudio();
 } else 
{
	 wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
	    
    // Only the Wi-Fi enabled state is checked, not whether a network is reachable. When Wi-Fi is
    // off, playback is not attempted and a dialog offers the Wi-Fi picker.
    if(!wifi.isWifiEnabled()){
    	  
    	    AlertDialog.Builder alt_bldwifi = new AlertDialog.Builder(this);
    	 
    	        alt_bldwifi.setMessage(R.string.wi_fi).setCancelable(false)
    	        .setPositiveButton(R.string.act_wi_fi, new DialogInterface.OnClickListener() {
    	            public void onClick(DialogInterface dialog, int id) {
    	            soundclick.start();
    	            startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
    	            // Returns the player to idle, so the next play can set a data source again.
    	            audioPlayer.reset(); 
    	            						}
    	        }).setNegativeButton(R.string.b_prev, new DialogInterface.OnClickListener() {
    	            public void onClick(DialogInterface dialog, int id) {
    	            	soundclick.start();
    	                dialog.cancel();
    	            	}
    	        });
    	     AlertDialog alertwifi = alt_bldwifi.create();
    	alertwifi.setTitle(R.string.b_info);
    	alertwifi.setIcon(R.drawable.about_us);
    	alertwifi.show(); 
    } else {
		b_play.setVisibility(View.GONE);
		b_pause.setVisibility(View.VISIBLE);
		playAudio();
	}
}
}

/**
 * Shows how much of the stream has buffered, as a percent, in the bar's secondary progress.
 */
@Override
public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
	sb_prog.setSecondaryProgress(percent);
}


/**
 * When a track ends, continuous play moves to the next chapter and plays it. At the last chapter,
 * or with continuous play off (2) or unset (0), the play button is offered again.
 */
@Override
public void onCompletion(MediaPlayer mp) {
	
	if(cont_play ==1){
	if(chapternow <maxchapterint){
		b_play.setEnabled(false);
		b_pause.setEnabled(true);
		b_play.setVisibility(View.GONE);
		b_pause.setVisibility(View.VISIBLE);
		
		 Scroll_read.fullScroll(View.FOCUS_UP);
		 // Advancing the spinner reaches onItemSelected, which sets chapternow, resets the player
		 // and loads the next chapter's text and URL1.
		 int posnext = sp_chapter.getSelectedItemPosition();
		 int posnext2 = posnext+1;
		sp_chapter.setSelection(posnext2);
		
		// The 1.5-second wait gives the selection change time to reset the player and set the new
		// URL1 before play_button reads them.
		handler.postDelayed(new Runnable() { 
		     public void run() { 
		          play_button();
		  		updateSeekProgress();
		     } 
		}, 1500); 
	}else	if(chapternow ==maxchapterint){
		b_play.setEnabled(true);
		b_pause.setEnabled(false);
		b_play.setVisibility(View.VISIBLE);
		b_pause.setVisibility(View.GONE);
	}
	}
	
if(cont_play ==2){
		b_play.setEnabled(true);
		b_pause.setEnabled(false);
		b_play.setVisibility(View.VISIBLE);
		b_pause.setVisibility(View.GONE);
	}
if(cont_play ==0){
	b_play.setEnabled(true);
	b_pause.setEnabled(false);
	b_play.setVisibility(View.VISIBLE);
	b_pause.setVisibility(View.GONE);
}
}

/**
 * Seeks to the bar's position while audio plays. For a 185,432 ms track each step is 1,854 ms
 * (integer division), so progress 50 seeks to 92,700 ms.
 */
@Override
public boolean onTouch(View v, MotionEvent event) {
	if(audioPlayer.isPlaying()) {
        SeekBar tmpSeekBar = (SeekBar) v;
        audioPlayer.seekTo((lengthOfAudio/100) * tmpSeekBar.getProgress());
        
    }
    // Returning false lets the SeekBar handle the touch itself, so the thumb still moves.
    return false;
		}

/**
 * Position is converted to a percent of the length, so 46,000 ms of 184,000 ms shows 25.
 */
private void updateSeekProgress() {
    if(audioPlayer.isPlaying()) {
        sb_prog.setProgress((int)(((float)audioPlayer.getCurrentPosition() / lengthOfAudio) * 100));
        handler.postDelayed(seekUpdater, 1000);
    }
}

private void pauseAudio() {
	// Only pauses. Callers that switch chapters call reset afterwards to return the player to
	// idle.
	audioPlayer.pause();
	b_play.setEnabled(true);
	b_pause.setEnabled(false);
}
/**
 * Starts playback of URL1 once it is prepared. A source that can't be opened gives back the play
 * button through onError.
 */
private void playAudio() {
		b_play.setEnabled(false);
		b_pause.setEnabled(true);
	
	try {
		// After a pause the player is not idle, so setDataSource throws IllegalStateException,
		// and start() below resumes from the paused position. A new chapter plays only because
		// loadchapter() first resets the player to idle.
		audioPlayer.setDataSource(URL1);
		// Prepared off the main thread, so a remote URL1 can't hold the screen; onPrepared
		// starts it.
		audioPlayer.prepareAsync();
	} catch (IllegalStateException e) {
	    audioPlayer.start();
	} catch (Exception e) {
		onError(audioPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
	}
}
@Override
public void onPrepared(MediaPlayer mp) {
	// The duration is read only after preparing, which is the first point at which the player
	// knows it. The seek bar maths depends on this value.
	lengthOfAudio = audioPlayer.getDuration();
	audioPlayer.start();
	updateSeekProgress();
}
@Override
public boolean onError(MediaPlayer mp, int what, int extra) {
	// Nothing plays: the player goes back to idle and play is offered again.
	audioPlayer.reset();
	b_play.setEnabled(true);
	b_pause.setEnabled(false);
	b_play.setVisibility(View.VISIBLE);
	b_pause.setVisibility(View.GONE);
	return true;
}
/**
 * Runs on every spinner change, including those made by the previous and next buttons and by
 * continuous play. The shown spinner text is made transparent, so only the heading shows the
 * chapter.
 */
@Override
public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
		long arg3) {
	
((TextView) arg0.getChildAt(0)).setTextColor(Color.TRANSPARENT); 
		
// Position n opens chapter n+1, so position 9 opens chapter 10. The cases cover up to 150
// chapters, and a later position falls to default and changes nothing.
int position = sp_chapter.getSelectedItemPosition();
switch(position){
// Position 0 does the same work as loadchapter but hides the previous button, because chapter 1
// has no earlier chapter.
case 0:{
	chapternow = 1;
	if (chapternow ==1 ){
		b_prev_chapter.setVisibility(View.INVISIBLE);	
	}
	if(chapternow <=maxchapterint-1){
		b_next_chapter.setVisibility(View.VISIBLE);
		}
	pauseAudio();
	b_play.setVisibility(View.VISIBLE);
	b_pause.setVisibility(View.GONE);
	// Clears the old track's progress, and reset makes the player idle for the new chapter's
	// source.
	sb_prog.setProgress(0);
	audioPlayer.reset();
	tv_chapter.setText(getString(R.string.chapter)+" "+chapternow );
	 Scroll_read.fullScroll(View.FOCUS_UP); 
	load_txt_audio();
	check_book_chapter();
	
	}
break;
// Every case below sets chapternow and leaves the rest of the chapter change to loadchapter.
case 1:{
chapternow = 2;
loadchapter();
}
break;
case 2:{
	chapternow = 3;
	loadchapter();
}
break;
case 3:{
	chapternow = 4;
	loadchapter();
}
break;
case 4:{
	chapternow = 5;
	loadchapter();
}
break;
case 5:{
	chapternow = 6;
	loadchapter();
}
break;
case 6:{
	chapternow = 7;
	loadchapter();
}
break;
case 7:{
	chapternow = 8;
	loadchapter();
}
break;
case 8:{
	chapternow = 9;
	loadchapter();
}
break;
case 9:{
	chapternow = 10;
	loadchapter();
}
break;
case 10:{
	chapternow = 11;
	loadchapter();
}
break;
case 11:{
	chapternow = 12;
	loadchapter();
}
break;
case 12:{
	chapternow = 13;
	loadchapter();
}
break;
case 13:{
	chapternow = 14;
	loadchapter();
}
break;
case 14:{
	chapternow = 15;
	loadchapter();
}
break;
case 15:{
	chapternow = 16;
	loadchapter();
}
break;
case 16:{
	chapternow = 17;
	loadchapter();
}
break;
case 17:{
	chapternow = 18;
	loadchapter();
}
break;
case 18:{
	chapternow = 19;
	loadchapter();
}
break;
case 19:{
	chapternow = 20;
	loadchapter();
}
break;
case 20:{
	chapternow = 21;
	loadchapter();
}
break;
case 21:{
	chapternow = 22;
	loadchapter();
}
break;
case 22:{
	chapternow = 23;
	loadchapter();
}
break;
case 23:{
	chapternow = 24;
	loadchapter();
}
break;
case 24:{
	chapternow = 25;
	loadchapter();
}
break;
case 25:{
	chapternow = 26;
	loadchapter();
}
break;
case 26:{
	chapternow = 27;
	loadchapter();
}
break;
case 27:{
	chapternow = 28;
	loadchapter();
}
break;
case 28:{
	chapternow = 29;
	loadchapter();
}
break;
case 29:{
	chapternow = 30;
	loadchapter();
}
break;
case 30:{
	chapternow = 31;
	loadchapter();
}
break;
case 31:{
	chapternow = 32;
	loadchapter();
}
break;
case 32:{
	chapternow = 33;
	loadchapter();
}
break;
case 33:{
	chapternow = 34;
	loadchapter();
}
break;
case 34:{
	chapternow = 35;
	loadchapter();
}
break;
case 35:{
	chapternow = 36;
	loadchapter();
}
break;
case 36:{
	chapternow = 37;
	loadchapter();
}
break;
case 37:{
	chapternow = 38;
	loadchapter();
}
break;
case 38:{
	chapternow = 39;
	loadchapter();
}
break;
case 39:{
	chapternow= 40;
loadchapter();
}
break;
case 40:{
	chapternow = 41;
	loadchapter();
}
break;
case 41:{
	chapternow = 42;
	loadchapter();
}
break;
case 42:{
	chapternow = 43;
	loadchapter();
}
break;
case 43:{
	chapternow = 44;
	loadchapter();
}
break;
case 44:{
	chapternow = 45;
	loadchapter();
}
break;
case 45:{
	chapternow = 46;
	loadchapter();
}
break;
case 46:{
	chapternow = 47;
	loadchapter();
}
break;
case 47:{
	chapternow = 48;
	loadchapter();
}
break;
case 48:{
	chapternow = 49;
	loadchapter();
}
break;
case 49:{
	chapternow = 50;
	loadchapter();
}
break;
case 50:{
	chapternow = 51;
	loadchapter();
}
break;
case 51:{
	chapternow = 52;
	loadchapter();
}
break;
case 52:{
	chapternow = 53;
	loadchapter();
}
break;
case 53:{
	chapternow = 54;
	loadchapter();
}
break;
case 54:{
	chapternow = 55;
	loadchapter();
}
break;
case 55:{
	chapternow = 56;
	loadchapter();
}
break;
case 56:{
	chapternow = 57;
	loadchapter();
}
break;
case 57:{
	chapternow = 58;
	loadchapter();
}
break;
case 58:{
	chapternow = 59;
	loadchapter();
}
break;
case 59:{
	chapternow = 60;
	loadchapter();
}
break;
case 60:{
	chapternow = 61;
	loadchapter();
}
break;
case 61:{
	chapternow = 62;
	loadchapter();
}
break;
case 62:{
	chapternow = 63;
	loadchapter();
}
break;
case 63:{
	chapternow = 64;
	loadchapter();
}
break;
case 64:{
	chapternow = 65;
	loadchapter();
}
break;
case 65:{
	chapternow = 66;
	loadchapter();
}
break;
case 66:{
	chapternow = 67;
	loadchapter();
}
break;
case 67:{
	chapternow = 68;
	loadchapter();
}
break;
case 68:{
	chapternow = 69;
	loadchapter();
}
break;
case 69:{
	chapternow = 70;
	loadchapter();
}
break;
case 70:{
	chapternow = 71;
	loadchapter();
}
break;
case 71:{
	chapternow = 72;
	loadchapter();
}
break;
case 72:{
	chapternow = 73;
	loadchapter();
}
break;
case 73:{
	chapternow = 74;
	loadchapter();
}
break;
case 74:{
	chapternow = 75;
	loadchapter();
}
break;
case 75:{
	chapternow = 76;
	loadchapter();
}
break;
case 76:{
	chapternow = 77;
	loadchapter();
}
break;
case 77:{
	chapternow = 78;
	loadchapter();
}
break;
case 78:{
	chapternow = 79;
	loadchapter();
}
break;
case 79:{
	chapternow = 80;
	loadchapter();
}
break;
case 80:{
	chapternow = 81;
	loadchapter();
}
break;
case 81:{
	chapternow = 82;
	loadchapter();
}
break;
case 82:{
	chapternow = 83;
	loadchapter();
}
break;
case 83:{
	chapternow = 84;
	loadchapter();
}
break;
case 84:{
	chapternow = 85;
	loadchapter();
}
break;
case 85:{
	chapternow = 86;
	loadchapter();
}
break;
case 86:{
	chapternow = 87;
	loadchapter();
}
break;
case 87:{
	chapternow = 88;
	loadchapter();
}
break;
case 88:{
	chapternow = 89;
	loadchapter();
}
break;
case 89:{
	chapternow = 90;
	loadchapter();
}
break;
case 90:{
	chapternow = 91;
	loadchapter();
}
break;
case 91:{
	chapternow = 92;
	loadchapter();
}
break;
case 92:{
	chapternow = 93;
	loadchapter();
}
break;
case 93:{
	chapternow = 94;
	loadchapter();
}
break;
case 94:{
	chapternow = 95;
	loadchapter();
}
break;
case 95:{
	chapternow = 96;
	loadchapter();
}
break;
case 96:{
	chapternow = 97;
	loadchapter();
}
break;
case 97:{
	chapternow = 98;
	loadchapter();
}
break;
case 98:{
	chapternow = 99;
	loadchapter();
}
break;
case 99:{
	chapternow = 100;
	loadchapter();
}
break;
case 100:{
	chapternow = 101;
	loadchapter();
}
break;
case 101:{
	chapternow = 102;
	loadchapter();
}
break;
case 102:{
	chapternow = 103;
	loadchapter();
}
break;
case 103:{
	chapternow = 104;
	loadchapter();
}
break;
case 104:{
	chapternow = 105;
	loadchapter();
}
break;
case 105:{
	chapternow = 106;
	loadchapter();
}
break;
case 106:{
	chapternow = 107;
	loadchapter();
}
break;
case 107:{
	chapternow = 108;
	loadchapter();
}
break;
case 108:{
	chapternow = 109;
	loadchapter();
}
break;
case 109:{
	chapternow = 110;
	loadchapter();
}
break;
case 110:{
	chapternow = 111;
	loadchapter();
}
break;
case 111:{
	chapternow = 112;
	loadchapter();
}
break;
case 112:{
	chapternow = 113;
	loadchapter();
}
break;
case 113:{
	chapternow = 114;
	loadchapter();
}
break;
case 114:{
	chapternow = 115;
	loadchapter();
}
break;
case 115:{
	chapternow = 116;
	loadchapter();
}
break;
case 116:{
	chapternow = 117;
	loadchapter();
}
break;
case 117:{
	chapternow = 118;
	loadchapter();
}
break;
case 118:{
	chapternow = 119;
	loadchapter();
}
break;
case 119:{
	chapternow = 120;
	loadchapter();
}
break;
case 120:{
	chapternow = 121;
	loadchapter();
}
break;
case 121:{
	chapternow = 122;
	loadchapter();
}
break;
case 122:{
	chapternow = 123;
	loadchapter();
}
break;
case 123:{
	chapternow = 124;
	loadchapter();
}
break;
case 124:{
	chapternow = 125;
	loadchapter();
}
break;
case 125:{
	chapternow = 126;
	loadchapter();
}
break;
case 126:{
	chapternow = 127;
	loadchapter();
}
break;
case 127:{
	chapternow = 128;
	loadchapter();
}
break;
case 128:{
	chapternow = 129;
	loadchapter();
}
break;
case 129:{
	chapternow = 130;
	loadchapter();
}
break;
case 130:{
	chapternow = 131;
	loadchapter();
}
break;
case 131:{
	chapternow = 132;
	loadchapter();
}
break;
case 132:{
	chapternow = 133;
	loadchapter();
}
break;
case 133:{
	chapternow = 134;
	loadchapter();
}
break;
case 134:{
	chapternow = 135;
	loadchapter();
}
break;
case 135:{
	chapternow = 136;
	loadchapter();
}
break;
case 136:{
	chapternow = 137;
	loadchapter();
}
break;
case 137:{
	chapternow = 138;
	loadchapter();
}
break;
case 138:{
	chapternow = 139;
	loadchapter();
}
break;
case 139:{
	chapternow = 140;
	loadchapter();
}
break;
case 140:{
	chapternow = 141;
	loadchapter();
}
break;
case 141:{
	chapternow = 142;
	loadchapter();
}
break;
case 142:{
	chapternow = 143;
	loadchapter();
}
break;
case 143:{
	chapternow = 144;
	loadchapter();
}
break;
case 144:{
	chapternow = 145;
	loadchapter();
}
break;
case 145:{
	chapternow = 146;
	loadchapter();
}
break;
case 146:{
	chapternow = 147;
	loadchapter();
}
break;
case 147:{
	chapternow = 148;
	loadchapter();
}
break;
case 148:{
	chapternow = 149;
	loadchapter();
}
break;
case 149:{
	chapternow = 150;
	loadchapter();
}
break;

default:
	break;
	}
}
/**
 * Updates the navigation buttons for chapternow, stops and resets the player, then loads the new
 * text, URL1 and heading, and scrolls to the top.
 */
private void loadchapter() {
	if(chapternow >=2 ){
		b_prev_chapter.setVisibility(View.VISIBLE);
		}
		// The next button hides at the last chapter. With 50 chapters, chapter 50 hides it and
		// chapter 49 shows it.
		if(chapternow >=maxchapterint){
		b_next_chapter.setVisibility(View.INVISIBLE);
		}
		if(chapternow <=maxchapterint -1){
				b_next_chapter.setVisibility(View.VISIBLE);
			}
	pauseAudio();
	b_play.setVisibility(View.VISIBLE);
	b_pause.setVisibility(View.GONE);
	sb_prog.setProgress(0);
	// The reset has to come before playAudio. A player left paused would make setDataSource throw,
	// and playAudio would then resume the old track instead of loading URL1.
	audioPlayer.reset();
	load_txt_audio();
	tv_chapter.setText(getString(R.string.chapter)+" "+chapternow );
	check_book_chapter();
 Scroll_read.fullScroll(View.FOCUS_UP);
}
@Override
public void onNothingSelected(AdapterView<?> arg0) {
	
}
//////////////////////////////////////////////
@Override
protected void onDestroy() 
{ 
	// Stops and resets the player before releasing it, so no further player callbacks reach views
	// that are going away.
	pauseAudio();
	audioPlayer.reset();
	// Nothing queued may touch the players once they are released.
	handler.removeCallbacksAndMessages(null);
	audioPlayer.release();
	soundclick.release();
	// Puts back the system brightness read at startup and sets the window to the same share of
	// the system's 0 to 255 scale.
	android.provider.Settings.System.putInt(startcResolver,
            android.provider.Settings.System.SCREEN_BRIGHTNESS,startbrightness);
                // Get the current window attributes
				WindowManager.LayoutParams layoutpars = window.getAttributes();
           		// Set the brightness of this window
            	layoutpars.screenBrightness = startbrightness / (float)255;
           		// Apply attribute changes to this window
          		window.setAttributes(layoutpars);	
                super.onDestroy(); 
}
//////////////////////////////////////////////////////////
}//Act end
