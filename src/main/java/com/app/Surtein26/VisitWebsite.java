/*
 * Opens a full-screen WebView and loads the website address from Constants1; the plain
 * WebViewClient keeps followed links inside this view instead of handing them to a browser.
 */
package com.app.Surtein26;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.utils.Constants1;

/**
 * Shows the developer's website.
 */
public class VisitWebsite extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(Constants1.WEBSITE);
	}
}
