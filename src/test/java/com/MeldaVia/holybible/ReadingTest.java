/*
 * Exercises the book lists and the three reading screens: chapter text and navigation, playback
 * from a downloaded file or a stream, the Wi-Fi prompt, and continuous play. It also covers the
 * settings popup and what is saved from it. Readers take their book from the static fields of the
 * list screens, so each test sets those before starting a reader. The shadow player gives every
 * source 60 seconds, and some tests add a delay or an error to one source to reach the slow and
 * failing paths.
 */
package com.MeldaVia.holybible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.GalroVia.HolyBible.sw.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

public class ReadingTest extends AppTest {

	/**
	 * The reader reads its book from Old_Testament_sw.bookstringint when it starts, so that field
	 * is set first; idle then runs what the reader posted while loading.
	 */
	static Old_Testament_Read_sw openBook(String book) {
		Old_Testament_sw.bookstringint = book;
		Old_Testament_Read_sw read = start(Old_Testament_Read_sw.class);
		idle();
		return read;
	}

	/**
	 * Clicks, then drains the main looper, so posted follow-up work has run before the caller
	 * checks the screen.
	 */
	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	/** Taps the row of the list, which opens the reader; back from the list opens the menu. */
	static void listOpensTheReaderAndGoesBack(Class<? extends ListActivity> screen, int books, String last,
			int row, Class<?> reader) throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		ListActivity list = start(screen);
		ListView rows = list.getListView();
		// The adapter holds one row per book, and the last row carries the final book's name.
		assertEquals(books, rows.getAdapter().getCount());
		assertEquals(last, rows.getAdapter().getItem(books - 1));
		// Rows are zero-based while books start at 1. Row 18 of the Old Testament list opens book
		// "19", and row 26 of the New Testament list opens "66".
		shadowOf(rows).performItemClick(row);
		assertTrue(reader.isInstance(follow(list)));
		// Back from a list must open the main menu.
		list.onBackPressed();
		assertTrue(follow(list) instanceof Main_Menu_Holy_Bible_sw);
	}

	@Test
	public void oldTestamentListOpensTheChosenBookAndGoesBack() throws Exception {
		listOpensTheReaderAndGoesBack(Old_Testament_sw.class, 39, "Malaki", 18, Old_Testament_Read_sw.class);
		assertEquals("19", Old_Testament_sw.bookstringint);
	}

	@Test
	public void newTestamentListOpensTheChosenBookAndGoesBack() throws Exception {
		listOpensTheReaderAndGoesBack(New_Testament_sw.class, 27, "Ufunuo", 26, New_Testament_Read_sw.class);
		assertEquals("66", New_Testament_sw.bookstringintnew);
	}

	@Test
	public void chapterShowsBundledTextAndMovesBetweenChapters() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		Old_Testament_Read_sw read = openBook("1");
		// Book 1's spinner has 50 chapters, and on chapter 1 the previous arrow is hidden.
		assertEquals(50, read.sp_chapter.getCount());
		assertTrue(read.tv_palaia.getText().toString().startsWith("1 Hapo mwanzo Mungu"));
		assertEquals("Mwanzo 1", read.tv_book_read.getText().toString());
		assertEquals(View.INVISIBLE, read.b_prev_chapter.getVisibility());
		// Next moves to chapter 2 and updates the title, chapter label and text together.
		click(read, R.id.b_next_chapter);
		assertEquals("Mwanzo 2", read.tv_book_read.getText().toString());
		assertEquals("Sura 2", read.tv_chapter.getText().toString());
		assertTrue(read.tv_palaia.getText().toString().startsWith("1 Basi mbingu na nchi"));
		assertEquals(View.VISIBLE, read.b_prev_chapter.getVisibility());
		click(read, R.id.b_prev_chapter);
		assertEquals("Mwanzo 1", read.tv_book_read.getText().toString());
		// Selecting position 49, the last chapter, hides the next arrow once idle has applied the
		// spinner change.
		read.sp_chapter.setSelection(49);
		idle();
		assertEquals(View.INVISIBLE, read.b_next_chapter.getVisibility());

		// Book 31 has one chapter, so both arrows stay hidden.
		Old_Testament_Read_sw obadia = openBook("31");
		assertEquals(1, obadia.sp_chapter.getCount());
		assertEquals(View.INVISIBLE, obadia.b_next_chapter.getVisibility());
		assertEquals(View.INVISIBLE, obadia.b_prev_chapter.getVisibility());
	}

	@Test
	public void newTestamentChapterShowsTextAndHidesNextAtTheEnd() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		New_Testament_sw.bookstringintnew = "40";
		New_Testament_Read_sw read = start(New_Testament_Read_sw.class);
		idle();
		assertEquals(28, read.sp_chapter.getCount());
		assertEquals("Mathayo 1", read.tv_book_read.getText().toString());
		assertTrue(read.tv_palaia.getText().toString().startsWith("1 Kitabu cha ukoo"));
		// Position 27 is chapter 28, the last of book 40, so next hides and previous shows.
		read.sp_chapter.setSelection(27);
		idle();
		assertEquals("Mathayo 28", read.tv_book_read.getText().toString());
		assertEquals(View.INVISIBLE, read.b_next_chapter.getVisibility());
		assertEquals(View.VISIBLE, read.b_prev_chapter.getVisibility());
	}

	@Test
	public void newTestamentPlaysTheDownloadedChapterAndSavesItsSettings() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		write("5/40/1.mp3", "mp3");
		New_Testament_sw.bookstringintnew = "40";
		New_Testament_Read_sw read = start(New_Testament_Read_sw.class);
		idle();
		// With 5/40/1.mp3 present, the player uses that file rather than a stream.
		click(read, R.id.b_play);
		assertEquals(DataSource.toDataSource(settings("5/40/1.mp3").getPath()),
				shadowOf(read.audioPlayer).getDataSource());
		assertTrue(read.audioPlayer.isPlaying());
		click(read, R.id.b_txt_set);
		View settings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((CheckBox) settings.findViewById(R.id.cb_night_view)).setChecked(true);
		// Night view turns the text white at once, and closing the popup writes "1" to the night
		// view setting.
		assertEquals(Color.WHITE, read.tv_palaia.getCurrentTextColor());
		settings.findViewById(R.id.b_close_set).performClick();
		assertEquals("1", read("int_cbnv_setting_sw.txt"));
	}

	@Test
	public void downloadedLanguageTextIsShownAndAMissingChapterIsEmpty() throws Exception {
		write("intlanguagesetting_sw.txt", "7");
		// Language 7 shows chapter 1 exactly as read from 7/1007/1bible_1_7.txt. Chapter 2 has no
		// file, so its text is empty rather than an error.
		write("7/1007/1bible_1_7.txt", "1 Au commencement, Dieu créa les cieux et la terre.\n");
		Old_Testament_Read_sw read = openBook("1");
		assertEquals("1 Au commencement, Dieu créa les cieux et la terre.\n", read.tv_palaia.getText().toString());
		click(read, R.id.b_next_chapter);
		assertEquals("", read.tv_palaia.getText().toString());
	}

	@Test
	public void playUsesTheDownloadedFileBeforeTheStream() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		write("5/1/1.mp3", "mp3");
		Old_Testament_Read_sw read = openBook("1");
		click(read, R.id.b_play);
		// The downloaded file wins over the stream, and playing swaps in the pause button.
		assertEquals(DataSource.toDataSource(settings("5/1/1.mp3").getPath()), shadowOf(read.audioPlayer).getDataSource());
		assertTrue(read.audioPlayer.isPlaying());
		assertEquals(View.VISIBLE, read.b_pause.getVisibility());
		// Setting progress to 50 and touching the bar makes the reader seek. The asserted 30000 ms
		// is half the 60-second duration the shadow player reports.
		read.sb_prog.setProgress(50);
		read.sb_prog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		idle();
		assertEquals(30000, read.audioPlayer.getCurrentPosition());
		click(read, R.id.b_pause);
		assertTrue(!read.audioPlayer.isPlaying());
		click(read, R.id.b_play);
		assertTrue(read.audioPlayer.isPlaying());

		// Chapter 2 has no file in 5/1, so the second play streams it instead.
		click(read, R.id.b_next_chapter);
		click(read, R.id.b_play);
		assertEquals(DataSource.toDataSource("http://audio.bible-audio.example/bibles/app/audio/5/1/2"), shadowOf(read.audioPlayer).getDataSource());
		assertTrue(read.audioPlayer.isPlaying());
	}

	@Test
	public void withWifiOffAndNoFileTheWifiDialogShows() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		Old_Testament_Read_sw read = openBook("1");
		((WifiManager) read.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
		// With no file and Wi-Fi off, play shows the wi_fi dialog instead of starting the player.
		click(read, R.id.b_play);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertNotNull(dialog);
		assertEquals(read.getString(R.string.wi_fi), shadowOf(dialog).getMessage().toString());
		assertTrue(!read.audioPlayer.isPlaying());
	}

	@Test
	public void continuousPlayMovesToTheNextChapterAndPlaysIt() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		write("int_cont_play_setting_sw.txt", "1");
		Old_Testament_Read_sw read = openBook("1");
		click(read, R.id.b_play);
		ShadowMediaPlayer player = shadowOf(read.audioPlayer);
		// Putting the position at the 60-second end and calling onCompletion stands for a finished
		// chapter. After 1.5 seconds of looper time, the reader has moved to chapter 2 and is
		// streaming it.
		player.setCurrentPosition(60000);
		read.onCompletion(read.audioPlayer);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals(1, read.sp_chapter.getSelectedItemPosition());
		assertEquals("Mwanzo 2", read.tv_book_read.getText().toString());
		assertEquals(DataSource.toDataSource("http://audio.bible-audio.example/bibles/app/audio/5/1/2"), player.getDataSource());
		assertTrue(read.audioPlayer.isPlaying());
	}

	@Test
	public void settingsPopupChangesTheScreenAndIsReadBackAfterClosing() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		Old_Testament_Read_sw read = openBook("1");
		int size = Integer.parseInt(read("int_txt_setting_sw.txt"));
		click(read, R.id.b_txt_set);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View settings = popup.getContentView();
		// Two plus presses and one minus leave the text size 2 above the stored size, converted
		// from sp. The same value is written on close and read back by the next reader.
		settings.findViewById(R.id.b_plus).performClick();
		settings.findViewById(R.id.b_plus).performClick();
		settings.findViewById(R.id.b_minus).performClick();
		assertEquals(sp(read, size + 2), read.tv_palaia.getTextSize(), 0.01);
		((CheckBox) settings.findViewById(R.id.cb_night_view)).setChecked(true);
		// Night view sets a black background and white text.
		assertEquals(Color.BLACK, ((ColorDrawable) read.Scroll_read.getBackground()).getColor());
		assertEquals(Color.WHITE, read.tv_palaia.getCurrentTextColor());
		((CheckBox) settings.findViewById(R.id.cb_screen_state)).setChecked(true);
		assertKeepsScreenOn(read);
		((CheckBox) settings.findViewById(R.id.cb_cont_play)).setChecked(true);
		SeekBar bright = settings.findViewById(R.id.brightbar);
		// Brightness is applied when the touch stops: progress 60 becomes a window brightness of
		// 0.6 and the stored value "60".
		bright.setProgress(60);
		shadowOf(bright).getOnSeekBarChangeListener().onStopTrackingTouch(bright);
		assertEquals(0.6f, read.getWindow().getAttributes().screenBrightness, 0.001);
		settings.findViewById(R.id.b_close_set).performClick();
		assertTrue(!popup.isShowing());
		assertEquals("" + (size + 2), read("int_txt_setting_sw.txt"));
		assertEquals("1", read("int_cbnv_setting_sw.txt"));
		assertEquals("1", read("int_cbsc_setting_sw.txt"));
		assertEquals("60", read("int_light_setting_sw.txt"));
		assertEquals("1", read("int_cont_play_setting_sw.txt"));

		// A new reader for book 2 must read every stored setting back: text size, night view,
		// keep-screen-on, brightness and continuous play.
		Old_Testament_Read_sw again = openBook("2");
		assertEquals(sp(again, size + 2), again.tv_palaia.getTextSize(), 0.01);
		assertEquals(Color.BLACK, ((ColorDrawable) again.Scroll_read.getBackground()).getColor());
		assertKeepsScreenOn(again);
		assertEquals(0.6f, again.getWindow().getAttributes().screenBrightness, 0.001);
		assertEquals(1, again.cont_play);
	}

	/**
	 * READERS, TEXTS and STREAMS are indexed together. Entry i is a reader class, its text view id
	 * and the stream it plays first when no file is downloaded.
	 */
	static final List<Class<? extends Activity>> READERS = Arrays.asList(Old_Testament_Read_sw.class,
			New_Testament_Read_sw.class, Verses_sw.class);
	static final int[] TEXTS = { R.id.tv_palaia, R.id.tv_palaia, R.id.tv_verse_read };
	static final String[] STREAMS = { "http://audio.bible-audio.example/bibles/app/audio/5/1/1",
			"http://audio.bible-audio.example/bibles/app/audio/5/40/1",
			"http://audio.media-host.example/bibles/app/audio/5/67/1_verse_5.mp3" };

	/** Opens Mwanzo 1, Mathayo 1 or the first verses. */
	static Activity reader(int i) {
		// Both statics are set so that each of the three readers opens at its first chapter, book
		// 1 or book 40.
		Old_Testament_sw.bookstringint = "1";
		New_Testament_sw.bookstringintnew = "40";
		Activity reader = start(READERS.get(i));
		idle();
		return reader;
	}

	/**
	 * Each reader class has its own audioPlayer field, so the player is picked by the reader's
	 * type.
	 */
	static MediaPlayer player(Activity reader) {
		return reader instanceof New_Testament_Read_sw ? ((New_Testament_Read_sw) reader).audioPlayer
				: reader instanceof Verses_sw ? ((Verses_sw) reader).audioPlayer : ((Old_Testament_Read_sw) reader).audioPlayer;
	}

	@Test
	@Config(qualifiers = "xxhdpi")
	public void onADenseScreenTheFirstTextSizeIsKeptOnReturn() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		for (int i = 0; i < TEXTS.length; i++) {
			// The stored size is deleted before the first open so that the reader picks its first
			// size itself. The second open must then show the same size, within half a pixel on a
			// dense screen.
			settings("int_txt_setting_sw.txt").delete();
			float shown = reader(i).<TextView>findViewById(TEXTS[i]).getTextSize();
			assertEquals(shown, reader(i).<TextView>findViewById(TEXTS[i]).getTextSize(), 0.5);
		}
	}

	@Test
	public void theFirstBrightnessIsStoredAsAPercent() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		for (int i = 0; i < TEXTS.length; i++) {
			settings("int_light_setting_sw.txt").delete();
			// 255 is the top of the system brightness range, so the stored first value is "100".
			Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
			reader(i);
			assertEquals("100", read("int_light_setting_sw.txt"));
		}
	}

	@Test
	public void aSlowStreamIsPreparedWithoutHoldingTheScreen() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		for (int i = 0; i < STREAMS.length; i++) {
			Activity reader = reader(i);
			// A 5-second preparation delay: the click must return in under 5 seconds, so
			// preparation does not block the main thread, and the player plays once 5 seconds of
			// looper time pass.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAMS[i]), new ShadowMediaPlayer.MediaInfo(60000, 5000));
			long before = SystemClock.uptimeMillis();
			reader.findViewById(R.id.b_play).performClick();
			assertTrue(SystemClock.uptimeMillis() - before < 5000);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
			assertTrue(player(reader).isPlaying());
		}
	}

	@Test
	public void aSourceThatCannotBeOpenedOrPreparedGivesBackPlay() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		for (int i = 0; i < STREAMS.length; i++) {
			Activity reader = reader(i);
			// A source that throws when opened must leave the play button visible and the player
			// stopped.
			ShadowMediaPlayer.addException(DataSource.toDataSource(STREAMS[i]), new IOException("no network"));
			click(reader, R.id.b_play);
			assertEquals(View.VISIBLE, reader.findViewById(R.id.b_play).getVisibility());
			assertTrue(!player(reader).isPlaying());
		}
		Old_Testament_Read_sw read = openBook("1");
		click(read, R.id.b_next_chapter);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://audio.bible-audio.example/bibles/app/audio/5/1/2"),
				new ShadowMediaPlayer.MediaInfo(60000, 5000));
		read.b_play.performClick();
		// An error reported while preparing also gives back the play button, and a second press
		// then prepares and plays.
		shadowOf(read.audioPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertEquals(View.VISIBLE, read.b_play.getVisibility());
		click(read, R.id.b_play);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertTrue(read.audioPlayer.isPlaying());
	}

	@Test
	public void leavingTheReaderReleasesItsPlayers() throws Exception {
		write("intlanguagesetting_sw.txt", "5");
		Old_Testament_sw.bookstringint = "1";
		ActivityController<Old_Testament_Read_sw> reader = Robolectric.buildActivity(Old_Testament_Read_sw.class).setup();
		click(reader.get(), R.id.b_play);
		// Destroying the reader must release both its chapter player and its click sound player,
		// leaving both in END. The final two seconds of looper time run whatever the reader had
		// posted before leaving.
		reader.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(reader.get().audioPlayer).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(reader.get().soundclick).getState());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	/**
	 * Converts a size in sp to pixels for this screen's density, the unit getTextSize returns.
	 */
	static float sp(Activity screen, int size) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, screen.getResources().getDisplayMetrics());
	}

	/**
	 * Checks the window flag that the keep-screen-on setting sets.
	 */
	static void assertKeepsScreenOn(Activity screen) {
		assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}
}
