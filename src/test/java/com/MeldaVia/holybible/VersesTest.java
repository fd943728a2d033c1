/*
 * Starts the verse screen after writing the files it reads at start. With language 5 and one verse
 * audio file, the test checks the text, playback, moving between verses, the keep-screen setting
 * and back. With language 7 and no files, it checks both buttons of the re_dl dialog.
 */
package com.MeldaVia.holybible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import com.GalroVia.HolyBible.sw.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.util.DataSource;

public class VersesTest extends AppTest {

	@Test
	public void versesShowTheBundledTextMoveAndPlay() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		// The same relative path goes through settings() in the play assertion, so the expected
		// data source is whatever file this write created.
		write("5/67/1_verse_5.mp3", "mp3");
		Verses_sw verses = start(Verses_sw.class);
		idle();
		assertEquals(40, verses.sp_select_verse.getCount());
		assertEquals("Upendo", verses.tv_book_read.getText().toString());
		assertTrue(verses.tv_verse_read.getText().toString().startsWith("1 Yohana 3:16"));
		// On the first of the 40 verses the previous button is hidden.
		assertEquals(View.INVISIBLE, verses.b_prev_verse.getVisibility());
		ReadingTest.click(verses, R.id.b_play);
		assertEquals(DataSource.toDataSource(settings("5/67/1_verse_5.mp3").getPath()),
				shadowOf(verses.audioPlayer).getDataSource());
		assertTrue(verses.audioPlayer.isPlaying());
		ReadingTest.click(verses, R.id.b_next_verse);
		assertEquals("Imani", verses.tv_verse_chapter.getText().toString());
		assertTrue(verses.tv_verse_read.getText().toString().startsWith("1 Waebrania 11:1"));
		// Moving to the next verse stops the audio that was playing.
		assertTrue(!verses.audioPlayer.isPlaying());
		ReadingTest.click(verses, R.id.b_prev_verse);
		assertEquals("Upendo", verses.tv_verse_chapter.getText().toString());
		ReadingTest.click(verses, R.id.b_txt_set);
		View settings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((CheckBox) settings.findViewById(R.id.cb_screen_state)).setChecked(true);
		// The screen setting applies as soon as the box is checked, while the saved value is read
		// only after the close button is clicked.
		ReadingTest.assertKeepsScreenOn(verses);
		settings.findViewById(R.id.b_close_set).performClick();
		assertEquals("1", read("int_cbsc_setting_sw.txt"));
		verses.onBackPressed();
		assertTrue(follow(verses) instanceof Main_Menu_Holy_Bible_sw);
	}

	@Test
	public void aLanguageNotDownloadedAsksToDownloadFirst() throws Exception {
		// Unlike language 5 above, nothing is written for 7, so the screen opens on the re_dl
		// dialog.
		write("intlanguagesetting_sw.txt", "7");
		Verses_sw verses = start(Verses_sw.class);
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(verses.getString(R.string.re_dl), shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(verses.isFinishing());
		assertEquals(Download_Lang_sw.class.getName(), resolve(shadowOf(verses).getNextStartedActivity()));

		// A second start shows the dialog again, this time to test the negative button.
		Verses_sw later = start(Verses_sw.class);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(Main_Menu_Holy_Bible_sw.class.getName(), resolve(shadowOf(later).getNextStartedActivity()));
	}
}
