/*
 * Robolectric test that the app's launcher entry is SplashActivity. It shows one content view for
 * six seconds, then finishes and starts MainActivity exactly once. The home screen it opens has
 * its drawer and a DinBold title drawn in the DIN bold font.
 */
package com.app.Surtein26;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.app.fonts.DinBold;
import com.app.utils.Constants1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void launcherShowsSplashThenOpensHomeOnceAfterSixSeconds() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
		// At 5.9 seconds nothing has started yet; 200 ms later, past the six-second mark, the
		// splash is finishing and home has been started.
		Flow.idle(5900);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		Flow.idle(200);
		assertTrue(splash.isFinishing());
		MainActivity home = Flow.next(splash, MainActivity.class);
		// Ten more seconds of idle time show that the timer does not start home a second time.
		Flow.idle(10000);
		assertNull(shadowOf(splash).getNextStartedActivity());

		assertNotNull(home.findViewById(R.id.drawer_layout));
		DinBold title = home.findViewById(R.id.title);
		assertEquals(Constants1.fontdinBold,
				shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
	}
}
