/*
 * Shows a full-screen splash with a bold and italic title in a font from the app's assets, then
 * moves on after three seconds. A background thread sleeps 3000 ms, starts the screen registered
 * for the SPLASH_FIRST_SW action and finishes this activity.
 */
package com.MeldaVia.holybible;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.GalroVia.HolyBible.sw.R;

public class Splash_holy_bible_ART_sw extends Activity{
	
	TextView tvsplash;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.splash_first);
		
		// Html.fromHtml turns the b and i tags into bold and italic spans.
		String s = "<b>" + "Word" + "</b>" + "<i>" + "Project" + "</i>";
		final Typeface font = Typeface.createFromAsset(getAssets(), "Bookman_oldstyle.TTF");
		tvsplash=findViewById(R.id.textsplash);
		tvsplash.setText(Html.fromHtml(s));
		tvsplash.setTypeface(font);
		
		Thread logoTimer = new Thread() {
		      public void run() {
		        try {
		          sleep(3000);
		      		Intent runapp = new Intent("android.intent.action.SPLASH_FIRST_SW");
		      		startActivity(runapp);
		        } catch (InterruptedException e) {
		          e.printStackTrace();
		        } finally {
		        	finish();
		        }
		      }
		    };
		    logoTimer.start();
	}
}
