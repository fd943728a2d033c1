/*
 * Shows a single full-screen WebView with no title bar and loads the address kept in the site_url
 * string resource.
 */
package com.MeldaVia.holybible;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.GalroVia.HolyBible.sw.R;

/**
 * The maker's website, opened from the About dialog of the main menu by the action
 * GALROVIA_SITE_SW.
 */
public class Website_sw extends Activity {

	WebView web_site;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		web_site = new WebView(this);
		// The main menu test asserts that JavaScript is enabled here.
		web_site.getSettings().setJavaScriptEnabled(true);
		setContentView(web_site);
		// The address comes from resources, so it can change without touching this class.
		web_site.loadUrl(getString(R.string.site_url));
	}
}
