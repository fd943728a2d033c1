/*
 * Checks the first-run screen and the main menu: the stored language setting and the locale it
 * selects, where each button leads, the sound toggle, and the About and rating actions. Every
 * screen is started fresh. Navigation is checked by resolving the started intent rather than by
 * opening the next screen.
 */
package com.MeldaVia.holybible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.GalroVia.HolyBible.sw.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Locale;

public class MainMenuTest extends AppTest {

	@Test
	public void firstRunSetupWritesSwahiliAndOpensTheMenu() throws Exception {
		// First run replaces any stored language with 5, then the splash finishes and the main
		// menu follows.
		write("intlanguagesetting_sw.txt", "12");
		Activity first = start(Splash_First_sw.class);
		assertEquals("5", read("intlanguagesetting_sw.txt"));
		assertTrue(first.isFinishing());
		assertTrue(follow(first) instanceof Main_Menu_Holy_Bible_sw);
	}

	@Test
	public void unwritableStorageOpensTheLanguageScreenAndAnUnknownLanguageOpensInSwahili() throws Exception {
		// A plain file where the settings folder should be keeps the folder from being created,
		// and the first-run screen then opens the language screen instead.
		File folder = settings("");
		folder.getParentFile().mkdirs();
		assertTrue(folder.createNewFile());
		Activity first = start(Splash_First_sw.class);
		assertTrue(first.isFinishing());
		assertEquals(Download_Lang_sw.class.getName(), resolve(shadowOf(first).getNextStartedActivity()));

		folder.delete();
		// Language 0 is unknown, so the menu falls back to the sw_KE locale even though the
		// default was set to US first.
		write("intlanguagesetting_sw.txt", "0");
		Locale.setDefault(Locale.US);
		start(Main_Menu_Holy_Bible_sw.class);
		assertEquals(new Locale("sw", "KE"), Locale.getDefault());
	}

	@Test
	public void menuAppliesTheStoredLanguage() throws Exception {
		// Language 16 is applied both to langint and to the default locale, which becomes ar_EG.
		write("intlanguagesetting_sw.txt", "16");
		start(Main_Menu_Holy_Bible_sw.class);
		assertEquals(16, Main_Menu_Holy_Bible_sw.langint);
		assertEquals(new Locale("ar", "EG"), Locale.getDefault());
	}

	@Test
	public void eachMenuButtonOpensItsScreen() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		// buttons and screens are parallel arrays: buttons[i] must lead to screens[i].
		int[] buttons = { R.id.b_main_menu_palaia, R.id.b_main_menu_kaini, R.id.b_main_menu_verses,
				R.id.b_dl_audio, R.id.b_main_menu_lang };
		Class<?>[] screens = { Old_Testament_sw.class, New_Testament_sw.class, Verses_sw.class,
				Download_Menu_sw.class, Download_Lang_sw.class };
		for (int i = 0; i < buttons.length; i++) {
			// Each button click finishes the menu, so a new menu is started for every button.
			Activity menu = start(Main_Menu_Holy_Bible_sw.class);
			menu.findViewById(buttons[i]).performClick();
			assertTrue(menu.isFinishing());
			assertEquals(screens[i].getName(), resolve(shadowOf(menu).getNextStartedActivity()));
		}
	}

	@Test
	public void soundButtonFlipsTheSettingAndTheLabel() throws Exception {
		Activity menu = start(Main_Menu_Holy_Bible_sw.class);
		Button sound = menu.findViewById(R.id.b_soundenable);
		// A fresh menu stores "1" and labels the button b_sound. Each click writes the other value
		// and swaps the label.
		assertEquals("1", read("soundenable_sw.txt"));
		assertEquals(menu.getString(R.string.b_sound), sound.getText().toString());
		sound.performClick();
		assertEquals("0", read("soundenable_sw.txt"));
		assertEquals(menu.getString(R.string.b_soundoff), sound.getText().toString());
		sound.performClick();
		assertEquals("1", read("soundenable_sw.txt"));
		assertEquals(menu.getString(R.string.b_sound), sound.getText().toString());
	}

	@Test
	public void aboutOffersFeedbackAndTheWebsite() throws Exception {
		Activity menu = start(Main_Menu_Holy_Bible_sw.class);
		menu.findViewById(R.id.b_main_menu_about).performClick();
		// The About dialog's positive button sends feedback mail through a chooser, and its
		// negative button opens Website_sw.
		AlertDialog about = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(menu.getString(R.string.text_about_us), shadowOf(about).getMessage().toString());

		about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the mail intent in EXTRA_INTENT; the mail's address and subject come
		// from string resources.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(menu.getString(R.string.mail_feedback_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(menu.getString(R.string.mail_feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));

		about.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// idle lets the click's queued work run before the started screen is followed.
		idle();
		Website_sw site = (Website_sw) follow(menu);
		assertTrue(site.web_site.getSettings().getJavaScriptEnabled());
		assertEquals(site.getString(R.string.site_url), shadowOf(site.web_site).getLastLoadedUrl());
	}

	@Test
	public void rateOpensTheStorePageAndKeepsTheMenu() throws Exception {
		Activity menu = start(Main_Menu_Holy_Bible_sw.class);
		menu.findViewById(R.id.b_main_menu_rate).performClick();
		// The rating button starts a VIEW intent and, unlike the other buttons, leaves the menu
		// open.
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.GalroVia.HolyBible", rate.getDataString());
		assertFalse(menu.isFinishing());
	}
}
