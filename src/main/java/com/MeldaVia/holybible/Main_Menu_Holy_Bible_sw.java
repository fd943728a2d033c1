/*
 * Shows the main menu. On creation it reads a stored language number and a sound flag from text
 * files in a settings folder on external storage. It applies the matching locale before inflating
 * the layout, then wires nine buttons to one click handler. The language number lives in the
 * static langint, which other screens read to choose fonts. The sound flag in sound_int decides
 * which sound soundclick plays: check_sound_enable writes the flag file with 1 when it is absent,
 * and set_sound_enable reads it back and builds the player. Most buttons start another activity by
 * action string and finish this one.
 */
package com.MeldaVia.holybible;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.GalroVia.HolyBible.sw.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

public class Main_Menu_Holy_Bible_sw extends Activity implements View.OnClickListener {
	static int dl_tab_int;
	/**
	 * Language number read from intlanguagesetting_sw.txt. It is static so New_Testament_sw's
	 * adapter can read it without a reference to this activity. It keeps its value across
	 * instances in the same process and is 0 before any file is read.
	 */
	static int langint;
	// Swahili unless the stored number is one of 1 to 38 below.
	String lang = "sw";
	String country = "KE";
	MediaPlayer soundclick;
	Button b_palaia, b_kaini, b_verses, b_dl_audio, b_lang, b_about, b_rate, b_exit, b_soundenable;
	Configuration config;
	/**
	 * 1 selects the normal click sound and the on label, 0 the alternate sound and the off label;
	 * it mirrors soundenable_sw.txt.
	 */
	int sound_int;
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {     
	        super.onCreate(savedInstanceState);
	        // requestWindowFeature must run before setContentView, which comes later in this
	        // method.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	        		WindowManager.LayoutParams.FLAG_FULLSCREEN); 
	        File sdcardc = Environment.getExternalStorageDirectory();
        	File filec = new File(sdcardc,"/com.MeldaVia.Holy_bible_settings/intlanguagesetting_sw.txt");
        	// When the file is absent, langint keeps whatever it already held, so a first launch
        	// stays on the sw/KE defaults.
        	if(filec.exists()){
				    try {
				        BufferedReader brc = new BufferedReader(new FileReader(filec));
				        String linec;
				        // Each line overwrites langint, so only the last line counts: a file
				        // holding "3" then "23" leaves 23. An empty file leaves langint unchanged.
				        while ((linec = brc.readLine()) != null) {
				            langint = Integer.valueOf(linec);
				        }
				        brc.close();
				    }
				    catch (IOException e) 
				    {
				    	
					}
        	}

	        dl_tab_int = 1;
	        // Runs before the layout is built, so sound_int is already loaded when the sound
	        // button's label is chosen below, and soundclick exists before any click can reach
	        // onClick.
	        check_sound_enable();

	        
	       
	        // The tests are independent and at most one matches. A number outside 1 to 38,
	        // including 0, keeps sw/KE; for example 23 gives gu/IN and 16 gives ar/EG.
	        if (langint ==1){
	    		lang = "en";
	    		country="US";
	    	}
	        if (langint ==2){
	    		lang = "pt";
	    		country="PT";
	    	}
	        if (langint ==3){
				lang = "hi";
				country="IN";
			}
	        if (langint ==4){
				lang = "zh";
				country="CN";
			}
	        if (langint ==5){
				lang = "sw";
				country="KE";
			}
	        if (langint ==6){
				lang = "es";
				country="ES";
			}
	        if (langint ==7){
				lang = "fr";
				country="FR";
			}
	        if (langint ==8){
				lang = "ru";
				country="RU";
			}
	        if (langint ==9){
				lang = "de";
				country="DE";
			}
	        if (langint ==10){
				lang = "it";
				country="IT";
			}
	        if (langint ==11){
				lang = "ko";
				country="KR";
			}
	        if (langint ==12){
				lang = "ja";
				country="JP";
			}
	        if (langint ==13){
				lang = "ca";
				country="CA";
			}
	        if (langint ==14){
				lang = "in";
				country="ID";
			}
	        if (langint ==15){
				lang = "tr";
				country="TR";
			}
	        if (langint ==16){
				lang = "ar";
				country="EG";
			}
	        if (langint ==17){
				lang = "am";
				country="ET";
			}
	        if (langint ==18){
				lang = "th";
				country="TH";
			}
	        if (langint ==19){
				lang = "vi";
				country="VN";
			}
	        if (langint ==20){
				lang = "fa";
				country="IR";
			}
	        if (langint ==21){
				lang = "ur";
				country="PK";
			}
	        if (langint ==22){
				lang = "bn";
				country="BD";
			}
	        if (langint ==23){
				lang = "gu";
				country="IN";
			}
	        if (langint ==24){
				lang = "kn";
				country="IN";
			}
	        if (langint ==25){
				lang = "ml";
				country="IN";
			}
	        if (langint ==26){
				lang = "or";
				country="IN";
			}
	        if (langint ==27){
				lang = "pa";
				country="IN";
			}
	        if (langint ==28){
				lang = "mr";
				country="IN";
			}
	        if (langint ==29){
				lang = "te";
				country="IN";
			}
	        if (langint ==30){
				lang = "ta";
				country="IN";
			}
	        if (langint ==31){
				lang = "sr";
				country="SR";
			}
	        if (langint ==32){
				lang = "cs";
				country="CS";
			}
	        if (langint ==33){
				lang = "pl";
				country="PL";
			}
	        if (langint ==34){
				lang = "ro";
				country="RO";
			}
	        if (langint ==35){
				lang = "zu";
				country="ZU";
			}
	        if (langint ==36){
				lang = "so";
				country="SO";
			}
	        if (langint ==37){
				lang = "pn";
				country="CN";
			}if (langint ==38){
				lang = "hd";
				country="HI";
			}
			// The locale is made the default and pushed into the base context's resources before
			// setContentView, so the inflated layout and every later getString call resolve
			// against the chosen language's resources.
			Locale locale = new Locale(lang,country);
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(
				config, getBaseContext().getResources().getDisplayMetrics());
	        setContentView(R.layout.main_menu);
	        b_palaia = findViewById(R.id.b_main_menu_palaia);
			b_kaini = findViewById(R.id.b_main_menu_kaini);
			b_verses = findViewById(R.id.b_main_menu_verses);
			b_about = findViewById(R.id.b_main_menu_about);
			b_rate = findViewById(R.id.b_main_menu_rate);
			b_lang = findViewById(R.id.b_main_menu_lang);
			b_exit = findViewById(R.id.b_main_menu_exit);
			b_dl_audio = findViewById(R.id.b_dl_audio);
			b_soundenable = findViewById(R.id.b_soundenable);
			b_palaia.setOnClickListener(this);
			b_kaini.setOnClickListener(this);
			b_verses.setOnClickListener(this);
			b_about.setOnClickListener(this);
			b_rate.setOnClickListener(this);
			b_lang.setOnClickListener(this);
			b_exit.setOnClickListener(this);
			b_dl_audio.setOnClickListener(this);
			b_soundenable.setOnClickListener(this);
			// A sound_int other than 0 or 1 leaves the label the layout defines.
			if (sound_int == 1){
				b_soundenable.setText(getString(R.string.b_sound));
			}else if(sound_int == 0){
				b_soundenable.setText(getString(R.string.b_soundoff));
			}
			
			// Languages 23 to 27, 29 and 30 each get a bundled font from assets, applied to all
			// nine buttons; 28 and every other number keep the default typeface.
			if(langint ==23){
	    		   Typeface font = Typeface.createFromAsset(getAssets(), "shruti.ttf");
	    		   b_palaia.setTypeface(font);
				   b_kaini.setTypeface(font);
				   b_verses.setTypeface(font);
				   b_about.setTypeface(font);
				   b_rate.setTypeface(font);
				   b_lang.setTypeface(font);
				   b_exit.setTypeface(font);
				   b_dl_audio.setTypeface(font);
				   b_soundenable.setTypeface(font);
	        }
	        if(langint ==24){
	   		   Typeface font = Typeface.createFromAsset(getAssets(), "Lohit-Kannada.ttf");
	   		   b_palaia.setTypeface(font);
				   b_kaini.setTypeface(font);
				   b_verses.setTypeface(font);
				   b_about.setTypeface(font);
				   b_rate.setTypeface(font);
				   b_lang.setTypeface(font);
				   b_exit.setTypeface(font);
				   b_dl_audio.setTypeface(font);
				   b_soundenable.setTypeface(font);
	       }
	        if(langint ==25){
	   		   Typeface font = Typeface.createFromAsset(getAssets(), "AnjaliOldLipi.ttf");
	   		   b_palaia.setTypeface(font);
				   b_kaini.setTypeface(font);
				   b_verses.setTypeface(font);
				   b_about.setTypeface(font);
				   b_rate.setTypeface(font);
				   b_lang.setTypeface(font);
				   b_exit.setTypeface(font);
				   b_dl_audio.setTypeface(font);
				   b_soundenable.setTypeface(font);
	       }
	        if(langint ==26){
	   		   Typeface font = Typeface.createFromAsset(getAssets(), "Samyak-Oriya.ttf");
	   		   b_palaia.setTypeface(font);
				   b_kaini.setTypeface(font);
				   b_verses.setTypeface(font);
				   b_about.setTypeface(font);
				   b_rate.setTypeface(font);
				   b_lang.setTypeface(font);
				   b_exit.setTypeface(font);
				   b_dl_audio.setTypeface(font);
				   b_soundenable.setTypeface(font);
	        }
	        if(langint ==27){
	   		   Typeface font = Typeface.createFromAsset(getAssets(), "Saab.ttf");
	   		   b_palaia.setTypeface(font);
	   		   b_kaini.setTypeface(font);
	   		   b_verses.setTypeface(font);
	   		   b_about.setTypeface(font);
	   		   b_rate.setTypeface(font);
	   		   b_lang.setTypeface(font);
	   		   b_exit.setTypeface(font);
	   		   b_dl_audio.setTypeface(font);
	   		   b_soundenable.setTypeface(font);
	       }
	        if(langint ==29){
	   		   Typeface font = Typeface.createFromAsset(getAssets(), "akshar.ttf");
	   		   b_palaia.setTypeface(font);
	   		   b_kaini.setTypeface(font);
	   		   b_verses.setTypeface(font);
	   		   b_about.setTypeface(font);
	   		   b_rate.setTypeface(font);
	   		   b_lang.setTypeface(font);
	   		   b_exit.setTypeface(font);
	   		   b_dl_audio.setTypeface(font);
	   		   b_soundenable.setTypeface(font);
	       }
	        if(langint ==30){
		   		   Typeface font = Typeface.createFromAsset(getAssets(), "TMOTNMN_Ship.ttf");
		   		   b_palaia.setTypeface(font);
		   		   b_kaini.setTypeface(font);
		   		   b_verses.setTypeface(font);
		   		   b_about.setTypeface(font);
		   		   b_rate.setTypeface(font);
		   		   b_lang.setTypeface(font);
		   		   b_exit.setTypeface(font);
		   		   b_dl_audio.setTypeface(font);
		   		   b_soundenable.setTypeface(font);
	       }


	 }
	    /**
	     * Makes sure soundenable_sw.txt exists, writing 1 (sound on) when it does not, then always
	     * loads the flag through set_sound_enable. A failure to create or write the file is
	     * ignored, leaving sound_int at 1.
	     */
	    private void check_sound_enable (){
	    	File sdcard = Environment.getExternalStorageDirectory();
	    	File soundenable = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/soundenable_sw.txt");
	    	if(soundenable.exists() == false){
	    		sound_int = 1;
	    		File folder2 = new File(Environment.getExternalStorageDirectory().toString() + "/com.MeldaVia.Holy_bible_settings");
	    		// Creates the settings folder and any missing parents; its boolean result is not
	    		// checked.
	    		folder2.mkdirs(); 
	    		String extStorageDirectory2 = folder2.toString();
	    		String filename2 = "soundenable_sw.txt";
	    		File file2 = new File(extStorageDirectory2, filename2);
	    		// Stored as plain decimal text such as "1", which set_sound_enable parses back
	    		// with Integer.valueOf.
	    		String output2 = "" + sound_int;
	    		byte[] data2 = output2.getBytes();
	    		FileOutputStream fos2;
				try {
					fos2 = new FileOutputStream(file2);
		    		fos2.write(data2);
		    		fos2.flush();
		    		fos2.close();
				} catch (FileNotFoundException e) {
				} catch (IOException e) {
				}
	    	}
	    	
	        set_sound_enable();
	    }
	    @SuppressWarnings("deprecation")
		private void set_sound_enable (){
	    	File sdcardc = Environment.getExternalStorageDirectory();
	    	File filec = new File(sdcardc,"/com.MeldaVia.Holy_bible_settings/soundenable_sw.txt");
	    	if(filec.exists()){
		    		try { 
		        		BufferedReader brc = new BufferedReader(new FileReader(filec));
		        		String linec;

		        		while ((linec = brc.readLine()) != null) {
		        			sound_int = Integer.valueOf(linec);
		        		} 	
		        		brc.close();
		        	}
		        	catch (IOException e) {
		        	}
	    	}
	    	// Any value other than 1, not only 0, selects R.raw.soundclick2.
	    	if (sound_int ==1){
		 	    this.soundclick = MediaPlayer.create(this, R.raw.soundclick);
	 	       } else {
	 	    	 this.soundclick = MediaPlayer.create(this, R.raw.soundclick2);
	 		   }
	    }

