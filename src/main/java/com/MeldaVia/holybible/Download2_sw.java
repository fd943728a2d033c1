/*
 * Reuses the whole download flow of Download_sw and changes only which zip is fetched, where it is
 * unpacked and which screen opens when it ends.
 */
package com.MeldaVia.holybible;

/**
 * Downloads the text of the language that Download_Lang_sw chose: <server><L>_<L+1000>.zip is
 * unpacked into <settings folder>/<L>/<L+1000>/, then the language screen opens again.
 */
public class Download2_sw extends Download_sw {

	@Override
	String download_key() {
		// For language 7 this gives "7_1007" and the folder "7/1007", which matches the zip and
		// folder the download test uses.
		return Download_Lang_sw.selectedlang + "_" + (Download_Lang_sw.selectedlang + 1000);
	}

	@Override
	String download_folder() {
		return Download_Lang_sw.selectedlang + "/" + (Download_Lang_sw.selectedlang + 1000);
	}

	@Override
	String back_action() {
		return "android.intent.action.LANGUAGE_SW";
	}
}
