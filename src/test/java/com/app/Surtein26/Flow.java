package com.app.Surtein26;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.PDFView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Drives the app from screen to screen as a user does. */
final class Flow {
	static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Clicks a view of the screen and opens the screen that the click started. */
	static <T extends Activity> T tap(Activity from, int id, Class<T> expected) {
		from.findViewById(id).performClick();
		return next(from, expected);
	}

	static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Checks the started screen's class before building it, and builds it from the same intent
		// so its extras arrive.
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Enters a page in the home screen's Go to page dialog and presses OK. */
	static void goToPage(MainActivity home, String page) {
		home.findViewById(R.id.imgGotoPage).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(page);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
	}

	/** Waits for the viewer's background load of the book and returns its view. */
	static PDFView loaded(PDFViewActivity viewer) throws InterruptedException {
		PDFView pdfView = viewer.findViewById(R.id.pdfView);
		// Polls up to 500 times 10 ms (about 5 s) while the book loads off the main thread,
		// running posted callbacks each round.
		for (int i = 0; i < 500 && pdfView.getPageCount() == 0; i++) {
			Thread.sleep(10);
			idle(0);
		}
		// Runs main-thread work posted up to 100 ms after the load.
		idle(100);
		return pdfView;
	}

	static void idle(long millis) {
		// Advances the main looper's clock and runs tasks due by then; 0 runs only what is already
		// due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The drawable resource an image view shows. */
	static int icon(View image) {
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}
}
