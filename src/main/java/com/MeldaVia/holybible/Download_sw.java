/*
 * Fetches a zip on a background thread and unpacks it under the settings folder while a progress
 * dialog covers the screen. onCreate fixes the package name and target folder from the three
 * overridable methods before the thread starts. fetch runs off the main thread and hands back only
 * a success flag. finish_download then runs on the main thread to dismiss the dialog, report a
 * failure and open the back screen. Subclasses such as Download2_sw override only download_key,
 * download_folder and back_action.
 */
package com.MeldaVia.holybible;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.GalroVia.HolyBible.sw.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads the audio package that Download_Menu_sw chose: <server><language>_<package>.zip is
 * unpacked into <settings folder>/<language>/<package>/, where the menu and the reading screens
 * look for it. A progress dialog shows while it works; then the audio menu opens again.
 */
public class Download_sw extends Activity {

	/** The download server. Tests and runs point it at the stand-in on 127.0.0.1. */
	public static String server = "http://audio.bible-audio.example/bibles/app/download/";

	/**
	 * Shown in onCreate and dismissed in finish_download, and both of those run on the main
	 * thread.
	 */
	ProgressDialog mProgressDialog;
	/**
	 * fetch uses this copy on the other thread rather than the chooser screen's static values.
	 */
	String key;
	/**
	 * The target folder, for example <settings folder>/5/41 for key "5_41". fetch fills a sibling
	 * folder ending in ".part" first.
	 */
	File folder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Keeps the screen on so the device does not sleep during a long download.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Read now: the screen that chose the download clears its key when it is destroyed.
		key = download_key();
		folder = new File(Environment.getExternalStorageDirectory(),
				"/com.MeldaVia.Holy_bible_settings/" + download_folder());
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage(getString(R.string.downloading));
		// Not cancelable, so the user cannot return to the menu while fetch is still writing
		// files.
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
		// Network work may not run on Android's main thread, so fetch runs here and only its
		// result crosses back.
		new Thread() {
			public void run() {
				final boolean done = fetch();
				// Dialog and activity calls must be made on the main thread, hence the hand-off.
				runOnUiThread(new Runnable() {
					public void run() {
						finish_download(done);
					}
				});
			}
		}.start();
	}

	/** The name of the package on the server, without ".zip". */
	String download_key() {
		return Download_Menu_sw.url;
	}

	/** The folder under the settings folder that receives the package's files. */
	String download_folder() {
		return Download_Menu_sw.select_lang_audio + "/" + Download_Menu_sw.dl_book;
	}

	/** The screen that opens when the download ends. */
	String back_action() {
		return "android.intent.action.DOWNLOADFILES_SW";
	}

	/**
	 * Unpacks the package into a folder beside the target and renames it into place only when
	 * every file has arrived, so a failed download leaves nothing behind.
	 */
	boolean fetch() {
		// For the folder .../5/41 the staging folder is .../5/41.part, beside the target, so the
		// final step is a rename rather than a copy.
		File part = new File(folder.getPath() + ".part");
		// Clears leftovers of an earlier failed run so that old files cannot mix into this
		// package.
		deleteDirectory(part);
		try {
			InputStream in = new URL(server + key + ".zip").openStream();
			try {
				ZipInputStream zip = new ZipInputStream(in);
				part.mkdirs();
				byte[] buffer = new byte[8192];
				// Directory entries are skipped; the files inside them are written when their own
				// entries come.
				for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
					if (entry.isDirectory()) {
						continue;
					}
					// Only the last part of each entry name is kept, so "a/b/1.mp3" is written as
					// part/1.mp3 and every file lands directly in the package folder.
					FileOutputStream out = new FileOutputStream(new File(part, new File(entry.getName()).getName()));
					// read returns -1 at the end of the current entry, which ends this loop;
					// getNextEntry then moves on to the next entry.
					for (int n; (n = zip.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
					out.close();
				}
			} finally {
				// The finally closes the network stream even when writing an entry throws.
				in.close();
			}
			// The old package is removed only after the whole new one has arrived, so the rename
			// has a free name to move to.
			deleteDirectory(folder);
			if (part.renameTo(folder)) {
				return true;
			}
		} catch (IOException e) {
		}
		// Reached when the stream, a write or the rename failed. The staging folder is removed,
		// and false makes finish_download show the failure toast.
		deleteDirectory(part);
		return false;
	}

	/**
	 * Runs on the main thread once fetch returns. On false it shows dl_failed, and in both cases
	 * it opens the back screen and closes itself, so the user always lands on the chooser screen
	 * again.
	 */
	void finish_download(boolean done) {
		mProgressDialog.dismiss();
		if (!done) {
			Toast.makeText(getApplicationContext(), R.string.dl_failed, Toast.LENGTH_LONG).show();
		}
		startActivity(new Intent(back_action()));
		finish();
	}

	/** Removes a file, or a folder with all it holds. */
	static void deleteDirectory(File fileOrDirectory) {
		// listFiles gives null for a plain file or a missing path, so this one method removes
		// single files too. The recursion empties each folder before deleting it, because delete
		// fails on a folder that is not empty.
		File[] files = fileOrDirectory.listFiles();
		if (files != null) {
			for (File file : files) {
				deleteDirectory(file);
			}
		}
		fileOrDirectory.delete();
	}
}
