/*
 * Stand-in for the PDF viewer's native renderer (pdfium, built for Android only, so it cannot load
 * on the host JVM): a Robolectric shadow of PdfiumCore that opens the real file with PDFBox for its
 * page count and page sizes, and leaves the pages blank when rendered.
 */
package com.shockwave.pdfium;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

@Implements(value = PdfiumCore.class, isInAndroidSdk = false)
public class ShadowPdfiumCore {
	private static final Map<PdfDocument, List<PDRectangle>> PAGES = new WeakHashMap<>();

	@RealObject
	private PdfiumCore realCore;

	@Implementation
	protected PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
		PdfDocument document = new PdfDocument();
		document.parcelFileDescriptor = fd;
		List<PDRectangle> boxes = new ArrayList<>();
		// The stream is left open: the descriptor stays the viewer's, which closes it.
		byte[] data = new FileInputStream(fd.getFileDescriptor()).readAllBytes();
		try (PDDocument pdf = Loader.loadPDF(data, password)) {
			for (PDPage page : pdf.getPages()) {
				boxes.add(page.getCropBox());
			}
		}
		synchronized (PAGES) {
			PAGES.put(document, boxes);
		}
		return document;
	}

	@Implementation
	protected int getPageCount(PdfDocument document) {
		synchronized (PAGES) {
			return PAGES.get(document).size();
		}
	}

	@Implementation
	protected Size getPageSize(PdfDocument document, int index) {
		int dpi = ReflectionHelpers.getField(realCore, "mCurrentDpi");
		PDRectangle box;
		synchronized (PAGES) {
			box = PAGES.get(document).get(index);
		}
		return new Size((int) (box.getWidth() * dpi / 72), (int) (box.getHeight() * dpi / 72));
	}

	/**
	 * Draws nothing and leaves the bitmap as passed, unlike pdfium, which renders the page into
	 * it.
	 */
	@Implementation
	protected void renderPageBitmap(PdfDocument document, Bitmap bitmap, int pageIndex, int startX,
			int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
	}
}
