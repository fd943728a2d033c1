/*
 * Shows one chapter of a book as text, plays that chapter's audio, and lets the reader move
 * between chapters and change display settings. onCreate reads the language number from a settings
 * file and the book number from a static field, fills the chapter spinner from a label array and
 * loads chapter 1; each later chapter change goes through the spinner, whose selection handler
 * sets chapternow and calls loadchapter to reset the player, reload the text and recompute the
 * audio source. Playback runs play_button, then playAudio, then onPrepared, and onCompletion can
 * select the next chapter and start it. Text size, night view, keep-screen-on, brightness and
 * continuous play are each kept as one integer in its own small file under a settings folder on
 * external storage, read in onCreate and written back when the settings popup is closed. onDestroy
 * releases both players and puts back the brightness found at start.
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
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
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
import android.widget.SeekBar.OnSeekBarChangeListener;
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
 * The activity is itself the click listener for the chapter, play, pause and settings buttons, the
 * touch listener for the progress bar, the listener for all four player callbacks, and the chapter
 * spinner's selection listener, so those events all land in the methods below.
 */
public class New_Testament_Read_sw extends Activity implements OnClickListener, OnTouchListener, OnBufferingUpdateListener,OnCompletionListener,OnPreparedListener,OnErrorListener,OnItemSelectedListener{

	/**
	 * Brightness as a percent from 0 to 100; it is turned into the system's 0 to 255 scale and
	 * into the window's 0 to 1 fraction wherever it is applied.
	 */
	private int brightness;
	private ContentResolver cResolver;
	private Window window;
	/**
	 * chapternow is 1-based and maxchapterint is the number of spinner labels. cont_play, cb_pop1
	 * (night view) and cb_pop2 (keep screen on) use 1 for on and 2 for off; 0 means nothing has
	 * been read or chosen yet. sizechapter is always the verse size plus 5.
	 */
	int langint, chapternow, sizenow,bookint,maxchapterint,sound_int,cont_play,cb_pop1,cb_pop2,sizechapter;
	/**
	 * The inv_ views are hidden and only hold the text read from a settings file before it is
	 * parsed into a number.
	 */
	TextView tv_palaia, tv_book_read,inv_cbsc,inv_cbcont,inv_cbnv,inv_light,inv_size_txt,inv_tv_lang,tv_font_size,tv_chapter;
	LinearLayout layout_media;
	Button b_close_set,b_next_chapter,b_prev_chapter,b_pause,b_play,b_txt_set,b_minus,b_plus;
	CheckBox cb_night_view,cb_screen_state,cb_cont_play;
	/**
	 * size is the verse text size in scaled points. The two img_dia factors turn 400-unit design
	 * positions into pixels for the settings popup.
	 */
	float size,fdp,mobheight,mobwidth,img_dia_mob_width,img_dia_mob_height;
	/**
	 * Pixel margins for the popup's controls, computed once by popup_set and applied each time the
	 * popup opens.
	 */
	int dp,popupx,popupy,plusPosX,plusPosY,minusPosX,minusPosY,fontLabelPosX,fontLabelPosY,brightBarPosX,brightBarPosY,sunRightPosX,sunRightPosY,nightViewPosX,nightViewPosY,screenStatePosX,screenStatePosY,contPlayPosX,contPlayPosY;
	Spinner sp_chapter;
	/**
	 * Chapter labels for the current book; position n in the spinner is chapter n + 1.
	 */
	String[] spinnerload;
	/**
	 * Either a path to a downloaded mp3 or a remote address, rebuilt by load_txt_audio for every
	 * chapter.
	 */
	String URL1;
	ScrollView Scroll_read;
	WifiManager wifi;
	MediaPlayer soundclick;
	InputStream input;
	MediaPlayer audioPlayer;
	SeekBar sb_prog;
	/**
	 * The raw 0 to 255 system brightness when the screen opened, put back by onDestroy.
	 */
	private int startbrightness;
	private ContentResolver startcResolver;
	private SeekBar brightbar;
	/**
	 * Created while the activity is constructed on the main thread, so posted work runs on that
	 * thread and may touch views and the player.
	 */
	private final Handler handler = new Handler();
	/**
	 * Each run calls updateSeekProgress, which posts this runnable again one second later while
	 * audio is playing, giving a loop that ends on its own when playback stops.
	 */
	private final Runnable progressUpdater = new Runnable() {
		public void run() {
			updateSeekProgress();
		}
	};

	/**
	 * Duration in milliseconds, set in onPrepared; it is 0 until a source has been prepared.
	 */
	private int lengthOfAudio;

