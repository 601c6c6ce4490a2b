/*
 * Shows the splash layout for six seconds, then closes itself and opens MainActivity.
 */
package com.app.Surtein26;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {

	boolean isChangedStat=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// The flag lets the delayed switch run at most once for this instance.
				if(isChangedStat==false){
					isChangedStat=true;
					// Finishing first removes the splash from the back stack, so Back from
					// MainActivity does not return here.
					finish();
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setClass(SplashActivity.this, MainActivity.class);
					startActivity(i);
				}
			}
		},6000);
	}

}
