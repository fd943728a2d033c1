/*
 * Walks a cold start through Robolectric. The launch intent is resolved to a class and started,
 * and the splash is polled until it finishes. follow is then applied twice to reach the menu,
 * whose window is drawn and written out.
 */
package com.MeldaVia.holybible;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would: the splash, the first-run setup and the main menu, each
 * opened by the intent the one before it started. The screen it ends on is saved as
 * target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void startsIntoTheMainMenu() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.GalroVia.HolyBible.sw");
		assertNotNull(launch);
		Activity splash = start(Class.forName(resolve(launch)).asSubclass(Activity.class), launch);
		// The splash waits 3 s on its own thread before it starts the next screen.
		long end = System.currentTimeMillis() + 10000;
		// Sleeps in 100 ms steps for at most 10 s, so a splash that never finishes fails the
		// assertion below instead of hanging the test.
		while (!splash.isFinishing() && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		Activity first = follow(splash);
		Activity menu = follow(first);
		assertTrue(menu instanceof Main_Menu_Holy_Bible_sw);

		View screen = menu.getWindow().getDecorView();
		// The decor view's laid-out size sets the bitmap size, and NATIVE graphics mode renders
		// real pixels into it.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
