/*
 * Robolectric tests of the index screen opened from the home screen. Each test sets up a fresh
 * MainActivity, reaches IndexActivity through Flow.tap, and reads rows as children of the
 * contentLayout LinearLayout. They check row numbering, Arabic titles and their font, and the page
 * each row opens. They also check favourite toggling with the star and the sp_favourite
 * preferences, the favourites list, the empty-favourites dialog, and the last-read line shown once
 * the viewer returns.
 */
package com.app.Surtein26;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.utils.Constants1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
	private MainActivity home;

	@Before
	public void openHome() {
		home = Flow.home();
	}

	/**
	 * Row i is the i-th child of contentLayout, so indexes follow the order the screen added the
	 * sections.
	 */
	private static View row(Activity screen, int i) {
		return ((LinearLayout) screen.findViewById(R.id.contentLayout)).getChildAt(i);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int rowCount(Activity screen) {
		return ((LinearLayout) screen.findViewById(R.id.contentLayout)).getChildCount();
	}

	@Test
	public void indexListsEverySectionAndOpensItsPage() {
		IndexActivity index = Flow.tap(home, R.id.imgIndex, IndexActivity.class);
		// last is the final row's index: the row count is last + 1, row 0 shows 01, row 9 shows
		// 10, and the final row shows last + 1.
		int last = Constants1.INDEX.length - 1;
		assertEquals(last + 1, rowCount(index));
		assertEquals("01", text(row(index, 0), R.id.name_number1));
		assertEquals("10", text(row(index, 9), R.id.name_number1));
		assertEquals("" + (last + 1), text(row(index, last), R.id.name_number1));
		assertEquals(Constants1.INDEX[2][0], text(row(index, 2), R.id.name_arabic));
		TextView arabic = row(index, 2).findViewById(R.id.name_arabic);
		assertEquals(Constants1.englishAdobeArabicFontRegular,
				shadowOf(arabic.getTypeface()).getFontDescription().getFamilyName());

		row(index, 2).performClick();
		Intent intent = shadowOf(index).getNextStartedActivity();
		assertEquals(PDFViewActivity.class.getName(), intent.getComponent().getClassName());
		// The intent carries a page number, 17 for row 2, not the row index.
		assertEquals(17, intent.getIntExtra("position", -1));
	}

	@Test
	public void indexStarTogglesFavourite() {
		IndexActivity index = Flow.tap(home, R.id.imgIndex, IndexActivity.class);
		View star = row(index, 0).findViewById(R.id.fav);
		star.performClick();
		assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.favourite_new, Flow.icon(star));
		// Starring row 0 stores key "13" with the time it was added, as a string that
		// getDateFromString must be able to parse.
		assertNotNull(Constants1.getDateFromString(Constants1.sp_favourite.getString("13", "")));

		star.performClick();
		assertEquals("Removed from Favourite", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.favourite_new_default, Flow.icon(star));
		assertFalse(Constants1.sp_favourite.contains("13"));
	}

	@Test
	public void favouritesShowNewestFirstWithSectionTitlesAndRemoveOnStar() {
		Context app = RuntimeEnvironment.getApplication();
		// Three favourites are written straight to the preferences file, with times out of page
		// order. commit finishes before the index opens, so the favourites screen reads all three.
		app.getSharedPreferences(Constants1.favouritePrefName, Context.MODE_PRIVATE).edit()
				.putString("75", "01/12/26   09:30:00 PM")
				.putString("360", "30/11/26   10:00:00 AM")
				.putString("13", "02/12/26   08:00:00 AM").commit();
		IndexActivity index = Flow.tap(home, R.id.imgIndex, IndexActivity.class);
		IndexActivity favourites = Flow.tap(index, R.id.favImg, IndexActivity.class);

		assertEquals("Favourite", ((TextView) favourites.findViewById(R.id.title)).getText().toString());
		// In favourites mode the screen's own favourites button is hidden.
		assertEquals(View.GONE, favourites.findViewById(R.id.favImg).getVisibility());
		// Expected rows sorted by stored time, newest first: page 13, then 75, then 360. Each row
		// has the title of its section: row 0 for 13, row 11 for 75, the last row for 360.
		String[][] expected = {{"13", Constants1.INDEX[0][0], "02/12/26   08:00:00 AM"},
				{"75", Constants1.INDEX[11][0], "01/12/26   09:30:00 PM"},
				{"360", Constants1.INDEX[Constants1.INDEX.length - 1][0], "30/11/26   10:00:00 AM"}};
		assertEquals(3, rowCount(favourites));
		for (int i = 0; i < 3; i++) {
			assertEquals("Page No. " + expected[i][0], text(row(favourites, i), R.id.pageNo));
			assertEquals(expected[i][1], text(row(favourites, i), R.id.name_arabic));
			assertEquals(expected[i][2], text(row(favourites, i), R.id.pageDate));
		}

		row(favourites, 1).performClick();
		assertEquals(75, shadowOf(favourites).getNextStartedActivity().getIntExtra("position", -1));

		// Unstarring inside the favourites list removes the row at once: 3 rows become 2, and page
		// 360 moves up to index 1.
		row(favourites, 1).findViewById(R.id.fav).performClick();
		assertEquals("Removed from Favourite", ShadowToast.getTextOfLatestToast());
		assertFalse(Constants1.sp_favourite.contains("75"));
		assertEquals(2, rowCount(favourites));
		assertEquals("Page No. 360", text(row(favourites, 1), R.id.pageNo));
	}

	@Test
	public void emptyFavouritesSayEmptyAndOkCloses() {
		// With nothing stored, the favourites screen shows a Favourite Empty dialog, and its OK
		// button finishes the screen.
		IndexActivity favourites = Flow.tap(home, R.id.imgFavoriute, IndexActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Favourite Empty", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs work posted by the click before the check.
		Flow.idle(0);
		assertTrue(favourites.isFinishing());
	}

	@Test
	public void lastReadShowsAfterViewerReturnsAndResumeOpensIt() throws Exception {
		IndexActivity index = Flow.tap(home, R.id.imgIndex, IndexActivity.class);
		TextView lastRead = index.findViewById(R.id.lastReadDetails);
		// No page has been viewed yet in this test, so the last-read line is empty.
		assertEquals("", lastRead.getText().toString());

		row(index, 2).performClick();
		PDFViewActivity viewer = Flow.next(index, PDFViewActivity.class);
		Flow.loaded(viewer);
		viewer.findViewById(R.id.imgBack).performClick();
		assertTrue(viewer.isFinishing());
		// Robolectric does not deliver activity results by itself, so the test hands the index a
		// cancelled result for the viewer intent it started for result. That return is what makes
		// the last-read line appear.
		shadowOf(index).receiveResult(shadowOf(index).peekNextStartedActivityForResult().intent,
				Activity.RESULT_CANCELED, null);
		// The line shows the seconds since the viewer stored page 17, the page that row 2 opened.
		assertTrue(lastRead.getText().toString(),
				lastRead.getText().toString().matches("Last \\d+ seconds ago \\(page 17\\)"));

		// Resume opens the viewer at the last-read page, 17.
		index.findViewById(R.id.resumeLayout).performClick();
		Intent resume = shadowOf(index).getNextStartedActivity();
		assertEquals(PDFViewActivity.class.getName(), resume.getComponent().getClassName());
		assertEquals(17, resume.getIntExtra("position", -1));
	}
}