	/**
	 * The order here matters: popup_set and the language file come before load_txt_audio, and the
	 * views are looked up before the settings readers, which style them.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature and full-screen flags are set before setContentView, as the window
		// requires features to be requested before content is added.
		requestWindowFeature(Window. FEATURE_NO_TITLE );
		getWindow ().setFlags (WindowManager.LayoutParams. FLAG_FULLSCREEN ,
				WindowManager.LayoutParams. FLAG_FULLSCREEN );
		setContentView(R.layout.read3);
		popup_set();
		chapternow = 1;
		// The book number comes from a static string field set by the screen that opened this one;
		// text that isn't an integer makes Integer.valueOf throw.
		bookint = Integer.valueOf(New_Testament_sw.bookstringintnew);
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

		// Each line read is appended to the builder and the whole text parsed again, so a file
		// holding "1" and then "2" on two lines yields 12.
		File sdcard = Environment.getExternalStorageDirectory();
		File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/intlanguagesetting_sw.txt");
		if (file.exists())   {
			StringBuilder text = new StringBuilder();
			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				String line;
				while ((line = br.readLine()) != null) {
					text.append(line);
					inv_tv_lang.setText(text);	
					langint = Integer.valueOf(inv_tv_lang.getText().toString());
				}
				br.close();}



			catch (IOException e) {
			}}
		else {
			// With no language file langint stays 0, and the text and audio lookups below use that
			// value.
			Toast.makeText(getApplicationContext(), R.string.toast_memory, Toast.LENGTH_LONG).show();
		}


		tv_palaia = findViewById(R.id.tv_palaia);
		tv_chapter = findViewById(R.id.tv_chapter);
		tv_chapter.setText(getString(R.string.chapter) + " " + chapternow);
		tv_book_read = findViewById(R.id.tv_book_read);
		check_book_chapter();
		layout_media = findViewById (R.id.lrmedia);
		Scroll_read = findViewById (R.id.sv_read);
		b_txt_set = findViewById (R.id.b_txt_set);
		b_prev_chapter = findViewById (R.id.b_prev_chapter);
		b_next_chapter = findViewById (R.id.b_next_chapter);
		b_prev_chapter.setOnClickListener(this);
		b_next_chapter.setOnClickListener(this);
		b_txt_set.setOnClickListener(this);
		// chapternow is 1 at this point, so only the first check takes effect here; the second
		// matters again in loadchapter.
		if(chapternow == 1){
			b_prev_chapter. setVisibility(View.INVISIBLE);
		}
		if(chapternow >= 2){
			b_prev_chapter. setVisibility(View.VISIBLE);
		}
		// For these four book numbers the next-chapter button starts hidden; for the others it
		// stays as the layout sets it.
		if(bookint == 57||bookint == 63||bookint == 64||bookint == 65){
			b_next_chapter. setVisibility(View.INVISIBLE);
		}
		b_play = findViewById (R.id.b_play);
		b_pause = findViewById (R.id.b_pause);
		b_play.setOnClickListener(this);
		b_pause.setOnClickListener(this);
		b_play.setVisibility(View.VISIBLE);
		b_pause.setEnabled(false);
		b_pause.setVisibility(View.GONE);
		sb_prog = findViewById(R.id.sb_prog);
		sb_prog.setOnTouchListener(this);
		// One player is created here and reused for every chapter; loadchapter and onError reset
		// it rather than making a new one.
		audioPlayer = new MediaPlayer();
		audioPlayer.setOnBufferingUpdateListener(this);
		audioPlayer.setOnCompletionListener(this);
		audioPlayer.setOnPreparedListener(this);
		audioPlayer.setOnErrorListener(this);
		sp_chapter = findViewById(R.id.sp_chapter);

		// Picks the label array for book numbers 40 to 66; any other number leaves spinnerload
		// null, and reading its length below then throws NullPointerException.
		if(bookint == 40) {
			spinnerload = Spinner_New_sw.paths40;}
		if(bookint == 41) {
			spinnerload = Spinner_New_sw.paths41;}
		if(bookint == 42) {
			spinnerload = Spinner_New_sw.paths42;}
		if(bookint == 43) {
			spinnerload = Spinner_New_sw.paths43;}
		if(bookint == 44) {
			spinnerload = Spinner_New_sw.paths44;}
		if(bookint == 45) {
			spinnerload = Spinner_New_sw.paths45;}
		if(bookint == 46) {
			spinnerload = Spinner_New_sw.paths46;}
		if(bookint == 47) {
			spinnerload = Spinner_New_sw.paths47;}
		if(bookint == 48) {
			spinnerload = Spinner_New_sw.paths48;}
		if(bookint == 49) {
			spinnerload = Spinner_New_sw.paths49;}
		if(bookint == 50) {
			spinnerload = Spinner_New_sw.paths50;}
		if(bookint == 51) {
			spinnerload = Spinner_New_sw.paths51;}
		if(bookint == 52) {
			spinnerload = Spinner_New_sw.paths52;}	
		if(bookint == 53) {
			spinnerload = Spinner_New_sw.paths53;}
		if(bookint == 54) {
			spinnerload = Spinner_New_sw.paths54;}
		if(bookint == 55) {
			spinnerload = Spinner_New_sw.paths55;}	
		if(bookint == 56) {
			spinnerload = Spinner_New_sw.paths56;}
		if(bookint == 57) {
			spinnerload = Spinner_New_sw.paths57;}
		if(bookint == 58) {
			spinnerload = Spinner_New_sw.paths58;}
		if(bookint == 59) {
			spinnerload = Spinner_New_sw.paths59;}
		if(bookint == 60) {
			spinnerload = Spinner_New_sw.paths60;}
		if(bookint == 61) {
			spinnerload = Spinner_New_sw.paths61;}
		if(bookint == 62) {
			spinnerload = Spinner_New_sw.paths62;}
		if(bookint == 63) {
			spinnerload = Spinner_New_sw.paths63;}
		if(bookint == 64) {
			spinnerload = Spinner_New_sw.paths64;}
		if(bookint == 65) {
			spinnerload = Spinner_New_sw.paths65;}
		if(bookint == 66) {spinnerload = Spinner_New_sw.paths66;}
		// The chapter count is the label count, e.g. 28 labels give chapters 1 to 28.
		maxchapterint = spinnerload.length;
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, spinnerload);
		sp_chapter.setAdapter(adapter);
		sp_chapter.setOnItemSelectedListener(this);
		// Loads chapter 1's text and audio source using the language number read above.
		load_txt_audio();

		// cResolver is used for every brightness change; startcResolver is only used to read and
		// restore the starting value.
		cResolver = this.getContentResolver();
		startcResolver = this.getContentResolver();
		window = this.getWindow();
		// These values are read first and then overwritten by read_light_settings when its file
		// exists. When the file does not exist, this system value, as a percent of the system's 0
		// to 255 scale, becomes the saved default.
		try 
		{
			//Get the current system brightness
			brightness = Settings.System.getInt(cResolver,Settings.System.SCREEN_BRIGHTNESS) * 100 / 255;
			// If the setting can't be read, both brightness fields keep 0 and the catch only logs
			// it.
			startbrightness = Settings.System.getInt(startcResolver,Settings.System.SCREEN_BRIGHTNESS);
		}
		catch (SettingNotFoundException e) 
		{
			Log.e("Error", "Cannot access system brightness");
			e.printStackTrace();
		}
		// The click sound must exist before any button handler runs, because every handler calls
		// soundclick.start().
		set_sound_enable();
		// The readers run after the views and the window are set up, because each one applies its
		// stored value to them straight away.
		read_txt_settings();
		read_cbnv_settings();
		read_cbsc_settings();
		read_light_settings();
		read_cont_play_settings();
	}

	/**
	 * If the file exists, its percent replaces the system value and is applied to both the system
	 * setting and the window; otherwise the percent taken from the system in onCreate is written
	 * as the first stored value.
	 */
	private void read_light_settings() {
		File sdcard = Environment.getExternalStorageDirectory();
		File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_light_setting_sw.txt");
		if (file.exists())   {
			StringBuilder text = new StringBuilder();
			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				String line;
				while ((line = br.readLine()) != null) {
					text.append(line);
					inv_light.setText(text);	
					// Only IOException is caught, so a file whose text isn't an integer makes
					// Integer.valueOf throw out of onCreate.
					brightness = Integer.valueOf(inv_light.getText().toString());
				}
				br.close();}
			catch (IOException e) 
			{
			}


			Settings. System.putInt(cResolver,
					Settings. System.SCREEN_BRIGHTNESS , brightness * 255 / 100);	
			LayoutParams layoutpars = window.getAttributes();
			layoutpars.screenBrightness = brightness / 100f;
			window.setAttributes(layoutpars);
		}
		else {
			// mkdirs creates the settings folder if needed; the file is then written with the
			// value's decimal digits.
			File dir = new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
			dir.mkdirs();
			String path = dir.toString();
			String name = "int_light_setting_sw.txt"; 
			File store = new File(path, name);
			final byte[] data = new String(brightness+"").getBytes();
			FileOutputStream writer;
			try {
				writer = new FileOutputStream(store);
				writer.write(data);
				writer.flush();
				writer.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}}
	}
	/**
	 * A stored 1 adds the keep-screen-on window flag and a 2 clears it; any other value leaves the
	 * window as it is. On first run cb_pop2 is still 0, so 0 is written.
	 */
	private void read_cbsc_settings() {
		File sdcard = Environment.getExternalStorageDirectory();
		File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_cbsc_setting_sw.txt");
		if (file.exists())   {
			StringBuilder text = new StringBuilder();
			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				String line;
				while ((line = br.readLine()) != null) {
					text.append(line);
					inv_cbsc.setText(text);	
					cb_pop2 = Integer.valueOf(inv_cbsc.getText().toString());
				}
				br.close();}
			catch (IOException e) 
			{
			}
			if (cb_pop2 == 1) {
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);}	
			else if (cb_pop2 == 2) {
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);}
		}
		else {
			File dir = new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
			dir.mkdirs();
			String path = dir.toString();
			String name = "int_cbsc_setting_sw.txt"; 
			File store = new File(path, name);
			final byte[] data = new String(cb_pop2+"").getBytes();
			FileOutputStream writer;
			try {
				writer = new FileOutputStream(store);
				writer.write(data);
				writer.flush();
				writer.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}}
	}

	/**
	 * A stored 1 gives white text on black with the dark play and pause images, 2 gives black on
	 * white with the plain images, and other values leave the layout's colours. On first run 0 is
	 * written.
	 */
	private void read_cbnv_settings() {
		File sdcard = Environment.getExternalStorageDirectory();
		File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_cbnv_setting_sw.txt");
		if (file.exists())   {
			StringBuilder text = new StringBuilder();
			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				String line;
				while ((line = br.readLine()) != null) {
					text.append(line);
					inv_cbnv.setText(text);	
					cb_pop1 = Integer.valueOf(inv_cbnv.getText().toString());
				}
				br.close();}
			catch (IOException e) 
			{
			}
			if (cb_pop1 == 1) {

				layout_media.setBackgroundColor(Color.BLACK);
				Scroll_read.setBackgroundColor(Color.BLACK);
				tv_palaia.setTextColor(Color.WHITE);
				tv_chapter.setTextColor(Color.WHITE);
				b_play.setBackgroundResource(R.drawable.b_play_n);
				b_pause.setBackgroundResource(R.drawable.b_pause_n);
			}	
			else if (cb_pop1 == 2) {

				layout_media.setBackgroundColor(Color.WHITE);
				Scroll_read.setBackgroundColor(Color.WHITE);
				tv_palaia.setTextColor(Color.BLACK);
				tv_chapter.setTextColor(Color.BLACK);
				b_play.setBackgroundResource(R.drawable.b_play);
				b_pause.setBackgroundResource(R.drawable.b_pause);
			}
		}
		else {
			File dir = new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
			dir.mkdirs();
			String path = dir.toString();
			String name = "int_cbnv_setting_sw.txt"; 
			File store = new File(path, name);
			final byte[] data = new String(cb_pop1+"").getBytes();
			FileOutputStream writer;
			try {
				writer = new FileOutputStream(store);
				writer.write(data);
				writer.flush();
				writer.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}}
	}

	/**
	 * The value is only read here; onCompletion and the settings popup checkbox are what use it.
	 * On first run 0 is written, which onCompletion treats like off.
	 */
	private void read_cont_play_settings() {
		File sdcard = Environment.getExternalStorageDirectory();
		File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_cont_play_setting_sw.txt");
		if (file.exists())   {
			StringBuilder text = new StringBuilder();
			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				String line;
				while ((line = br.readLine()) != null) {
					text.append(line);
					inv_cbcont.setText(text);	
					cont_play = Integer.valueOf(inv_cbcont.getText().toString());
				}
				br.close();}
			catch (IOException e) 
			{
			}
			if (cont_play == 1) {

			}	
			else if (cont_play == 2) {


			}
		}
		else {
			File dir = new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
			dir.mkdirs();
			String path = dir.toString();
			String name = "int_cont_play_setting_sw.txt"; 
			File store = new File(path, name);
			final byte[] data = new String(cont_play+"").getBytes();
			FileOutputStream writer;
			try {
				writer = new FileOutputStream(store);
				writer.write(data);
				writer.flush();
				writer.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}}
	}

	/**
	 * A stored size, e.g. 18, gives verses at 18 and the chapter heading at 23.
	 */
	private void read_txt_settings() {
		File sdcard = Environment.getExternalStorageDirectory();
		File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/int_txt_setting_sw.txt");
		if (file.exists())   {
			StringBuilder text = new StringBuilder();
			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				String line;
				while ((line = br.readLine()) != null) {
					text.append(line);
					inv_size_txt.setText(text);	
					size = Integer.valueOf(inv_size_txt.getText().toString());
				}
				br.close();}
			catch (IOException e) 
			{
			}
			tv_palaia.setTextSize(size);
			
			sizechapter = (int)(size + 5);
			tv_chapter.setTextSize(sizechapter);
		}
		else {
			// With no file yet, the layout's current text size, turned from pixels into the scaled
			// points that setTextSize takes, is truncated to an int and saved as the starting value.
			size = tv_palaia.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
			sizenow = (int)size;
			File dir = new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
			dir.mkdirs();
			String path = dir.toString();
			String name = "int_txt_setting_sw.txt"; 
			File store = new File(path, name);
			final byte[] data = new String(sizenow+"").getBytes();
			FileOutputStream writer;
			try {
				writer = new FileOutputStream(store);
				writer.write(data);
				writer.flush();
				writer.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		}
	}

	/**
	 * The float size is truncated before saving, so a starting size of 17.5 raised once to 19.5 is
	 * stored as 19.
	 */
	private void save_txt_settings() {
		sizenow = (int)size;
		File dir = new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
		dir.mkdirs();
		String path = dir.toString();
		String name = "int_txt_setting_sw.txt"; 
		File store = new File(path, name);
		final byte[] data = new String(sizenow+"").getBytes();
		FileOutputStream writer;
		try {
			writer = new FileOutputStream(store);
			writer.write(data);
			writer.flush();
			writer.close();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
	}	
	/**
	 * Writes cb_pop1 as decimal text; opening the stream without append replaces the file's old
	 * contents.
	 */
	private void save_cbnv_settings() {
		File dir = new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
		dir.mkdirs();
		String path = dir.toString();
		String name = "int_cbnv_setting_sw.txt"; 
		File store = new File(path, name);
		final byte[] data = new String(cb_pop1+"").getBytes();
		FileOutputStream writer;
		try {
			writer = new FileOutputStream(store);
			writer.write(data);
			writer.flush();
			writer.close();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
	}
	/**
	 * Stores the keep-screen-on choice, 1 or 2, or 0 if it was never set.
	 */
	private void save_cbsc_settings() {
		File dir = new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
		dir.mkdirs();
		String path = dir.toString();
		String name = "int_cbsc_setting_sw.txt"; 
		File store = new File(path, name);
		final byte[] data = new String(cb_pop2+"").getBytes();
		FileOutputStream writer;
		try {
			writer = new FileOutputStream(store);
			writer.write(data);
			writer.flush();
			writer.close();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
	}

	/**
	 * Stores the 0 to 100 percent, not the system's 0 to 255 value.
	 */
	private void save_light_settings() {
		File dir = new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
		dir.mkdirs();
		String path = dir.toString();
		String name = "int_light_setting_sw.txt"; 
		File store = new File(path, name);
		final byte[] data = new String(brightness+"").getBytes();
		FileOutputStream writer;
		try {
			writer = new FileOutputStream(store);
			writer.write(data);
			writer.flush();
			writer.close();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}

	}

	/**
	 * Stores the continuous-play choice read back by read_cont_play_settings.
	 */
	private void save_cbcont_settings() {
		File dir = new File(Environment.getExternalStorageDirectory().toString()+"/com.MeldaVia.Holy_bible_settings");
		dir.mkdirs();
		String path = dir.toString();
		String name = "int_cont_play_setting_sw.txt"; 
		File store = new File(path, name);
		final byte[] data = new String(cont_play+"").getBytes();
		FileOutputStream writer;
		try {
			writer = new FileOutputStream(store);
			writer.write(data);
			writer.flush();
			writer.close();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
	}

	/**
	 * Only the last line of the file counts here, since each line replaces sound_int. A 1 picks
	 * one click sound; any other value, including 0 when the file is missing, picks the other.
	 */
	private void set_sound_enable() {
		File sdcard = Environment.getExternalStorageDirectory();
		File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/soundenable_sw.txt");
		if (file.exists())   {
			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				String line;
				while ((line = br.readLine()) != null) {
					sound_int = Integer.valueOf(line);
				}
				br.close();}
			catch (IOException e) 
			{
			}
		}

		if(sound_int == 1){
			soundclick = MediaPlayer.create(this, R.raw.soundclick);
		}
		else{
			soundclick = MediaPlayer.create(this, R.raw.soundclick2);
		}
	}

	/**
	 * Shows the book's title string followed by the chapter number; a book number outside 40 to 66
	 * leaves the label unchanged.
	 */
	private void check_book_chapter() {
		if(bookint == 40) {
			tv_book_read.setText(getString(R.string.txt_40) + " " + chapternow);}
		else if(bookint == 41) {
			tv_book_read.setText(getString(R.string.txt_41) + " " + chapternow);}
		else if(bookint == 42) {
			tv_book_read.setText(getString(R.string.txt_42) + " " + chapternow);}
		else if(bookint == 43) {
			tv_book_read.setText(getString(R.string.txt_43) + " " + chapternow);}
		else if(bookint == 44) {
			tv_book_read.setText(getString(R.string.txt_44) + " " + chapternow);}
		else if(bookint == 45) {
			tv_book_read.setText(getString(R.string.txt_45) + " " + chapternow);}
		else if(bookint == 46) {
			tv_book_read.setText(getString(R.string.txt_46) + " " + chapternow);}
		else if(bookint == 47) {
			tv_book_read.setText(getString(R.string.txt_47) + " " + chapternow);}
		else if(bookint == 48) {
			tv_book_read.setText(getString(R.string.txt_48) + " " + chapternow);}
		else if(bookint == 49) {
			tv_book_read.setText(getString(R.string.txt_49) + " " + chapternow);}	
		else if(bookint == 50) {
			tv_book_read.setText(getString(R.string.txt_50) + " " + chapternow);}
		else if(bookint == 51) {
			tv_book_read.setText(getString(R.string.txt_51) + " " + chapternow);}
		else if(bookint == 52) {
			tv_book_read.setText(getString(R.string.txt_52) + " " + chapternow);}
		else if(bookint == 53) {
			tv_book_read.setText(getString(R.string.txt_53) + " " + chapternow);}
		else if(bookint == 54) {
			tv_book_read.setText(getString(R.string.txt_54) + " " + chapternow);}
		else if(bookint == 55) {
			tv_book_read.setText(getString(R.string.txt_55) + " " + chapternow);}
		else if(bookint == 56) {
			tv_book_read.setText(getString(R.string.txt_56) + " " + chapternow);}
		else if(bookint == 57) {
			tv_book_read.setText(getString(R.string.txt_57) + " " + chapternow);}
		else if(bookint == 58) {
			tv_book_read.setText(getString(R.string.txt_58) + " " + chapternow);}
		else if(bookint == 59) {
			tv_book_read.setText(getString(R.string.txt_59) + " " + chapternow);}
		else if(bookint == 60) {
			tv_book_read.setText(getString(R.string.txt_60) + " " + chapternow);}
		else if(bookint == 61) {
			tv_book_read.setText(getString(R.string.txt_61) + " " + chapternow);}		
		else if(bookint == 62) {
			tv_book_read.setText(getString(R.string.txt_62) + " " + chapternow);}
		else if(bookint == 63) {
			tv_book_read.setText(getString(R.string.txt_63) + " " + chapternow);}
		else if(bookint == 64) {
			tv_book_read.setText(getString(R.string.txt_64) + " " + chapternow);}
		else if(bookint == 65) {
			tv_book_read.setText(getString(R.string.txt_65) + " " + chapternow);}
		else if(bookint == 66) {
			tv_book_read.setText(getString(R.string.txt_66) + " " + chapternow);}
	}

	/**
	 * Builds URL1 first and then fills the verse view. Local audio is looked for under the
	 * settings folder as language/book/chapter.mp3, where language 37 is looked up under folder 4
	 * and 38 under folder 3; e.g. language 37, book 40, chapter 3 looks for 4/40/3.mp3.
	 */
	private void load_txt_audio() {
		int fixedUrl = langint;
		if(fixedUrl == 37)
		{
			fixedUrl = 4;
		}
		if(fixedUrl == 38)
		{
			fixedUrl = 3;
		}

		File sdcard = Environment.getExternalStorageDirectory();
		File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/" + fixedUrl + "/" +bookint+"/"+chapternow+".mp3");
		if (file.exists())   {
			URL1 =  file.getPath();
		}
		else{

			// Without a local file, the remote address depends on the language number: up to 19
			// the path has no .mp3 ending, 20 to 36 use a second host with the ending, and 37 and
			// 38 use folders 4 and 3. Any higher number leaves URL1 as it was for the previous
			// chapter.
			if(langint <= 19)
			{
				URL1 = "http://audio.bible-audio.example/bibles/app/audio" + "/" + langint + "/" +bookint+"/"+chapternow;
			}
			else if(langint == 20 || langint == 21|| langint == 22|| langint == 23 || langint == 24 || langint == 25 || langint == 26|| 
					langint == 27|| langint == 28|| langint == 29|| langint == 30|| langint == 31|| langint == 32|| langint == 33|| langint == 34|| langint == 35|| langint == 36)
			{
				URL1 = "http://audio3.bible-audio.example/bibles/app/audio" + "/" + langint + "/" +bookint+"/"+chapternow+".mp3";
			}
			else if(langint == 37)
			{
				URL1 = "http://audio.bible-audio.example/bibles/app/audio" + "/" + 4 + "/" +bookint+"/"+chapternow+".mp3";
			}
			else if(langint == 38)
			{
				URL1 = "http://audio.bible-audio.example/bibles/app/audio" + "/" + 3 + "/" +bookint+"/"+chapternow+".mp3";
			}
		}

		// Language 5 reads its text from the app's assets, e.g. 40bible_3_5.txt, reading as many
		// bytes as available() reports in one call.
		if(langint == 5)
		{
			AssetManager assetManager = getAssets();
			try {

				input = assetManager.open(bookint+"bible_"+chapternow+"_"+langint+".txt");
				int size = input.available();
				byte[] buffer = new byte[size];
				input.read(buffer);
				input.close();
				String text = new String(buffer);
				tv_palaia.setText(text);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}}
		else {
			// Other languages read from external storage under language/language+1000, e.g.
			// 12/1012/40bible_3_12.txt; lines are joined with newlines, and a missing file leaves
			// the verse view empty because the exception is ignored.
			int langint_folder = langint + 1000;
			File sdcard2 = Environment.getExternalStorageDirectory();
			File file2 = new File(sdcard2,"/com.MeldaVia.Holy_bible_settings/" + langint +"/"+langint_folder+"/"+bookint+"bible_"+chapternow+"_"+langint+".txt");
			StringBuilder text = new StringBuilder();
			try {
				BufferedReader br = new BufferedReader(new FileReader(file2));
				String line;
				while ((line = br.readLine()) != null) {
					text.append(line);
					text.append('\n');
				}
				br.close();}
			catch (IOException e) 
			{
			}
			tv_palaia.setText(text);
			// These language numbers get a typeface from the app's assets for the verses, heading
			// and title; others keep whatever typeface the views already have.
			if (langint == 23) {
				Typeface font = Typeface.createFromAsset(getAssets(), "shruti.ttf");
				tv_palaia.setTypeface(font);
				tv_chapter.setTypeface(font);
				tv_book_read.setTypeface(font);
			}
			else if (langint == 24) {
				Typeface font = Typeface.createFromAsset(getAssets(), "Lohit-Kannada.ttf");
				tv_palaia.setTypeface(font);
				tv_chapter.setTypeface(font);
				tv_book_read.setTypeface(font);
			}
			else if (langint == 25) {
				Typeface font = Typeface.createFromAsset(getAssets(), "AnjaliOldLipi.ttf");
				tv_palaia.setTypeface(font);
				tv_chapter.setTypeface(font);
				tv_book_read.setTypeface(font);
			}
			else if (langint == 26) {
				Typeface font = Typeface.createFromAsset(getAssets(), "Samyak-Oriya.ttf");
				tv_palaia.setTypeface(font);
				tv_chapter.setTypeface(font);
				tv_book_read.setTypeface(font);
			}
			else if (langint == 27) {
				Typeface font = Typeface.createFromAsset(getAssets(), "Saab.ttf");
				tv_palaia.setTypeface(font);
				tv_chapter.setTypeface(font);
				tv_book_read.setTypeface(font);
			}
			else if (langint == 29) {
				Typeface font = Typeface.createFromAsset(getAssets(), "akshar.ttf");
				tv_palaia.setTypeface(font);
				tv_chapter.setTypeface(font);
				tv_book_read.setTypeface(font);
			}
			else if (langint == 30) {
				Typeface font = Typeface.createFromAsset(getAssets(), "TMOTNMN_Ship.ttf");
				tv_palaia.setTypeface(font);
				tv_chapter.setTypeface(font);
				tv_book_read.setTypeface(font);
			}
		}
	}

	/**
	 * Measures the screen and turns the fixed design coordinates of the settings popup into pixels
	 * for this device.
	 */
	private void popup_set() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager ().getDefaultDisplay().getMetrics(metrics);
		mobheight = metrics.heightPixels;
		mobwidth = metrics.widthPixels;
		dp = metrics.densityDpi;
		// Horizontal positions scale to 85% of the screen width, matching the popup width set in
		// onClick; vertical positions scale to 50% of the height, while the popup itself is 60%
		// high.
		img_dia_mob_width = (float) (400 / (mobwidth*0.85));
		img_dia_mob_height = (float) (400 / (mobheight*0.5));

		// Design units are divided by the factor to give pixels. For example, plusPosX = 290 × 918 / 400
		// ≈ 665 and plusPosY = 40 × 960 / 400 = 96 on a 1080 by 1920 screen.
		plusPosX = (int) (290 / img_dia_mob_width);
		plusPosY = (int) (40 / img_dia_mob_height);

		minusPosX = (int) (180 / img_dia_mob_width);
		minusPosY = (int) (40 / img_dia_mob_height);

		fontLabelPosX = (int) (40 / img_dia_mob_width);
		fontLabelPosY = (int) (50 / img_dia_mob_height);


		brightBarPosX = (int) (50 / img_dia_mob_width);
		brightBarPosY = (int) (140 / img_dia_mob_height);

		sunRightPosX = (int) (340 / img_dia_mob_width);
		sunRightPosY = (int) (133 / img_dia_mob_height);

		nightViewPosX = (int) (20 / img_dia_mob_width);
		nightViewPosY = (int) (220 / img_dia_mob_height);

		screenStatePosX = (int) (220 / img_dia_mob_width);
		screenStatePosY = (int) (220 / img_dia_mob_height);

		contPlayPosX = (int) (100 / img_dia_mob_width);
		contPlayPosY = (int) (290 / img_dia_mob_height);
	}

	/**
	 * After whichever button ran, updateSeekProgress starts the progress loop if audio is now
	 * playing.
	 */
	public void onClick(View v) {

		switch(v.getId()){

		case R.id.b_txt_set:
			soundclick.start();
			
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			final View pview = inflater.inflate(R.layout.popup5, (ViewGroup) findViewById(R.layout.read3));
			final PopupWindow pw = new PopupWindow(pview);
			// The popup is shown first and then sized to 85% by 60% of the screen, e.g. 918 by
			// 1152 pixels on a 1080 by 1920 screen.
			pw.showAtLocation(pview, Gravity.TOP, 0, 0);
			popupx=(int) ((mobwidth*0.85));
			popupy=(int) ((mobheight*0.6));
			pw.update(0, 0, popupx,popupy);
			b_plus = pview.findViewById(R.id.b_plus);
			b_plus.setOnClickListener(new OnClickListener() {
				@Override 
				public void onClick(View v) {
					soundclick.start();
					// Each press changes the verse size by 2. The heading is set to size + 5, so a
					// size of 18 becomes 20 for the verses and 25 for the heading.
					size += 2;
					tv_palaia.setTextSize(size);
					
					sizechapter = (int)(size + 5);
					tv_chapter.setTextSize(sizechapter);
				}
			});

			b_minus = pview.findViewById(R.id. b_minus);
			b_minus.setOnClickListener(new OnClickListener() {
				@Override 
				public void onClick(View v) {
					soundclick.start();
					// Pressing minus with a size of 18 gives 16 for the verses and 16 + 5 = 21 for
					// the heading. No lower limit is enforced here.
					size -= 2;
					tv_palaia.setTextSize(size);
					
					sizechapter = (int)(size + 5);
					tv_chapter.setTextSize(sizechapter);
				}
			}); 

			// Changes take effect on screen as soon as they are made, but all five settings are
			// written to their files only when this button closes the popup.
			b_close_set = pview.findViewById(R.id.b_close_set);
			b_close_set.setOnClickListener(new OnClickListener()
			{
				@Override 
				public void onClick(View v)
				{
					soundclick.start();
					pw.dismiss();
					save_cbnv_settings();
					save_cbsc_settings();
					save_txt_settings();
					save_light_settings();
					save_cbcont_settings();
				}
			});

			// The checkbox is set from the stored value before its listener is attached, so this
			// does not trigger the colour change; a stored 0 leaves the layout's default state.
			cb_night_view = pview.findViewById(R.id. cb_night_view); 
			if(cb_pop1 == 1){cb_night_view.setChecked(true);}
			else if (cb_pop1 == 2){cb_night_view.setChecked(false);}
			cb_night_view.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
					if (cb_night_view.isChecked()) {

						layout_media.setBackgroundColor(Color.BLACK);
						Scroll_read.setBackgroundColor(Color.BLACK);
						tv_palaia.setTextColor(Color.WHITE);
						tv_chapter.setTextColor(Color.WHITE);
						b_play.setBackgroundResource(R.drawable.b_play_n);
						b_pause.setBackgroundResource(R.drawable.b_pause_n);
						cb_pop1 =1;
					} 
					else {

						layout_media.setBackgroundColor(Color.WHITE);
						Scroll_read.setBackgroundColor(Color.WHITE);
						tv_palaia.setTextColor(Color.BLACK);
						tv_chapter.setTextColor(Color.BLACK);
						b_play.setBackgroundResource(R.drawable.b_play);
						b_pause.setBackgroundResource(R.drawable.b_pause);
						cb_pop1 =2;
					}
				}
			});

			// The bar works in the same 0 to 100 percent as brightness and starts at the current
			// value.
			brightbar = pview.findViewById(R.id. brightbar); 
			brightbar.setMax (100);
			brightbar.setKeyProgressIncrement (1);
			brightbar.setProgress(brightness);

			OnSeekBarChangeListener brightbarListener = new OnSeekBarChangeListener(){

				// Any position at or below 10 is stored as 10, e.g. dragging to 3 gives 10, so the
				// screen is never set fully dark.
				public void onProgressChanged(SeekBar arg0, int progress,boolean fromUser) {
					if (progress <= 10) {brightness = 10;}
					else brightness = progress;
				}
				public void onStartTrackingTouch(SeekBar arg0) {
				}
				// Brightness is applied only when the finger lifts, not on every progress step.
				// The 0 to 100 value is written to the system setting on its 0 to 255 scale and,
				// divided by 100, to the window. For example, 40 becomes 102 and 0.4.
				public void onStopTrackingTouch(SeekBar arg0) {
					Settings. System.putInt(cResolver,
							Settings. System.SCREEN_BRIGHTNESS , brightness * 255 / 100);	
					LayoutParams layoutpars = window.getAttributes();
					layoutpars.screenBrightness = brightness / 100f;
					window.setAttributes(layoutpars);
				}
			};
			brightbar.setOnSeekBarChangeListener(brightbarListener);

			// As with night view, the stored value sets the box before the listener exists;
			// ticking it later sets the window flag and cb_pop2 together.
			cb_screen_state = pview.findViewById(R.id. cb_screen_state); 
			if (cb_pop2 == 1) {cb_screen_state.setChecked(true);}
			else if (cb_pop2 == 2) {cb_screen_state.setChecked(false);}
			cb_screen_state.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
					if (cb_screen_state.isChecked()) {
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						cb_pop2 =1;
					} 
					else {
						getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						cb_pop2 =2;
					}
				}
			});

			// Only the choice is recorded here; onCompletion reads cont_play when a chapter ends.
			cb_cont_play = pview.findViewById(R.id. cb_cont_play); 
			if (cont_play == 1) {cb_cont_play.setChecked(true);}
			else if (cont_play == 2) {cb_cont_play.setChecked(false);}
			cb_cont_play.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
					if (cb_cont_play.isChecked()) {
						cont_play =1;
					} 
					else {
						cont_play =2;
					}
				}
			});

			tv_font_size = pview.findViewById(R.id. tv_font_size);

			// Margins computed by popup_set position the size controls inside the popup.
			RelativeLayout.LayoutParams plus = (RelativeLayout.LayoutParams) b_plus.getLayoutParams();
			plus.setMargins (plusPosX, plusPosY,0,0);
			RelativeLayout.LayoutParams minus = (RelativeLayout.LayoutParams) b_minus.getLayoutParams();
			minus.setMargins (minusPosX, minusPosY,0,0);
			RelativeLayout.LayoutParams tv = (RelativeLayout.LayoutParams) tv_font_size.getLayoutParams();
			tv.setMargins (fontLabelPosX, fontLabelPosY,0,0);
			b_plus.setLayoutParams(plus);
			b_minus.setLayoutParams(minus);
			tv_font_size.setLayoutParams(tv);


			ImageView sun1 = pview.findViewById(R.id. ivsun1);
			ImageView sun2 = pview.findViewById(R.id. ivsun2);
			RelativeLayout.LayoutParams bar = (RelativeLayout.LayoutParams) brightbar.getLayoutParams();
			// The right margin is 10 pixels more than the left, and the left sun sits at 4% of the
			// popup width.
			bar.setMargins (brightBarPosX, brightBarPosY,brightBarPosX+10,0);
			RelativeLayout.LayoutParams suns = (RelativeLayout.LayoutParams) sun1.getLayoutParams();
			suns.setMargins ((int) (popupx*0.04), brightBarPosY,0,0);
			RelativeLayout.LayoutParams sunl = (RelativeLayout.LayoutParams) sun2.getLayoutParams();
			sunl.setMargins (sunRightPosX, sunRightPosY,(int) (popupx*0.03),0);

			brightbar.setLayoutParams(bar);
			sun1.setLayoutParams(suns);
			sun2.setLayoutParams(sunl);
			

			RelativeLayout.LayoutParams cb1 = (RelativeLayout.LayoutParams) cb_night_view.getLayoutParams();
			cb1.setMargins (nightViewPosX, nightViewPosY,0,0);
			RelativeLayout.LayoutParams cb2 = (RelativeLayout.LayoutParams) cb_screen_state.getLayoutParams();
			cb2.setMargins (screenStatePosX, screenStatePosY,0,0);
			cb_night_view.setLayoutParams(cb1);
			cb_screen_state.setLayoutParams(cb2);

			RelativeLayout.LayoutParams cb_cont = (RelativeLayout.LayoutParams) cb_cont_play.getLayoutParams();
			cb_cont.setMargins (contPlayPosX, contPlayPosY,0,0);
			cb_cont_play.setLayoutParams(cb_cont);

			RelativeLayout.LayoutParams close = (RelativeLayout.LayoutParams) b_close_set.getLayoutParams();
			close.setMargins ((int) (popupx*0.035), 0,(int) (popupx*0.03),(int) (popupx*0.03));
			b_close_set.setLayoutParams(close);	
			break;
		// Moving the spinner selection makes onItemSelected load the chapter; this button is
		// hidden on chapter 1, so position -1 isn't reached from it.
		case R.id. b_prev_chapter: {
			soundclick.start();
			Scroll_read.fullScroll(View.FOCUS_UP);
			int posback =  sp_chapter.getSelectedItemPosition()-1;
			sp_chapter.setSelection(posback);
			break;
		}
		// The same path as going back; the button is hidden on the last chapter.
		case R.id. b_next_chapter: {
			soundclick.start();
			Scroll_read.fullScroll(View.FOCUS_UP);
			int posnext =  sp_chapter.getSelectedItemPosition()+1;
			sp_chapter.setSelection(posnext);
			break;
		}
		case R.id. b_play:
			play_button();
			break;
		// Pausing swaps the visible button back to play; the player keeps its source so play
		// resumes from the same point.
		case R.id. b_pause:
			pauseAudio();
			b_play.setVisibility(View.VISIBLE);
			b_pause.setVisibility(View.GONE);
			break;
		}
		updateSeekProgress();
	}

	/**
	 * Uses the same local path rule as load_txt_audio. A local file plays at once; otherwise
	 * playback only starts when Wi-Fi is switched on, and if it is off a dialog offers the Wi-Fi
	 * settings or a way back.
	 */
	private void play_button() {
		int fixedUrl = langint;
		if(fixedUrl == 37)
		{
			fixedUrl = 4;
		}
		if(fixedUrl == 38)
		{
			fixedUrl = 3;
		}

		File sdcard = Environment.getExternalStorageDirectory();
		File file = new File(sdcard,"/com.MeldaVia.Holy_bible_settings/" + fixedUrl + "/" +bookint+"/"+chapternow+".mp3");
		if (file.exists())   {
			b_play.setVisibility(View.GONE);
			b_pause.setVisibility(View.VISIBLE);
			playAudio();
		}
		else{
			wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
			if(wifi.isWifiEnabled() == true){
				b_play.setVisibility(View.GONE);
				b_pause.setVisibility(View.VISIBLE);
				playAudio();
			}
			else {
				AlertDialog.Builder  alt_bldwifi = new AlertDialog.Builder(this);
				alt_bldwifi.setMessage(R.string.wi_fi)
				.setCancelable(false)
				.setPositiveButton(R.string.act_wi_fi, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						soundclick.start();
						// Opens the system Wi-Fi picker and resets the player, so the next play
						// sets the source again.
						startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
						audioPlayer.reset();
					} 
				})


				.setNegativeButton(R.string.b_prev, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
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
	/**
	 * The buffered percent goes to the bar's secondary progress, on the same percent scale
	 * updateSeekProgress uses for the primary.
	 */
	public void onBufferingUpdate(MediaPlayer arg0, int percent) {
		sb_prog.setSecondaryProgress(percent);
	}

	/**
	 * With continuous play on and a next chapter available, the spinner moves forward, e.g. from
	 * chapter 3 to 4, which through onItemSelected resets the player and loads the new source; 1.5
	 * seconds later play_button starts it. On the last chapter, or with continuous play off or
	 * unset, the play button comes back.
	 */
	public void onCompletion(MediaPlayer mp) {
		if (cont_play == 1) {




			if(chapternow < maxchapterint){

				b_play.setEnabled(false);
				b_pause.setEnabled(true);
				b_play.setVisibility(View.GONE);
				b_pause.setVisibility(View.VISIBLE);
				Scroll_read.fullScroll(View.FOCUS_UP);
				int i =  sp_chapter.getSelectedItemPosition();
				i = i+1;
				sp_chapter.setSelection(i);
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						play_button();
						updateSeekProgress();
					}
				}, 1500);
			}
			else if(chapternow == maxchapterint){
				b_play.setEnabled(true);
				b_pause.setEnabled(false);
				b_play.setVisibility(View.VISIBLE);
				b_pause.setVisibility(View.GONE);
			}

		}
		if (cont_play == 2) {
			b_play.setEnabled(true);
			b_pause.setEnabled(false);
			b_play.setVisibility(View.VISIBLE);
			b_pause.setVisibility(View.GONE);
		}
		if (cont_play == 0) {
			b_play.setEnabled(true);
			b_pause.setEnabled(false);
			b_play.setVisibility(View.VISIBLE);
			b_pause.setVisibility(View.GONE);}
	}

	/**
	 * Seeks only while playing, to the same percent of the duration as the bar, e.g. 25 on a
	 * 200000 ms chapter seeks to 2000 × 25 = 50000 ms. Returning false lets the bar handle the
	 * touch too.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if(audioPlayer.isPlaying()) {
			SeekBar tmpSeekBar = (SeekBar)v;
			audioPlayer.seekTo(lengthOfAudio/100*(tmpSeekBar.getProgress()));
		}
		return false;
	}

	/**
	 * The bar shows the position as a percent, e.g. 30000 of 120000 ms gives 25; a new update is
	 * posted only while playing, so the loop stops after a pause or at the end.
	 */
	private void updateSeekProgress(){
		if(audioPlayer.isPlaying()){
			sb_prog.setProgress((int)(((float)audioPlayer.getCurrentPosition()/(float)lengthOfAudio)*100));
			handler.postDelayed(progressUpdater,1000);
		}
	}

	/**
	 * Called on every chapter change as well, before the player is reset.
	 */
	private void pauseAudio() {
		audioPlayer.pause();
		b_play.setEnabled(true);
		b_pause.setEnabled(false);
	}

	/**
	 * After a pause, play_button calls this again on a player that already has a data source, so
	 * setDataSource throws IllegalStateException and start() resumes from the paused position. A
	 * fresh chapter only plays because loadchapter and onItemSelected call reset() first, which
	 * returns the player to the idle state where setDataSource is allowed. It is prepared off the
	 * main thread, so a stream can't hold the screen, and onPrepared starts it.
	 */
	private void playAudio(){
		// The buttons switch before the source is set; onError switches them back if the source
		// fails.
		b_play.setEnabled(false);
		b_pause.setEnabled(true);
		try {
			audioPlayer.setDataSource(URL1);
			audioPlayer.prepareAsync();
		}
		catch(IllegalStateException e) {
			audioPlayer.start();
		}
		catch(Exception e) {
			onError(audioPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		}
	}

	public void onPrepared(MediaPlayer mp) {
		// lengthOfAudio feeds both the percentage in updateSeekProgress and the seek target in
		// onTouch.
		lengthOfAudio = audioPlayer.getDuration();
		audioPlayer.start();
		updateSeekProgress();
	}

	/** A source that can't be opened or prepared: the player goes back to idle and play is offered again. */
	public boolean onError(MediaPlayer mp, int what, int extra) {
		audioPlayer.reset();
		b_play.setEnabled(true);
		b_pause.setEnabled(false);
		b_play.setVisibility(View.VISIBLE);
		b_pause.setVisibility(View.GONE);
		return true;
	}


	/**
	 * The spinner's own selected text is made transparent, since the heading and title show the
	 * chapter. Position p selects chapter p + 1 for positions 0 to 27; higher positions change
	 * nothing. Position 0 repeats loadchapter's steps and also hides the previous button.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		((TextView) parent.getChildAt(0)).setTextColor(Color.TRANSPARENT);
		int i =  sp_chapter.getSelectedItemPosition();
		switch(i){
		case 0:
			chapternow = 1;
			if(chapternow == 1){
				b_prev_chapter. setVisibility(View.INVISIBLE);
			}
			if(chapternow <= maxchapterint-1){
				b_next_chapter. setVisibility(View.VISIBLE);
			}
			pauseAudio();
			b_play.setVisibility(View.VISIBLE);
			b_pause.setVisibility(View.GONE);
			sb_prog.setProgress(0);
			audioPlayer.reset();
			tv_chapter.setText(getString(R.string.chapter) + " " + chapternow);
			Scroll_read.fullScroll(View.FOCUS_UP);
			load_txt_audio();
			check_book_chapter();
			break;
		case 1:
			chapternow = 2;
			loadchapter();
			break;
		case 2:
			chapternow = 3;
			loadchapter();
			break;
		case 3:
			chapternow = 4;
			loadchapter();
			break;
		case 4:
			chapternow = 5;
			loadchapter();
			break;
		case 5:
			chapternow = 6;
			loadchapter();
			break;
		case 6:
			chapternow = 7;
			loadchapter();
			break;
		case 7:
			chapternow = 8;
			loadchapter();
			break;
		case 8:
			chapternow = 9;
			loadchapter();
			break;
		case 9:
			chapternow = 10;
			loadchapter();		
			break;
		case 10:
			chapternow = 11;
			loadchapter();
			break;
		case 11:
			chapternow = 12;
			loadchapter();
			break;
		case 12:
			chapternow = 13;
			loadchapter();
			break;
		case 13:
			chapternow = 14;
			loadchapter();		
			break;
		case 14:
			chapternow = 15;
			loadchapter();
			break;
		case 15:
			chapternow = 16;
			loadchapter();
			break;
		case 16:
			chapternow = 17;
			loadchapter();
			break;
		case 17:
			chapternow = 18;
			loadchapter();		
			break;
		case 18:
			chapternow = 19;
			loadchapter();
			break;
		case 19:
			chapternow = 20;
			loadchapter();
			break;
		case 20:
			chapternow = 21;
			loadchapter();
			break;
		case 21:
			chapternow = 22;
			loadchapter();
			break;	
		case 22:
			chapternow = 23;
			loadchapter();
			break;
		case 23:
			chapternow = 24;
			loadchapter();
			break;
		case 24:
			chapternow = 25;
			loadchapter();
			break;
		case 25:
			chapternow = 26;
			loadchapter();
			break;
		case 26:
			chapternow = 27;
			loadchapter();
			break;
		case 27:
			chapternow = 28;
			loadchapter();
			break;

		}
	}
	/**
	 * Shows previous from chapter 2 on and hides next on the last chapter, e.g. with 28 chapters,
	 * 27 shows next and 28 hides it. The player is paused and reset to idle so playAudio can set
	 * the new source, then text, source, heading and title are rebuilt and the view scrolls to the
	 * top.
	 */
	private void loadchapter() {
		if(chapternow >= 2){
			b_prev_chapter. setVisibility(View.VISIBLE);
		}
		if(chapternow >= maxchapterint){
			b_next_chapter. setVisibility(View.INVISIBLE);
		}
		if(chapternow <= maxchapterint-1){
			b_next_chapter. setVisibility(View.VISIBLE);
		}
		pauseAudio();
		b_play.setVisibility(View.VISIBLE);
		b_pause.setVisibility(View.GONE);
		sb_prog.setProgress(0);
		audioPlayer.reset();
		load_txt_audio();
		tv_chapter.setText(getString(R.string.chapter) + " " + chapternow);
		check_book_chapter();
		Scroll_read.fullScroll(View.FOCUS_UP);
	}

	/**
	 * Nothing happens when the spinner has no selection.
	 */
	public void onNothingSelected(AdapterView<?> arg0) {
	}
	/**
	 * The player is paused and reset before release, pending updates are dropped, and the starting
	 * brightness is written back to both the system setting and the window.
	 */
	protected void onDestroy()
	{
		pauseAudio();
		audioPlayer.reset();
		// Nothing queued may touch the players once they are released.
		handler.removeCallbacksAndMessages(null);
		audioPlayer.release();
		soundclick.release();
		Settings. System.putInt(startcResolver,Settings. System.SCREEN_BRIGHTNESS , startbrightness);
		LayoutParams layoutpars = window.getAttributes();
		// startbrightness is on the system's 0 to 255 scale, so it is divided by 255 here.
		layoutpars.screenBrightness = startbrightness / 255f;
		window.setAttributes(layoutpars);
		super.onDestroy();
	}
}
