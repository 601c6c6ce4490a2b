/*
 * Robolectric tests of the PDF viewer, reached through the home screen's Go to page dialog. open
 * enters a page and builds the viewer from the intent it started, and Flow.loaded waits for the
 * book to load. They check the page opened and the last-read page and time written on each page
 * change. They also check the favourite star, which is hidden below page 13 and toggles the
 * current page's favourite.
 */
package com.app.Surtein26;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.utils.Constants1;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PDFViewActivityTest {
	private MainActivity home;

	@Before
	public void openHome() {
		home = Flow.home();
	}

	private PDFViewActivity open(int page) {
		Flow.goToPage(home, "" + page);
		return Flow.next(home, PDFViewActivity.class);
	}

	@Test
	public void goToPageOpensViewerThereAndEachPageReadIsStored() throws Exception {
		PDFViewActivity viewer = open(25);
		PDFView pdfView = Flow.loaded(viewer);
		assertEquals(362, pdfView.getPageCount());
		// Typed pages count from 1 and PDFView pages from 0, so page 25 is index 24, while
		// lastread keeps the 1-based 25.
		assertEquals(24, pdfView.getCurrentPage());
		assertEquals(25, Constants1.sp.getInt("lastread", 0));
		// lastdate is stored as year/month/day with a time of day.
		assertTrue(Constants1.sp.getString("lastdate", "").matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals(View.VISIBLE, viewer.findViewById(R.id.imgFav).getVisibility());
		assertEquals(R.drawable.fav_header_nonselect, Flow.icon(viewer.findViewById(R.id.imgFav)));

		// Index 29 is page 30; idling runs the page-change handling that updates lastread.
		pdfView.jumpTo(29);
		Flow.idle(100);
		assertEquals(30, Constants1.sp.getInt("lastread", 0));

		viewer.findViewById(R.id.imgBack).performClick();
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void starIsHiddenBeforePageThirteen() throws Exception {
		PDFViewActivity viewer = open(12);
		Flow.loaded(viewer);
		assertEquals(View.GONE, viewer.findViewById(R.id.imgFav).getVisibility());
	}

	@Test
	public void starTogglesCurrentPageFavourite() throws Exception {
		PDFViewActivity viewer = open(13);
		Flow.loaded(viewer);
		View star = viewer.findViewById(R.id.imgFav);
		assertEquals(View.VISIBLE, star.getVisibility());

		star.performClick();
		assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.fav_header_select, Flow.icon(viewer.findViewById(R.id.imgFav)));
		// The favourites screen, opened from home, lists the page that was just starred.
		IndexActivity favourites = Flow.tap(home, R.id.imgFavoriute, IndexActivity.class);
		LinearLayout rows = favourites.findViewById(R.id.contentLayout);
		assertEquals(1, rows.getChildCount());
		assertEquals("Page No. 13", ((TextView) rows.getChildAt(0).findViewById(R.id.pageNo)).getText().toString());

		star.performClick();
		assertEquals("Removed from Favourite", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.fav_header_nonselect, Flow.icon(viewer.findViewById(R.id.imgFav)));
		assertFalse(Constants1.sp_favourite.contains("13"));
	}
}
