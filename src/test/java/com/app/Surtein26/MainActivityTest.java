/*
 * Robolectric tests of the home screen: the five rows of its side-menu drawer and what each one
 * does, the input checks of the Go to page dialog, and the buttons that open the index, favourites
 * and resume. Each test sets up a fresh MainActivity. Drawer tests open the drawer with the
 * side-menu button, step its slide with settle, pick a row, and read the intent that the choice
 * started.
 */
package com.app.Surtein26;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.app.utils.Constants1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Row titles in drawer order; chooseFromMenu(i) picks MENU[i].
	 */
	private static final String[] MENU = {"Visit Website", "Share App", "Rate App", "About Developer", "Exit"};
	private MainActivity home;
	private DrawerLayout drawer;
	private ListView menu;

	@Before
	public void openHome() {
		home = Flow.home();
		drawer = home.findViewById(R.id.drawer_layout);
		menu = home.findViewById(R.id.list_slidermenu);
	}

	/** Runs the drawer's slide frame by frame, since nothing draws under Robolectric. */
	private void settle() {
		// 60 steps of 16 ms give about one second of slide animation.
		for (int i = 0; i < 60; i++) {
			Flow.idle(16);
			// computeScroll moves the drawer's scroller on by one step, which would otherwise
			// happen while drawing.
			drawer.computeScroll();
		}
	}

	private Intent chooseFromMenu(int row) {
		home.findViewById(R.id.img_sidemenu).performClick();
		settle();
		assertTrue(drawer.isDrawerOpen(Gravity.START));
		shadowOf(menu).performItemClick(row);
		settle();
		// Choosing a row also closes the drawer.
		assertFalse(drawer.isDrawerVisible(Gravity.START));
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void sideMenuButtonOpensDrawerWithFiveRows() {
		home.findViewById(R.id.img_sidemenu).performClick();
		settle();
		assertTrue(drawer.isDrawerOpen(Gravity.START));
		assertEquals(MENU.length, menu.getChildCount());
		for (int i = 0; i < MENU.length; i++) {
			assertEquals(MENU[i], ((TextView) menu.getChildAt(i).findViewById(R.id.title)).getText().toString());
			assertEquals(R.drawable.resume_bottomicon, Flow.icon(menu.getChildAt(i).findViewById(R.id.icon)));
		}
	}

	@Test
	public void visitWebsiteShowsTheWebsite() {
		Intent intent = chooseFromMenu(0);
		assertEquals(VisitWebsite.class.getName(), intent.getComponent().getClassName());
		VisitWebsite site = Robolectric.buildActivity(VisitWebsite.class, intent).setup().get();
		// VisitWebsite sets the WebView as its whole content, so it is the first child of
		// android.R.id.content.
		WebView web = (WebView) ((ViewGroup) site.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(Constants1.WEBSITE, shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void shareAppSendsShareText() {
		Intent intent = chooseFromMenu(1);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals(Constants1.share_data, intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateAppOpensMarketLink() {
		Intent intent = chooseFromMenu(2);
		// By default Robolectric records a started intent without checking that anything handles
		// it, so the market link is what gets started.
		assertEquals(Uri.parse("market://details?id=com.app.Surtein26"), intent.getData());
	}

	@Test
	public void rateAppFallsBackToWebLinkWithoutStore() {
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.app.Surtein26"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Main";
		// The browser is registered only for the web link, and checkActivities makes startActivity
		// fail for intents that nothing resolves. The market link therefore finds no handler, and
		// Rate App falls back to the web address.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		assertEquals(web.getData(), chooseFromMenu(2).getData());
	}

	@Test
	public void aboutDeveloperShowsCredits() {
		chooseFromMenu(3);
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertEquals("About Developer", ((TextView) about.findViewById(R.id.title)).getText().toString());
		assertTrue(((TextView) about.findViewById(R.id.about_credits)).getText().toString().contains("Sample Studio"));
	}

	@Test
	public void exitClosesHome() {
		chooseFromMenu(4);
		assertTrue(home.isFinishing());
	}

	@Test
	public void goToPageRefusesEmptyAndOutOfRange() {
		// Both an empty entry and 363, one past the 362 pages, are refused with a toast.
		Flow.goToPage(home, "");
		assertEquals("Please enter page no.", ShadowToast.getTextOfLatestToast());
		Flow.goToPage(home, "363");
		assertEquals("Please enter page no from 1 to 362 only.", ShadowToast.getTextOfLatestToast());
		// Neither refusal starts the viewer.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void goToPageCancelClosesDialog() {
		home.findViewById(R.id.imgGotoPage).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Flow.idle(0);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void homeButtonsOpenIndexFavouritesAndResume() {
		home.findViewById(R.id.imgIndex).performClick();
		// Index and favourites start the same screen, told apart by the reqid extra: 0 for the
		// index, 1 for favourites.
		assertEquals(0, shadowOf(home).getNextStartedActivity().getIntExtra("reqid", -1));
		home.findViewById(R.id.imgFavoriute).performClick();
		assertEquals(1, shadowOf(home).getNextStartedActivity().getIntExtra("reqid", -1));

		// Resume opens the viewer at whatever page is stored under lastread, here 42.
		Constants1.editor.putInt("lastread", 42).commit();
		home.findViewById(R.id.imgResume).performClick();
		Intent resume = shadowOf(home).getNextStartedActivity();
		assertEquals(PDFViewActivity.class.getName(), resume.getComponent().getClassName());
		assertEquals(42, resume.getIntExtra("position", -1));
	}
}