	@Override
	public void onClick(View v) {
		// Every case plays soundclick first, so it must already have been built by
		// check_sound_enable during onCreate.
		switch (v.getId()){
		case R.id.b_main_menu_palaia:
			soundclick.start();
	    	Intent gotopalia = new Intent("android.intent.action.PALAIADIATHIKI_SW");
	    	startActivity(gotopalia);
	    	// finish closes this menu after starting the next screen, so when the menu is shown
	    	// again a new instance runs onCreate and re-reads both settings files.
	    	finish();    
	    	break;
		case R.id.b_main_menu_kaini:
			soundclick.start();
	    	Intent gotokaini = new Intent("android.intent.action.KAINIDIATHIKI_SW");
	    	startActivity(gotokaini);
	    	finish();    
	    	break;
		case R.id.b_main_menu_verses:
			soundclick.start();
	    	Intent gotoverses = new Intent("android.intent.action.VERSES_SW");
	    	startActivity(gotoverses);
	    	finish();    
	    	break;
		case R.id.b_dl_audio:
			soundclick.start();
	    	Intent dlmenu = new Intent("android.intent.action.DOWNLOADFILES_SW");
	    	startActivity(dlmenu);
	    	finish();
	    	break;
	    case R.id.b_main_menu_lang:
	    	soundclick.start();
	    	Intent dllang = new Intent("android.intent.action.LANGUAGE_SW");
	    	startActivity(dllang);
	    	finish();    
	    	break;
	case R.id.b_main_menu_about:
		soundclick.start();
	    // In the About dialog the positive button opens a chooser for feedback mail and the
	    // negative button starts a site action. Neither finishes this activity.
	    AlertDialog.Builder alt_bld2 = new AlertDialog.Builder(this);
	    alt_bld2.setMessage(getString(R.string.text_about_us))
       	.setPositiveButton(getString(R.string.feedback), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				
				soundclick.start();
				
				Intent email = new Intent(Intent.ACTION_SEND);
				// ACTION_SEND carries the recipient in EXTRA_EMAIL as a one-element array, a
				// subject, and a body made only of the line separator. createChooser makes the
				// user pick the sending app each time.
				email.setType("text/html");
				email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.mail_feedback_email)});
				email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.mail_feedback_subject));
				email.putExtra(Intent.EXTRA_TEXT,System.getProperty("line.separator"));
				startActivity(Intent.createChooser(email, getString(R.string.title_send_feedback)));

			}
		}).setNegativeButton(getString(R.string.website), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				
				soundclick.start();
				
		    	Intent site = new Intent("android.intent.action.GALROVIA_SITE_SW");
		    	startActivity(site);
			}
		});
	    AlertDialog alert2 = alt_bld2.create();
	    alert2.setTitle("About Us");
	    alert2.setIcon(R.drawable.about_us);
	    alert2.show();
	    break;
	case R.id.b_main_menu_rate:
		soundclick.start();
		// Opens the store listing through a market: URI with ACTION_VIEW; the menu stays open
		// underneath.
		String str = ("market://details?id=com.GalroVia.HolyBible");
    	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
    	break;
    case R.id.b_soundenable:
    	soundclick.start();
    	// Flips 1 to 0 or 0 to 1, persists the new value, rebuilds soundclick and relabels the
    	// button. Any other value is left as it is.
    	if (sound_int == 1){
    		sound_int = 0;
    		change_sound_enable();
    		b_soundenable.setText(getString(R.string.b_soundoff));
    	}else if(sound_int == 0){
    		sound_int = 1;
    		change_sound_enable();
    		b_soundenable.setText(getString(R.string.b_sound));
    	}
    	break;
    case R.id.b_main_menu_exit:
    	soundclick.start();
		// Ends the whole process rather than just this activity, so onDestroy is not reached on
		// this path.
		System.exit(0);
		break;
		}
	}
	/**
	 * Overwrites soundenable_sw.txt with the current sound_int, creating the folder if needed,
	 * then reloads it through set_sound_enable so soundclick switches to the matching sound.
	 */
	private void change_sound_enable (){
		File folder2 = new File(Environment.getExternalStorageDirectory().toString() + "/com.MeldaVia.Holy_bible_settings");
		folder2.mkdirs(); 
		String extStorageDirectory2 = folder2.toString();
		String filename2 = "soundenable_sw.txt";
		File file2 = new File(extStorageDirectory2, filename2);
		String output2 = "" + sound_int;
		byte[] data2 = output2.getBytes();
		FileOutputStream fos2;
		try {
			fos2 = new FileOutputStream(file2);
    		fos2.write(data2);
    		fos2.flush();
    		fos2.close();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
    	set_sound_enable();
    }

	@Override
	protected void onDestroy() {
		// Frees the click player made in set_sound_enable.
		soundclick.release();
		super.onDestroy();
	}
}
