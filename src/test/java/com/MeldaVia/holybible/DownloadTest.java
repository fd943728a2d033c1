/*
 * Drives the language and audio download screens end to end against a small HTTP server that
 * serves zips from a temporary folder. Each test seeds the settings folder and clicks through the
 * screens as a user would. It then lets the download thread finish and checks the files left
 * behind and the screen opened next. Download_sw.server is static, so startServer redirects it
 * before any screen starts.
 */
package com.MeldaVia.holybible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.GalroVia.HolyBible.sw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import server.DownloadServer;

public class DownloadTest extends AppTest {

	/**
	 * A fresh folder for each test, so a test serves only the zips it creates.
	 */
	@Rule
	public TemporaryFolder served = new TemporaryFolder();
	DownloadServer server;

	@Before
	public void startServer() throws Exception {
		server = new DownloadServer(served.getRoot(), 0);
		// Every download screen reads this static field, so it must be set before any download
		// starts.
		Download_sw.server = server.address();
		// Each test starts from language 5, which the language screen shows as checked.
		write("intlanguagesetting_sw.txt", "5");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Serves a package zip holding the given files, each with its name as content. */
	void serve(String zipName, String... files) throws Exception {
		// Giving each file its own name as content lets a test prove which file arrived; for
		// example, read("5/41/2.mp3") must equal "2.mp3".
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(served.getRoot(), zipName)))) {
			for (String file : files) {
				zip.putNextEntry(new ZipEntry(file));
				zip.write(file.getBytes(StandardCharsets.UTF_8));
			}
		}
	}

	/** Lets the download screen fetch on its thread and return. */
	static Activity download(Activity from) throws Exception {
		Activity download = follow(from);
		// The download runs on its own thread and posts its end to the main looper. The loop
		// therefore sleeps and drains the looper every 20 ms until the screen finishes, and the
		// assert fails after 10 seconds.
		long end = System.currentTimeMillis() + 10000;
		while (!download.isFinishing() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			idle();
		}
		assertTrue(download.isFinishing());
		return download;
	}

	/**
	 * Clicks a button of the last dialog shown, then idles so that the work queued by the listener
	 * runs.
	 */
	static void confirm(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		idle();
	}

	static Download_Menu_sw audioMenu() throws Exception {
		Activity menu = start(Main_Menu_Holy_Bible_sw.class);
		// Reaches the audio menu through the main menu button, the same way a user does.
		menu.findViewById(R.id.b_dl_audio).performClick();
		return (Download_Menu_sw) follow(menu);
	}

	static int visibleRows(Download_Menu_sw menu) {
		// Rows sit in the scroll view's first child, and a row counts only when both its label and
		// its button are visible. The count differs by tab: 39, 27 or 40 in the tests below.
		ViewGroup rows = (ViewGroup) menu.sv_dl_audio.getChildAt(0);
		int visible = 0;
		for (int i = 0; i < rows.getChildCount(); i++) {
			ViewGroup row = (ViewGroup) rows.getChildAt(i);
			if (row.getChildAt(0).getVisibility() == View.VISIBLE && row.getChildAt(1).getVisibility() == View.VISIBLE) {
				visible++;
			}
		}
		return visible;
	}

	@Test
	public void languageScreenSavesTheChoiceAndOffersDownloadOrDelete() throws Exception {
		// Language 12 has text in 12/1012, so choosing it shows delete. Language 7 has none, so
		// choosing it shows download. With language 5 chosen, neither button shows.
		write("12/1012/1_verse_12.txt", "1");
		Download_Lang_sw lang = start(Download_Lang_sw.class);
		assertTrue(lang.cb_lang_5.isChecked());
		assertEquals(View.GONE, lang.b_dl_txt.getVisibility());
		assertEquals(View.GONE, lang.b_delete_txt.getVisibility());
		lang.cb_lang_7.setChecked(true);
		// Checking a box writes the choice at once and unchecks the previous box.
		assertEquals("7", read("intlanguagesetting_sw.txt"));
		assertFalse(lang.cb_lang_5.isChecked());
		assertEquals(View.VISIBLE, lang.b_dl_txt.getVisibility());
		assertEquals(View.GONE, lang.b_delete_txt.getVisibility());
		lang.cb_lang_12.setChecked(true);
		assertEquals("12", read("intlanguagesetting_sw.txt"));
		assertFalse(lang.cb_lang_7.isChecked());
		assertEquals(View.GONE, lang.b_dl_txt.getVisibility());
		assertEquals(View.VISIBLE, lang.b_delete_txt.getVisibility());
		lang.cb_lang_12.setChecked(false);
		// Unchecking the chosen language is undone, so one language always stays chosen.
		assertTrue(lang.cb_lang_12.isChecked());
	}

	@Test
	public void backAsksForAnUndownloadedLanguageAndLaterFallsBackToSwahili() throws Exception {
		// With language 5, back goes straight to the main menu without a question.
		Download_Lang_sw swahili = start(Download_Lang_sw.class);
		ReadingTest.click(swahili, R.id.b_back_menu_lang);
		assertEquals(Main_Menu_Holy_Bible_sw.class.getName(), resolve(shadowOf(swahili).getNextStartedActivity()));

		// Language 7 has no downloaded text, so back asks dl_first. The negative answer writes 5
		// and opens the main menu.
		write("intlanguagesetting_sw.txt", "7");
		Download_Lang_sw lang = start(Download_Lang_sw.class);
		ReadingTest.click(lang, R.id.b_back_menu_lang);
		assertEquals(lang.getString(R.string.dl_first),
				shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
		confirm(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("5", read("intlanguagesetting_sw.txt"));
		assertTrue(lang.isFinishing());
		assertEquals(Main_Menu_Holy_Bible_sw.class.getName(), resolve(shadowOf(lang).getNextStartedActivity()));
	}

	@Test
	public void downloadedLanguageTextFillsItsFolderAndDeleteEmptiesIt() throws Exception {
		// The zip name 7_1007 matches Download2_sw's key for language 7.
		serve("7_1007.zip", "1_verse_7.txt", "1bible_1_7.txt");
		write("intlanguagesetting_sw.txt", "7");
		Download_Lang_sw lang = start(Download_Lang_sw.class);
		ReadingTest.click(lang, R.id.b_dl_lang_txt);
		// The language screen finishes as soon as it starts the download.
		assertTrue(lang.isFinishing());
		Activity download = download(lang);
		assertTrue(download instanceof Download2_sw);
		assertEquals("1bible_1_7.txt", read("7/1007/1bible_1_7.txt"));
		assertTrue(settings("7/1007/1_verse_7.txt").exists());

		// Download2_sw's back action reopens the language screen, which still shows 7 and now
		// offers delete. Confirming the delete removes 7/1007 and returns the choice to 5.
		Download_Lang_sw again = (Download_Lang_sw) follow(download);
		assertTrue(again.cb_lang_7.isChecked());
		assertEquals(View.VISIBLE, again.b_delete_txt.getVisibility());
		ReadingTest.click(again, R.id.b_delete_lang_txt);
		confirm(DialogInterface.BUTTON_POSITIVE);
		assertFalse(settings("7/1007").exists());
		assertTrue(again.cb_lang_5.isChecked());
		assertEquals("5", read("intlanguagesetting_sw.txt"));
	}

	@Test
	public void audioMenuTabsShowTheirRowsLabelsAndStates() throws Exception {
		// A file in 5/2 marks Old Testament book 2 as installed, so its row offers delete while
		// row 1 offers download.
		write("5/2/1.mp3", "mp3");
		Download_Menu_sw menu = audioMenu();
		assertEquals(39, visibleRows(menu));
		assertEquals("Agano la Kale Kiswahili Sauti", menu.tv_dl_title.getText().toString());
		assertEquals("Mwanzo", menu.tv_dlbook_1.getText().toString());
		assertEquals(menu.getString(R.string.download), menu.bt_dlbook_1.getText().toString());
		assertEquals(menu.getString(R.string.delete), menu.bt_dlbook_2.getText().toString());
		// On the New Testament tab, row 2 stands for book 41, which has no folder, so it offers
		// download.
		ReadingTest.click(menu, R.id.b_nt_tab);
		assertEquals(27, visibleRows(menu));
		assertEquals("Mathayo", menu.tv_dlbook_1.getText().toString());
		assertEquals(menu.getString(R.string.download), menu.bt_dlbook_2.getText().toString());
		ReadingTest.click(menu, R.id.b_verse_tab);
		assertEquals(40, visibleRows(menu));
		assertEquals("Upendo", menu.tv_dlbook_1.getText().toString());
		assertEquals("Mistari Kiswahili Sauti", menu.tv_dl_title.getText().toString());
		ReadingTest.click(menu, R.id.b_nt_tab);
		ReadingTest.click(menu, R.id.b_ot_tab);
		assertEquals(39, visibleRows(menu));
		ReadingTest.click(menu, R.id.b_back_menu_audio);
		assertEquals(Main_Menu_Holy_Bible_sw.class.getName(), resolve(shadowOf(menu).getNextStartedActivity()));
	}

	@Test
	public void downloadedPackageFillsItsFolderAndDeleteRemovesIt() throws Exception {
		// Row 2 of the New Testament tab asks for 5_41, that is language 5 and book 41.
		serve("5_41.zip", "1.mp3", "2.mp3");
		Download_Menu_sw menu = audioMenu();
		ReadingTest.click(menu, R.id.b_nt_tab);
		ReadingTest.click(menu, R.id.bt_dlbook_2);
		assertEquals("5_41", Download_Menu_sw.url);
		Activity download = download(menu);
		assertEquals("2.mp3", read("5/41/2.mp3"));
		assertTrue(settings("5/41/1.mp3").exists());

		// Download_sw's back action reopens the audio menu, where row 2 now offers delete.
		// Deleting removes 5/41 and flips the button back to download without reopening the
		// screen.
		Download_Menu_sw again = (Download_Menu_sw) follow(download);
		Button row = again.bt_dlbook_2;
		assertEquals(again.getString(R.string.delete), row.getText().toString());
		row.performClick();
		confirm(DialogInterface.BUTTON_POSITIVE);
		assertFalse(settings("5/41").exists());
		assertEquals(again.getString(R.string.download), row.getText().toString());
	}

	@Test
	public void wifiOffAsksFirstAndAMissingPackageLeavesNothing() throws Exception {
		Download_Menu_sw menu = audioMenu();
		WifiManager wifi = (WifiManager) menu.getSystemService(Context.WIFI_SERVICE);
		// With Wi-Fi off, the menu asks first and starts no screen.
		wifi.setWifiEnabled(false);
		ReadingTest.click(menu, R.id.bt_dlbook_3);
		assertEquals(menu.getString(R.string.wi_fi),
				shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
		assertNull(shadowOf(menu).getNextStartedActivity());

		wifi.setWifiEnabled(true);
		ReadingTest.click(menu, R.id.bt_dlbook_3);
		// 5_3.zip is never served, so fetch fails. The failure toast shows, neither 5/3 nor
		// 5/3.part remains, and the audio menu opens again.
		Activity download = download(menu);
		assertEquals(menu.getString(R.string.dl_failed), ShadowToast.getTextOfLatestToast());
		assertFalse(settings("5/3").exists());
		assertFalse(settings("5/3.part").exists());
		assertEquals(Download_Menu_sw.class.getName(), resolve(shadowOf(download).getNextStartedActivity()));
	}

	@Test
	public void deleteAfterAnUnsentDownloadRemovesTheFolderShownAsInstalled() throws Exception {
		// Language 37 has 37/1 and language 4 has 4/1. After backing out of the Wi-Fi dialog for
		// row 2, deleting row 1 must remove 37/1, the folder its row shows as installed, and leave
		// 4/1 alone.
		write("intlanguagesetting_sw.txt", "37");
		write("37/1/1.mp3", "mp3");
		write("4/1/1.mp3", "mp3");
		Download_Menu_sw menu = audioMenu();
		((WifiManager) menu.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
		ReadingTest.click(menu, R.id.bt_dlbook_2);
		confirm(DialogInterface.BUTTON_NEGATIVE);
		ReadingTest.click(menu, R.id.bt_dlbook_1);
		confirm(DialogInterface.BUTTON_POSITIVE);
		assertFalse(settings("37/1").exists());
		assertTrue(settings("4/1/1.mp3").exists());
	}
}
