/*
 * Base for the Robolectric tests, each of which runs on a simulated device whose external storage
 * holds the app's settings folder. The helpers let a test seed and read settings files and drain
 * the main looper. They also walk from one screen to the next as the system would, by resolving
 * the intent a screen started and building that activity.
 */
package com.MeldaVia.holybible;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** What every test shares: the device's media player, the settings folder and the app's own navigation. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/**
	 * MediaInfo(60000, 0) gives every source a 60-second duration and no preparation delay. Tests
	 * that need a slow or failing source add their own entry for it.
	 */
	@Before
	public void deviceCanPlay() {
		// On a device the media player knows every source; here the shadow is told so.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	/**
	 * Maps a relative name into the settings folder; settings("") is the folder itself.
	 */
	static File settings(String name) {
		return new File(Environment.getExternalStorageDirectory(), "com.MeldaVia.Holy_bible_settings/" + name);
	}

	static void write(String name, String text) throws IOException {
		File file = settings(name);
		// Creates any missing parent folders, so a test can write "5/1/1.mp3" into an empty
		// settings folder.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	static String read(String name) throws IOException {
		return new String(Files.readAllBytes(settings(name).toPath()), StandardCharsets.UTF_8);
	}

	/** Runs what the main thread has queued, such as a dialog button's click. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Resolves the intent the screen started through the manifest, as the system would. */
	static String resolve(Intent intent) {
		// An explicit intent names its class. An implicit one, such as the LANGUAGE_SW action,
		// must be matched against the manifest's intent filters.
		if (intent.getComponent() != null) {
			return intent.getComponent().getClassName();
		}
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		// Fails the test when no activity declares the action, which catches a mistyped action
		// string.
		assertNotNull("nothing answers " + intent, info);
		return info.activityInfo.name;
	}

	/** Opens the screen that the given one started last. */
	static Activity follow(Activity from) throws ClassNotFoundException {
		// getNextStartedActivity removes the intent it returns, so a second follow on the same
		// screen needs another start.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		// The started intent is passed on, so the new screen sees its action and extras.
		return start(Class.forName(resolve(intent)).asSubclass(Activity.class), intent);
	}

	static <T extends Activity> T start(Class<T> screen) {
		return start(screen, new Intent());
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup drives the screen through create, start and resume, so it is ready for clicks when
		// it is returned.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
