/*
 * Writes the text "5" into intlanguagesetting_sw.txt in a settings folder on external storage,
 * replacing any earlier content, and then picks the next screen. run_language only checks whether
 * that file exists. If it does, the main menu opens by its intent action; otherwise the language
 * screen does. This activity finishes either way.
 */
package com.MeldaVia.holybible;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Splash_First_sw extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		//Create folder for language setting
		File folder2 = new File(Environment.getExternalStorageDirectory().toString()+"/"+"com.MeldaVia.Holy_bible_settings");
		// The result of mkdirs is ignored; a folder that already exists is kept as is.
		folder2.mkdirs();
		
		String path2 = folder2.toString();

		String filename2  	= "intlanguagesetting_sw.txt";
		File file2 			 	= new File(path2, filename2);
		String filecontent2 	= "5";
		byte[] data2 			 	= filecontent2.getBytes();
		FileOutputStream fos2;
		
		try {
			fos2 = new FileOutputStream(file2);
			fos2.write(data2);
			fos2.flush();
			fos2.close();
		} 
		catch (FileNotFoundException e) {
					
		} 
		catch (IOException ioe) {
					
		}
		// Runs whether or not the write succeeded, so the next screen always starts: the language
		// screen when no language file could be made.
		run_language();
	}
	
	private void run_language() 
	{
		File sdcard = Environment.getExternalStorageDirectory();

		// This is the same path as the one written in onCreate, built here from the storage root
		// with a relative name.
		File file1 = new File(sdcard, "/com.MeldaVia.Holy_bible_settings/intlanguagesetting_sw.txt");
		
		if (file1.exists()) 
		{
			Intent runapp = new Intent("android.intent.action.MAINMENUHB_SW");
			startActivity(runapp);
			finish();
		} else 
		{
			Intent runapp = new Intent("android.intent.action.LANGUAGE_SW");
			startActivity(runapp);
			finish();
		}
		
	}
}
