/*
 * Lets the user pick one of 38 numbered entries from a column of checkboxes that behave as a
 * single-choice group. The pick is saved as a one-line text file in a settings folder at the root
 * of external storage, and the code then decides whether that entry still needs downloading.
 * onCreate reads the saved number and checks the matching box. Each new pick goes through
 * onCheckedChanged into preparedl_dl_lang, which writes the file and calls select_or_dl_lang to
 * show either the download or the delete button. An entry counts as downloaded when a marker file
 * exists in a folder named after the number plus 1000; entry 5 never needs one. Leaving through
 * the back key or the back button reaches the main menu only for a downloaded entry or entry 5,
 * and langselect is the state every method reads.
 */
package com.MeldaVia.holybible;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ScrollView;
import android.widget.TextView;

import com.GalroVia.HolyBible.sw.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

/**
 * The activity is its own listener for all 38 checkboxes and all three buttons, and
 * onCheckedChanged and onClick tell the sources apart by view id. Adding a checkbox or a button
 * therefore needs two things: a listener registration in onCreate and a case in the matching
 * switch. Without the case, its events arrive but are ignored.
 */
@SuppressWarnings("unused")
@SuppressLint({ "DefaultLocale", "Recycle" })
public class Download_Lang_sw extends Activity implements
		OnClickListener,
		OnCheckedChangeListener {

	// Static copy of the last entry that select_or_dl_lang confirmed, so it can be read without an
	// instance of this activity. onBackPressed sets it back to 0, and every selection overwrites
	// it with langselect.
	public static int selectedlang=0;

	TextView tv_title_lang;
	// Once select_or_dl_lang has run, at most one of b_dl_txt and b_delete_txt is visible. Both
	// are hidden for entry 5. b_back_menu_lang is always available and leads to if_is_dl.
	Button b_dl_txt, b_delete_txt, b_back_menu_lang;
	ProgressDialog mProgressDialog;
	// Parsed from the sound setting file by set_sound_enable. It stays 0 when that file is
	// missing, and any value other than 1, including that 0, selects the second click sound.
	int sound_int;
	// Created once by set_sound_enable at the end of onCreate and released in onDestroy. Every
	// button and dialog handler calls start on it, so it must exist before the first user input
	// can arrive.
	MediaPlayer soundclick;
	// Checkbox n stands for entry n. The number in the field name is exactly the value langselect
	// takes when that box is picked, and the same number appears in the download folder and marker
	// file names.
	CheckBox cb_lang_1, cb_lang_2, cb_lang_3, cb_lang_4, cb_lang_5, cb_lang_6,
			cb_lang_7, cb_lang_8, cb_lang_9, cb_lang_10, cb_lang_11,
			cb_lang_12, cb_lang_13, cb_lang_14, cb_lang_15, cb_lang_16,
			cb_lang_17, cb_lang_18, cb_lang_19, cb_lang_20, cb_lang_21,
			cb_lang_22, cb_lang_23, cb_lang_24, cb_lang_25, cb_lang_26,
			cb_lang_27, cb_lang_28, cb_lang_29, cb_lang_30, cb_lang_31,
			cb_lang_32, cb_lang_33, cb_lang_34, cb_lang_35, cb_lang_36,
			cb_lang_37, cb_lang_38;
    ScrollView sv_dl_lang;


	// langselect holds the current entry, 1 to 38, and onCreate falls back to 5 when no settings
	// file exists. It decides which box is checked and is the text written to the settings file.
	// It is also the number inside every download folder and marker path built in
	// select_or_dl_lang, delete_ok and if_is_dl.
	int radioGroupint, langselect;

	@SuppressWarnings("static-access")
	@SuppressLint("WorldWriteableFiles")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, or the framework rejects the
		// feature request. So the title is removed and the fullscreen and keep-screen-on flags are
		// set first, and the layout is attached after them.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.download_lang);

		tv_title_lang = findViewById(R.id.tv_title_lang);

		// Buttons
		b_dl_txt = findViewById(R.id.b_dl_lang_txt);
		b_delete_txt = findViewById(R.id.b_delete_lang_txt);
		b_back_menu_lang = findViewById(R.id.b_back_menu_lang);

		sv_dl_lang = findViewById(R.id.scrollView1);



		// Get settings
		File sdcard = Environment.getExternalStorageDirectory();
		File file2 = new File(sdcard,
				"/com.MeldaVia.Holy_bible_settings/intlanguagesetting_sw.txt");
		if (file2.exists()) {

			try {
				BufferedReader br = new BufferedReader(new FileReader(file2));
				String line;

				// Every line is parsed and the last one wins. preparedl_dl_lang writes one line
				// with no newline, so normally exactly one value is read; a file holding 12 gives
				// langselect 12. An IOException is caught without action, which leaves langselect
				// at its field default 0 if nothing was read, and then no box gets checked below.
				while ((line = br.readLine()) != null) {
					langselect = Integer.valueOf(line);
				}
				br.close();
			} catch (IOException e) {
			}
		} else {
			// With no settings file yet, entry 5 is the starting choice, which is also the entry
			// that needs no download.
			langselect = 5;
		}
		// Get settings

		// Find Lang CheckBox
		cb_lang_1 = findViewById(R.id.cb_lang_1);
		cb_lang_2 = findViewById(R.id.cb_lang_2);
		cb_lang_3 = findViewById(R.id.cb_lang_3);
		cb_lang_4 = findViewById(R.id.cb_lang_4);
		cb_lang_5 = findViewById(R.id.cb_lang_5);
		cb_lang_6 = findViewById(R.id.cb_lang_6);
		cb_lang_7 = findViewById(R.id.cb_lang_7);
		cb_lang_8 = findViewById(R.id.cb_lang_8);
		cb_lang_9 = findViewById(R.id.cb_lang_9);
		cb_lang_10 = findViewById(R.id.cb_lang_10);
		cb_lang_11 = findViewById(R.id.cb_lang_11);
		cb_lang_12 = findViewById(R.id.cb_lang_12);
		cb_lang_13 = findViewById(R.id.cb_lang_13);
		cb_lang_14 = findViewById(R.id.cb_lang_14);
		cb_lang_15 = findViewById(R.id.cb_lang_15);
		cb_lang_16 = findViewById(R.id.cb_lang_16);
		cb_lang_17 = findViewById(R.id.cb_lang_17);
		cb_lang_18 = findViewById(R.id.cb_lang_18);
		cb_lang_19 = findViewById(R.id.cb_lang_19);
		cb_lang_20 = findViewById(R.id.cb_lang_20);
		cb_lang_21 = findViewById(R.id.cb_lang_21);
		cb_lang_22 = findViewById(R.id.cb_lang_22);
		cb_lang_23 = findViewById(R.id.cb_lang_23);
		cb_lang_24 = findViewById(R.id.cb_lang_24);
		cb_lang_25 = findViewById(R.id.cb_lang_25);
		cb_lang_26 = findViewById(R.id.cb_lang_26);
		cb_lang_27 = findViewById(R.id.cb_lang_27);
		cb_lang_28 = findViewById(R.id.cb_lang_28);
		cb_lang_29 = findViewById(R.id.cb_lang_29);
		cb_lang_30 = findViewById(R.id.cb_lang_30);
		cb_lang_31 = findViewById(R.id.cb_lang_31);
		cb_lang_32 = findViewById(R.id.cb_lang_32);
		cb_lang_33 = findViewById(R.id.cb_lang_33);
		cb_lang_34 = findViewById(R.id.cb_lang_34);
		cb_lang_35 = findViewById(R.id.cb_lang_35);
		cb_lang_36 = findViewById(R.id.cb_lang_36);
		cb_lang_37 = findViewById(R.id.cb_lang_37);
		cb_lang_38 = findViewById(R.id.cb_lang_38);

		// Put listener on CheckBox
		cb_lang_1.setOnCheckedChangeListener(this);
		cb_lang_2.setOnCheckedChangeListener(this);
		cb_lang_3.setOnCheckedChangeListener(this);
		cb_lang_4.setOnCheckedChangeListener(this);
		cb_lang_5.setOnCheckedChangeListener(this);
		cb_lang_6.setOnCheckedChangeListener(this);
		cb_lang_7.setOnCheckedChangeListener(this);
		cb_lang_8.setOnCheckedChangeListener(this);
		cb_lang_9.setOnCheckedChangeListener(this);
		cb_lang_10.setOnCheckedChangeListener(this);
		cb_lang_11.setOnCheckedChangeListener(this);
		cb_lang_12.setOnCheckedChangeListener(this);
		cb_lang_13.setOnCheckedChangeListener(this);
		cb_lang_14.setOnCheckedChangeListener(this);
		cb_lang_15.setOnCheckedChangeListener(this);
		cb_lang_16.setOnCheckedChangeListener(this);
		cb_lang_17.setOnCheckedChangeListener(this);
		cb_lang_18.setOnCheckedChangeListener(this);
		cb_lang_19.setOnCheckedChangeListener(this);
		cb_lang_20.setOnCheckedChangeListener(this);
		cb_lang_21.setOnCheckedChangeListener(this);
		cb_lang_22.setOnCheckedChangeListener(this);
		cb_lang_23.setOnCheckedChangeListener(this);
		cb_lang_24.setOnCheckedChangeListener(this);
		cb_lang_25.setOnCheckedChangeListener(this);
		cb_lang_26.setOnCheckedChangeListener(this);
		cb_lang_27.setOnCheckedChangeListener(this);
		cb_lang_28.setOnCheckedChangeListener(this);
		cb_lang_29.setOnCheckedChangeListener(this);
		cb_lang_30.setOnCheckedChangeListener(this);
		cb_lang_31.setOnCheckedChangeListener(this);
		cb_lang_32.setOnCheckedChangeListener(this);
		cb_lang_33.setOnCheckedChangeListener(this);
		cb_lang_34.setOnCheckedChangeListener(this);
		cb_lang_35.setOnCheckedChangeListener(this);
		cb_lang_36.setOnCheckedChangeListener(this);
		cb_lang_37.setOnCheckedChangeListener(this);
		cb_lang_38.setOnCheckedChangeListener(this);
		// Put listener on CheckBox

		// edit font
		Typeface font23 = Typeface.createFromAsset(getAssets(), "shruti.ttf");
		cb_lang_23.setTypeface(font23);

		Typeface font24 = Typeface.createFromAsset(getAssets(),
				"Lohit-Kannada.ttf");
		cb_lang_24.setTypeface(font24);

		Typeface font25 = Typeface.createFromAsset(getAssets(),
				"AnjaliOldLipi.ttf");
		cb_lang_25.setTypeface(font25);

		Typeface font26 = Typeface.createFromAsset(getAssets(),
				"Samyak-Oriya.ttf");
		cb_lang_26.setTypeface(font26);

		Typeface font27 = Typeface.createFromAsset(getAssets(), "Saab.ttf");
		cb_lang_27.setTypeface(font27);

		Typeface font29 = Typeface.createFromAsset(getAssets(), "akshar.ttf");
		cb_lang_29.setTypeface(font29);

		Typeface font30 = Typeface.createFromAsset(getAssets(),
				"TMOTNMN_Ship.ttf");
		cb_lang_30.setTypeface(font30);
		// edit font

		// Check the saved language
		if (langselect == 1) {
			cb_lang_1.setChecked(true);
		} else if (langselect == 2) {
			cb_lang_2.setChecked(true);
		} else if (langselect == 3) {
			cb_lang_3.setChecked(true);
		} else if (langselect == 4) {
			cb_lang_4.setChecked(true);
		} else if (langselect == 5) {
			cb_lang_5.setChecked(true);
		} else if (langselect == 6) {
			cb_lang_6.setChecked(true);
		} else if (langselect == 7) {
			cb_lang_7.setChecked(true);
		} else if (langselect == 8) {
			cb_lang_8.setChecked(true);
		} else if (langselect == 9) {
			cb_lang_9.setChecked(true);
		} else if (langselect == 10) {
			cb_lang_10.setChecked(true);
		} else if (langselect == 11) {
			cb_lang_11.setChecked(true);
		} else if (langselect == 12) {
			cb_lang_12.setChecked(true);
		} else if (langselect == 13) {
			cb_lang_13.setChecked(true);
		} else if (langselect == 14) {
			cb_lang_14.setChecked(true);
		} else if (langselect == 15) {
			cb_lang_15.setChecked(true);
		} else if (langselect == 16) {
			cb_lang_16.setChecked(true);
		} else if (langselect == 17) {
			cb_lang_17.setChecked(true);
		} else if (langselect == 18) {
			cb_lang_18.setChecked(true);
		} else if (langselect == 19) {
			cb_lang_19.setChecked(true);
		} else if (langselect == 20) {
			cb_lang_20.setChecked(true);
		} else if (langselect == 21) {
			cb_lang_21.setChecked(true);
		} else if (langselect == 22) {
			cb_lang_22.setChecked(true);
		} else if (langselect == 23) {
			cb_lang_23.setChecked(true);
		} else if (langselect == 24) {
			cb_lang_24.setChecked(true);
		} else if (langselect == 25) {
			cb_lang_25.setChecked(true);
		} else if (langselect == 26) {
			cb_lang_26.setChecked(true);
		} else if (langselect == 27) {
			cb_lang_27.setChecked(true);
		} else if (langselect == 28) {
			cb_lang_28.setChecked(true);
		} else if (langselect == 29) {
			cb_lang_29.setChecked(true);
		} else if (langselect == 30) {
			cb_lang_30.setChecked(true);
		} else if (langselect == 31) {
			cb_lang_31.setChecked(true);
		} else if (langselect == 32) {
			cb_lang_32.setChecked(true);
		} else if (langselect == 33) {
			cb_lang_33.setChecked(true);
		} else if (langselect == 34) {
			cb_lang_34.setChecked(true);
		} else if (langselect == 35) {
			cb_lang_35.setChecked(true);
		} else if (langselect == 36) {
			cb_lang_36.setChecked(true);
		} else if (langselect == 37) {
			cb_lang_37.setChecked(true);
		} else if (langselect == 38) {
			cb_lang_38.setChecked(true);
		}

		// All three buttons share onClick, which tells them apart by view id. Their visibility has
		// already been set by the restore above, but clicks only reach onClick from here on.
		b_dl_txt.setOnClickListener(this);
		b_delete_txt.setOnClickListener(this);
		b_back_menu_lang.setOnClickListener(this);

		// Runs last in onCreate. The restore above plays no sound, and the player only has to
		// exist before the first click reaches onClick.
		set_sound_enable();
	}

	// Picks the click sound from a second one-line file in the same settings folder. A value of 1
	// selects soundclick; any other value, or no file at all, selects soundclick2. The chosen
	// player is stored in soundclick and shared by every handler.
	private void set_sound_enable() {
		File sdcard = Environment.getExternalStorageDirectory();
		File file2 = new File(sdcard,
				"/com.MeldaVia.Holy_bible_settings/soundenable_sw.txt");
		if (file2.exists()) {
			try {
				BufferedReader br = new BufferedReader(new FileReader(file2));
				String line;

				while ((line = br.readLine()) != null) {
					// As with the language file, every line is parsed and the last one wins. A
					// read failure is caught without action and keeps the previous value of
					// sound_int.
					sound_int = Integer.valueOf(line);
				}
				br.close();
			} catch (IOException e) {
			}
		}

		// A missing file leaves sound_int at 0, so the else branch and the second sound are used.
		if (sound_int == 1) {
			soundclick = MediaPlayer.create(Download_Lang_sw.this,
					R.raw.soundclick);
		} else {
			soundclick = MediaPlayer.create(Download_Lang_sw.this,
					R.raw.soundclick2);
		}
	}

	// Keeps the 38 boxes acting as one choice. When a box becomes checked, its case clears every
	// other box, stores its number in langselect and saves it through preparedl_dl_lang. When a
	// box becomes unchecked its case does nothing, and no_checked then restores the check on the
	// box for langselect if no box is left checked. The method re-enters itself, because each
	// setChecked(false) on a previously checked box fires this listener for that box.
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Dispatch is by view id. The case for box n must check cb_lang_n and assign n, since that
		// number is the only link between a box, the saved file and the download folder.
		switch (buttonView.getId()) {
		// Entry 1: all other boxes are cleared, 1 is saved and the marker is looked for under
		// folder 1001.
		case R.id.cb_lang_1:
			// The listener also fires when a box is unchecked, so the body runs only when this box
			// has just become checked. An uncheck falls through to no_checked.
			if (cb_lang_1.isChecked()) {

				// Checking the box that is already checked changes nothing and fires no listener,
				// because CompoundButton reports only real state changes.
				cb_lang_1.setChecked(true);

				// Clearing the box that was checked before re-enters this method for that box. In
				// the nested call its case skips, because the box is now unchecked, and no_checked
				// finds the new box still checked, so the nesting stops after one level. For
				// example, with box 7 checked, picking box 1 clears box 7 and its nested call does
				// nothing.
				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				// langselect must be set before preparedl_dl_lang, because that method writes it
				// to the file and select_or_dl_lang builds the marker path from it.
				langselect = 1;
				preparedl_dl_lang();
			}
			break;
		// Entry 2: the same pattern as entry 1. Every other box is cleared and cb_lang_2 stays
		// checked.
		case R.id.cb_lang_2:
			if (cb_lang_2.isChecked()) {
				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(true);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				// The settings file now holds 2, and select_or_dl_lang looks for the marker under
				// folder 1002.
				langselect = 2;
				preparedl_dl_lang();
			}
			break;
		// Entry 3 follows the same steps, saving 3 and checking folder 1003 for its marker.
		case R.id.cb_lang_3:
			if (cb_lang_3.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(true);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 3;
				preparedl_dl_lang();
			}
			break;
		// Entry 4: only cb_lang_4 remains checked, 4 is written, and folder 1004 decides which
		// button shows.
		case R.id.cb_lang_4:
			if (cb_lang_4.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(true);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 4;
				preparedl_dl_lang();
			}
			break;
		// Entry 5 needs no download, so after this case select_or_dl_lang hides both the download
		// and the delete button.
		case R.id.cb_lang_5:
			if (cb_lang_5.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(true);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				// updateview reaches this case by checking cb_lang_5, so after a deletion the
				// selection also ends here with 5 saved.
				langselect = 5;
				preparedl_dl_lang();
			}
			break;
		// Entry 6: same steps, saving 6 and checking folder 1006.
		case R.id.cb_lang_6:
			if (cb_lang_6.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(true);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 6;
				preparedl_dl_lang();
			}
			break;
		// Entry 7: the others are cleared and 7 is saved. Tapping an already checked box 7 to
		// clear it skips this body, and no_checked checks it again.
		case R.id.cb_lang_7:
			if (cb_lang_7.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(true);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 7;
				preparedl_dl_lang();
			}
			break;
		// Entry 8: saves 8; the marker is looked for under folder 1008.
		case R.id.cb_lang_8:
			if (cb_lang_8.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(true);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 8;
				preparedl_dl_lang();
			}
			break;
		// Entry 9: saves 9, and folder 1009 is where the marker file must be for the delete button
		// to appear.
		case R.id.cb_lang_9:
			if (cb_lang_9.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(true);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 9;
				preparedl_dl_lang();
			}
			break;
		// Entry 10: saves 10; the marker file name carries 10 and lies under folder 1010.
		case R.id.cb_lang_10:
			if (cb_lang_10.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(true);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 10;
				preparedl_dl_lang();
			}
			break;
		// Entry 11: same exclusive steps; 11 is written and folder 1011 is checked.
		case R.id.cb_lang_11:
			if (cb_lang_11.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(true);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 11;
				preparedl_dl_lang();
			}
			break;
		// Entry 12: after this case the file holds 12 and select_or_dl_lang checks folder 1012
		// under folder 12.
		case R.id.cb_lang_12:
			if (cb_lang_12.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(true);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 12;
				preparedl_dl_lang();
			}
			break;
		// Entry 13: every other box is cleared and 13 is saved.
		case R.id.cb_lang_13:
			if (cb_lang_13.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(true);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 13;
				preparedl_dl_lang();
			}
			break;
		// Entry 14: saves 14; folder 1014 decides between the download and delete buttons.
		case R.id.cb_lang_14:
			if (cb_lang_14.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(true);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 14;
				preparedl_dl_lang();
			}
			break;
		// Entry 15: saves 15 and publishes it through selectedlang.
		case R.id.cb_lang_15:
			if (cb_lang_15.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(true);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 15;
				preparedl_dl_lang();
			}
			break;
		// Entry 16: same steps; the marker is looked for under folder 1016.
		case R.id.cb_lang_16:
			if (cb_lang_16.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(true);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 16;
				preparedl_dl_lang();
			}
			break;
		// Entry 17: the file gets the two characters 17, replacing whatever it held before.
		case R.id.cb_lang_17:
			if (cb_lang_17.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(true);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 17;
				preparedl_dl_lang();
			}
			break;
		// Entry 18: saves 18; folder 1018 is checked.
		case R.id.cb_lang_18:
			if (cb_lang_18.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(true);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 18;
				preparedl_dl_lang();
			}
			break;
		// Entry 19: every other box is cleared, 19 is saved, and the buttons follow folder 1019.
		case R.id.cb_lang_19:
			if (cb_lang_19.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(true);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 19;
				preparedl_dl_lang();
			}
			break;
		// Entry 20: saves 20 and checks folder 1020.
		case R.id.cb_lang_20:
			if (cb_lang_20.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(true);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 20;
				preparedl_dl_lang();
			}
			break;
		// Entry 21: same exclusive pattern; 21 is written.
		case R.id.cb_lang_21:
			if (cb_lang_21.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(true);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 21;
				preparedl_dl_lang();
			}
			break;
		// Entry 22: saves 22; folder 1022 holds its marker when downloaded.
		case R.id.cb_lang_22:
			if (cb_lang_22.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(true);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 22;
				preparedl_dl_lang();
			}
			break;
		// Entry 23: its box uses an asset font, but the selection steps are the same; 23 is saved.
		case R.id.cb_lang_23:
			if (cb_lang_23.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(true);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 23;
				preparedl_dl_lang();
			}
			break;
		// Entry 24: also drawn with an asset font; saves 24 and checks folder 1024.
		case R.id.cb_lang_24:
			if (cb_lang_24.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(true);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 24;
				preparedl_dl_lang();
			}
			break;
		// Entry 25: saves 25, and the buttons follow folder 1025.
		case R.id.cb_lang_25:
			if (cb_lang_25.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(true);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 25;
				preparedl_dl_lang();
			}
			break;
		// Entry 26: same steps; 26 is written to the settings file.
		case R.id.cb_lang_26:
			if (cb_lang_26.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(true);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 26;
				preparedl_dl_lang();
			}
			break;
		// Entry 27: saves 27; folder 1027 is checked.
		case R.id.cb_lang_27:
			if (cb_lang_27.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(true);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 27;
				preparedl_dl_lang();
			}
			break;
		// Entry 28: the one box in the 23 to 30 range without its own font. Selection saves 28.
		case R.id.cb_lang_28:
			if (cb_lang_28.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(true);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 28;
				preparedl_dl_lang();
			}
			break;
		// Entry 29: saves 29 and checks folder 1029.
		case R.id.cb_lang_29:
			if (cb_lang_29.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(true);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 29;
				preparedl_dl_lang();
			}
			break;
		// Entry 30: saves 30; the marker name carries 30.
		case R.id.cb_lang_30:
			if (cb_lang_30.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(true);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 30;
				preparedl_dl_lang();
			}
			break;
		// Entry 31: every other box is cleared and 31 is saved.
		case R.id.cb_lang_31:
			if (cb_lang_31.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(true);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 31;
				preparedl_dl_lang();
			}
			break;
		// Entry 32: saves 32; folder 1032 decides the buttons.
		case R.id.cb_lang_32:
			if (cb_lang_32.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(true);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 32;
				preparedl_dl_lang();
			}
			break;
		// Entry 33: same steps, writing 33.
		case R.id.cb_lang_33:
			if (cb_lang_33.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(true);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 33;
				preparedl_dl_lang();
			}
			break;
		// Entry 34: saves 34 and checks folder 1034.
		case R.id.cb_lang_34:
			if (cb_lang_34.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(true);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 34;
				preparedl_dl_lang();
			}
			break;
		// Entry 35: saves 35; selectedlang becomes 35.
		case R.id.cb_lang_35:
			if (cb_lang_35.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(true);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 35;
				preparedl_dl_lang();
			}
			break;
		// Entry 36: same exclusive pattern, writing 36.
		case R.id.cb_lang_36:
			if (cb_lang_36.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(true);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(false);

				langselect = 36;
				preparedl_dl_lang();
			}
			break;
		// Entry 37: saves 37; folder 1037 is checked.
		case R.id.cb_lang_37:
			if (cb_lang_37.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(true);

				cb_lang_38.setChecked(false);

				langselect = 37;
				preparedl_dl_lang();
			}
			break;
		// Entry 38 is the highest number any case writes. The restore chains in onCreate and
		// no_checked also stop at 38.
		case R.id.cb_lang_38:
			if (cb_lang_38.isChecked()) {

				cb_lang_1.setChecked(false);

				cb_lang_2.setChecked(false);

				cb_lang_3.setChecked(false);

				cb_lang_4.setChecked(false);

				cb_lang_5.setChecked(false);

				cb_lang_6.setChecked(false);

				cb_lang_7.setChecked(false);

				cb_lang_8.setChecked(false);

				cb_lang_9.setChecked(false);

				cb_lang_10.setChecked(false);

				cb_lang_11.setChecked(false);

				cb_lang_12.setChecked(false);

				cb_lang_13.setChecked(false);

				cb_lang_14.setChecked(false);

				cb_lang_15.setChecked(false);

				cb_lang_16.setChecked(false);

				cb_lang_17.setChecked(false);

				cb_lang_18.setChecked(false);

				cb_lang_19.setChecked(false);

				cb_lang_20.setChecked(false);

				cb_lang_21.setChecked(false);

				cb_lang_22.setChecked(false);

				cb_lang_23.setChecked(false);

				cb_lang_24.setChecked(false);

				cb_lang_25.setChecked(false);

				cb_lang_26.setChecked(false);

				cb_lang_27.setChecked(false);

				cb_lang_28.setChecked(false);

				cb_lang_29.setChecked(false);

				cb_lang_30.setChecked(false);

				cb_lang_31.setChecked(false);

				cb_lang_32.setChecked(false);

				cb_lang_33.setChecked(false);

				cb_lang_34.setChecked(false);

				cb_lang_35.setChecked(false);

				cb_lang_36.setChecked(false);

				cb_lang_37.setChecked(false);

				cb_lang_38.setChecked(true);

				langselect = 38;
				preparedl_dl_lang();
			}
			break;
		}
		// Runs after every call, including the nested ones caused by clearing other boxes. For
		// example, tapping the checked box 7 leaves no box checked, so no_checked checks cb_lang_7
		// again. That re-enters this method through case 7 and saves 7 again, so a checked box
		// cannot be cleared by tapping it.
		no_checked();
	}

	// Makes sure one box stays checked. If none of the 38 is checked, it checks the box for
	// langselect, which fires onCheckedChanged and so saves the value again. With a box already
	// checked it does nothing, and with langselect outside 1 to 38 it leaves every box unchecked.
	private void no_checked() {
		if (cb_lang_1.isChecked() || cb_lang_2.isChecked()
				|| cb_lang_3.isChecked() || cb_lang_4.isChecked()
				|| cb_lang_5.isChecked() || cb_lang_6.isChecked()
				|| cb_lang_7.isChecked() || cb_lang_8.isChecked()
				|| cb_lang_9.isChecked() || cb_lang_10.isChecked()
				|| cb_lang_11.isChecked() || cb_lang_12.isChecked()
				|| cb_lang_13.isChecked() || cb_lang_14.isChecked()
				|| cb_lang_15.isChecked() || cb_lang_16.isChecked()
				|| cb_lang_17.isChecked() || cb_lang_18.isChecked()
				|| cb_lang_19.isChecked() || cb_lang_20.isChecked()
				|| cb_lang_21.isChecked() || cb_lang_22.isChecked()
				|| cb_lang_23.isChecked() || cb_lang_24.isChecked()
				|| cb_lang_25.isChecked() || cb_lang_26.isChecked()
				|| cb_lang_27.isChecked() || cb_lang_28.isChecked()
				|| cb_lang_29.isChecked() || cb_lang_30.isChecked()
				|| cb_lang_31.isChecked() || cb_lang_32.isChecked()
				|| cb_lang_33.isChecked() || cb_lang_34.isChecked()
				|| cb_lang_35.isChecked() || cb_lang_36.isChecked()
				|| cb_lang_37.isChecked() || cb_lang_38.isChecked()) {
		} else {
			// Uses the same number-to-box mapping as onCreate, so both chains must list the same
			// 38 boxes in the same order.
			if (langselect == 1) {
				cb_lang_1.setChecked(true);
			} else if (langselect == 2) {
				cb_lang_2.setChecked(true);
			} else if (langselect == 3) {
				cb_lang_3.setChecked(true);
			} else if (langselect == 4) {
				cb_lang_4.setChecked(true);
			} else if (langselect == 5) {
				cb_lang_5.setChecked(true);
			} else if (langselect == 6) {
				cb_lang_6.setChecked(true);
			} else if (langselect == 7) {
				cb_lang_7.setChecked(true);
			} else if (langselect == 8) {
				cb_lang_8.setChecked(true);
			} else if (langselect == 9) {
				cb_lang_9.setChecked(true);
			} else if (langselect == 10) {
				cb_lang_10.setChecked(true);
			} else if (langselect == 11) {
				cb_lang_11.setChecked(true);
			} else if (langselect == 12) {
				cb_lang_12.setChecked(true);
			} else if (langselect == 13) {
				cb_lang_13.setChecked(true);
			} else if (langselect == 14) {
				cb_lang_14.setChecked(true);
			} else if (langselect == 15) {
				cb_lang_15.setChecked(true);
			} else if (langselect == 16) {
				cb_lang_16.setChecked(true);
			} else if (langselect == 17) {
				cb_lang_17.setChecked(true);
			} else if (langselect == 18) {
				cb_lang_18.setChecked(true);
			} else if (langselect == 19) {
				cb_lang_19.setChecked(true);
			} else if (langselect == 20) {
				cb_lang_20.setChecked(true);
			} else if (langselect == 21) {
				cb_lang_21.setChecked(true);
			} else if (langselect == 22) {
				cb_lang_22.setChecked(true);
			} else if (langselect == 23) {
				cb_lang_23.setChecked(true);
			} else if (langselect == 24) {
				cb_lang_24.setChecked(true);
			} else if (langselect == 25) {
				cb_lang_25.setChecked(true);
			} else if (langselect == 26) {
				cb_lang_26.setChecked(true);
			} else if (langselect == 27) {
				cb_lang_27.setChecked(true);
			} else if (langselect == 28) {
				cb_lang_28.setChecked(true);
			} else if (langselect == 29) {
				cb_lang_29.setChecked(true);
			} else if (langselect == 30) {
				cb_lang_30.setChecked(true);
			} else if (langselect == 31) {
				cb_lang_31.setChecked(true);
			} else if (langselect == 32) {
				cb_lang_32.setChecked(true);
			} else if (langselect == 33) {
				cb_lang_33.setChecked(true);
			} else if (langselect == 34) {
				cb_lang_34.setChecked(true);
			} else if (langselect == 35) {
				cb_lang_35.setChecked(true);
			} else if (langselect == 36) {
				cb_lang_36.setChecked(true);
			} else if (langselect == 37) {
				cb_lang_37.setChecked(true);
			} else if (langselect == 38) {
				cb_lang_38.setChecked(true);
			}
		}
	}

	// Saves langselect as decimal text, replacing the whole settings file, then calls
	// select_or_dl_lang to refresh the buttons. For example, langselect 17 writes the two bytes
	// for 17. It is called from every selection case and from the later button of the download
	// prompt.
	private void preparedl_dl_lang() {
		File root = new File(Environment.getExternalStorageDirectory()
				.toString() + "/com.MeldaVia.Holy_bible_settings");
		// Creates the settings folder on first use and leaves an existing one alone. Its result is
		// not checked, so a failure shows up only as the write below failing.
		root.mkdirs();
		String myDir = root.toString();
		String fileName = "intlanguagesetting_sw.txt";
		File myFile = new File(myDir, fileName);
		// Concatenating with an empty string turns the int into its decimal text, the same form
		// onCreate parses back with Integer.valueOf.
		String intToString = "" + langselect;
		// Digits are plain ASCII, so the platform default charset gives one byte per digit.
		byte[] data = intToString.getBytes();
		FileOutputStream out;
		try {
			// A FileOutputStream opened without append truncates the file, so it always holds only
			// the latest value.
			out = new FileOutputStream(myFile);
			out.write(data);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
		// Runs even when the write failed, because both catch blocks take no action. The buttons
		// then still follow langselect, while the file keeps its old value.
		select_or_dl_lang();
	}

	// Publishes langselect to selectedlang and shows the button that fits the entry: no button for
	// entry 5, the delete button when the marker file exists, and the download button when it does
	// not.
	private void select_or_dl_lang() {
		selectedlang = langselect;

		// Entry 5 has no download folder to look at, so both buttons are hidden.
		if (langselect == 5) {
			b_dl_txt.setVisibility(View.GONE);
			b_delete_txt.setVisibility(View.GONE);
		} else {
			// Folder name is the index plus 1000. For langselect 12: folder 1012, marker file
			// /com.MeldaVia.Holy_bible_settings/12/1012/1_verse_12.txt. The same path is built
			// in delete_ok and if_is_dl and must stay identical in all three.
			int folder = langselect + 1000;
			// Only the marker file is tested. A folder that exists but lacks this file counts as
			// not downloaded.
			File sdcard = Environment.getExternalStorageDirectory();
			File file = new File(sdcard,
					"/com.MeldaVia.Holy_bible_settings/" + langselect + "/"
							+ folder + "/1_verse_" + langselect + ".txt");
			// With the marker present only deletion is offered; with it absent only download is
			// offered.
			if (file.exists()) {
				b_dl_txt.setVisibility(View.GONE);
				b_delete_txt.setVisibility(View.VISIBLE);
			} else {
				b_dl_txt.setVisibility(View.VISIBLE);
				b_delete_txt.setVisibility(View.GONE);
			}
		}
	}

	// Every button plays the click sound before acting. Dispatch is by view id, matching the ids
	// looked up in onCreate.
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.b_back_menu_lang:
			soundclick.start();
			// The on-screen back button takes the same path as the hardware back key in onKeyDown.
			if_is_dl();
			break;

		case R.id.b_delete_lang_txt:
			soundclick.start();
			// Only asks for confirmation here; files are removed in delete_ok after the user
			// agrees.
			deletefolder();
			break;

		case R.id.b_dl_lang_txt:
			soundclick.start();
			download();
			break;
		}
	}

	// Starts the download activity only while Wi-Fi is switched on. Otherwise it shows a dialog
	// that can open the system Wi-Fi picker. It is called from the download button and from the OK
	// button of the prompt in if_is_dl.
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void download() {
		WifiManager wifiManager = (WifiManager) this
				.getSystemService(Context.WIFI_SERVICE);
		// isWifiEnabled reports whether the Wi-Fi radio is on, not whether a network is connected,
		// so this branch is taken with Wi-Fi on but no connection.
		if (wifiManager.isWifiEnabled()) {
			Class ourClass;
			try {
				// The target activity is found by its fully qualified class name at run time.
				// Renaming or moving that class needs this string changed, or the lookup throws
				// and the exception is only printed.
				ourClass = Class
						.forName("com.MeldaVia.holybible.Download2_sw");
				Intent i2 = new Intent(Download_Lang_sw.this, ourClass);
				startActivity(i2);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			// This activity finishes whether or not the class lookup succeeded.
			finish();
		} else {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					Download_Lang_sw.this);
			// setCancelable(false) stops back presses and outside taps from closing the dialog, so
			// the user must choose one of its two buttons.
			alertDialogBuilder.setMessage(R.string.wi_fi).setCancelable(false)
					.setPositiveButton(R.string.act_wi_fi,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									soundclick.start();
									// Opens the system screen for choosing a Wi-Fi network. This
									// activity stays open underneath, so the user can come back
									// and press download again.
									startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
								}
							})
					.setNegativeButton(R.string.b_prev,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									soundclick.start();
									// Closes the dialog and leaves the selection, the settings
									// file and the buttons unchanged.
									dialog.cancel();
								}
							});
			AlertDialog alertDialog = alertDialogBuilder.create();
			// All three dialogs in this class use the same title and icon.
			alertDialog.setTitle(R.string.b_info);
			alertDialog.setIcon(R.drawable.about_us);
			alertDialog.show();
		}
	}

	// Asks for confirmation before deleting the current entry's downloaded folder. Only the
	// positive button leads to delete_ok; the negative button just closes the dialog.
	@SuppressWarnings("unused")
	private void deletefolder() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				Download_Lang_sw.this);
		alertDialogBuilder.setMessage(R.string.wanna2).setCancelable(false)
				.setPositiveButton(R.string.yes,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								soundclick.start();
								delete_ok();
							}
						})
				.setNegativeButton(R.string.cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								soundclick.start();
								dialog.cancel();
							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.setTitle(R.string.b_info);
		alertDialog.setIcon(R.drawable.about_us);
		alertDialog.show();
	}

	// Deletes the download folder of the current entry, the folder named langselect plus 1000
	// inside the folder named langselect, and switches the selection back to entry 5. Subfolders
	// go through deleteDirectory and plain files are deleted directly. The boolean result is the
	// outcome of deleting the folder itself, and its one caller ignores it.
	private boolean delete_ok() {
		// The path is built once, before the loop, so the switch to entry 5 inside the loop does
		// not change which folder is emptied. For example, langselect 12 empties folder 1012 under
		// folder 12 and then removes folder 1012; folder 12 itself stays.
		int folder = langselect + 1000;
		File sdcard = Environment.getExternalStorageDirectory();
		File dir = new File(sdcard, "/com.MeldaVia.Holy_bible_settings/"
				+ langselect + "/" + folder);
		if (dir.exists()) {
			File[] files = dir.listFiles();
			// listFiles gives null when the folder cannot be listed. The method then returns true
			// without deleting anything.
			if (files == null) {
				return true;
			}
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteDirectory(files[i]);
				} else {
					files[i].delete();
					// Runs after each deleted plain file. The first call switches to entry 5,
					// which saves 5 and hides both buttons; later calls find cb_lang_5 already
					// checked and only set langselect to 5 again.
					updateview();
				}
			}
		}
		// delete removes only an empty folder, so this returns false if anything inside could not
		// be removed. A folder that never existed also gives false.
		return (dir.delete());
	}

	// Returns the selection to entry 5. Checking cb_lang_5 when it was unchecked fires
	// onCheckedChanged case 5, which clears the other boxes, saves 5 and hides both buttons; the
	// assignment below then sets the same value.
	private void updateview() {

		cb_lang_5.setChecked(true);
		langselect = 5;
	}

	private void deleteDirectory(File fileOrDirectory) {
		// Hands subfolders to the static helper in Download_sw, so both classes use one routine
		// for removing them.
		Download_sw.deleteDirectory(fileOrDirectory);
	}

	// Takes over the back key: it calls if_is_dl and returns true without calling the superclass,
	// so the key is consumed here and does not lead to onBackPressed.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean abortPropagation = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if_is_dl();
			break;
		default:
			// Any other key returns false, so the framework gives it its default handling.
			abortPropagation = false;
			break;
		}
		return abortPropagation;
	}

	// Decides whether the user may leave for the main menu. That is allowed when the current
	// entry's marker file exists or the entry is 5; otherwise a prompt offers to download now or
	// to fall back to entry 5. The menu is started by a custom action string, so some activity
	// must declare that action in an intent filter.
	private void if_is_dl() {
		// Uses the same folder and marker naming as select_or_dl_lang; all three copies of this
		// path must agree.
		int folder = langselect + 1000;
		File sdcard = Environment.getExternalStorageDirectory();
		File file = new File(sdcard,
				"/com.MeldaVia.Holy_bible_settings/" + langselect + "/"
						+ folder + "/1_verse_" + langselect + ".txt");
		if (file.exists()) {
			Intent i1 = new Intent("android.intent.action.MAINMENUHB_SW");
			startActivity(i1);
			// finish removes this activity from the back stack, so pressing back in the menu does
			// not return here.
			finish();
		} else {
			// Entry 5 has no marker file but still counts as ready, the same rule
			// select_or_dl_lang applies to the buttons.
			if (langselect == 5) {
				Intent i1 = new Intent("android.intent.action.MAINMENUHB_SW");
				startActivity(i1);
				finish();
			} else {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						Download_Lang_sw.this);
				// This prompt keeps the builder's default cancelable setting. A back press
				// therefore closes it and leaves the user on this screen with the selection
				// unchanged.
				alertDialogBuilder
						.setMessage(getString(R.string.dl_first))
						.setPositiveButton(getString(R.string.ok),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										soundclick.start();
										// Goes through the same Wi-Fi check as the download
										// button, so with Wi-Fi off the user gets the Wi-Fi dialog
										// instead of the download activity.
										download();
									}
								})
						.setNegativeButton(getString(R.string.b_later),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										soundclick.start();
										// Falls back to entry 5 and saves it before leaving, so
										// the next onCreate starts on entry 5 instead of the entry
										// that was never downloaded. preparedl_dl_lang also sets
										// selectedlang to 5.
										langselect = 5;
										preparedl_dl_lang();
										dialog.cancel();
										Intent i1 = new Intent(
												"android.intent.action.MAINMENUHB_SW");
										startActivity(i1);
										finish();
									}
								});
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.setTitle(R.string.b_info);
				alertDialog.setIcon(R.drawable.about_us);
				alertDialog.show();
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// The default handling finishes the activity first, and the assignment still runs
		// afterwards, leaving selectedlang at 0.
		super.onBackPressed();
		selectedlang=0;
	}

	@Override
	protected void onDestroy() {
		// Frees the click player's native resources. The player is created in set_sound_enable and
		// must not be started after this point.
		soundclick.release();
		super.onDestroy();
	}
}
