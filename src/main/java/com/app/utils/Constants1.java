/*
 * Holds app-wide settings and shared state: preference names, the static preference handles and
 * editors that the activities read and write, a share message, a contents table, asset paths for
 * the PDF and fonts, and helpers for tinting images and for writing and parsing timestamps.
 * getCurrentTimeStamp and getDateFromString use the same pattern, so a string made by one can be
 * parsed back by the other. None of the four preference fields is assigned in this class.
 */
package com.app.utils;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.ImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Constants1 {
	public static int TOTAL_PAGES=1410;
	public static String RATE_ID ="com.app.Surtein26";
	public static String WEBSITE ="https://sample-studio.example/";
	public static String prefName="pref1";
	public static String favouritePrefName="FAVOURITE1";
	/**
	 * These must be set before PDFViewActivity runs, or its reads and commits throw
	 * NullPointerException. sp and editor hold "lastdate" and "lastread"; sp_favourite is read and
	 * editor_favourite written for favourites, keyed by 1-based page number with a
	 * getCurrentTimeStamp string as each value.
	 */
	public static SharedPreferences sp,sp_favourite;
	public static SharedPreferences.Editor editor,editor_favourite;
	/**
	 * The message is built with embedded line breaks and stays public and mutable like the other
	 * non-final fields here.
	 */
	public static String share_data="Good News\n\nAndroid application of 26 Surtein (Urdu Translation by Hazrat Maulana Sample Translator Sahab DB) is available at Google play store.In which the Quranic texts and translations are written in a large font size, so that the persons with weak eye vision can also easily read it. \n\n\nDownload 26 Surtein Android app from the link below.\nhttps://play.google.com/store/apps/details?id=com.app.Surtein26\n\nShare this message as much as possible. \n";
	/**
	 * Each row pairs a title, stored as Unicode escapes, with a number held as a decimal string.
	 * The numbers rise strictly from "13" to "350" across the 52 rows, so any code that orders or
	 * compares them must parse the strings to ints first.
	 */
	public static String[][] INDEX = new String[][]{{"\u062f\u0631\u0648\u062f \u0634\u0631\u06cc\u0641", "13"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0641\u0627\u062a\u062d\u06c1 \u06a9\u06d2 \u0641\u0636\u0627\u0626\u0644", "14"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0641\u0627\u062a\u062d\u06c1", "17"},
			{"\u0627\u0653\u06cc\u062a \u0627\u0644\u06a9\u0631\u0633\u06cc \u06a9\u06d2 \u0641\u0636\u0627\u0626\u0644", "18"},
			{"\u0627\u0653\u06cc\u062a \u0627\u0644\u06a9\u0631\u0633\u06cc ", "20"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0628\u0642\u0631\u06c1 \u06a9\u0627 \u067e\u06c1\u0644\u0627 \u0631\u06a9\u0648\u0639", "22"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0628\u0642\u0631\u06c1 \u06a9\u06cc \u0627\u0653\u062e\u0631\u06cc \u062f\u0648 \u0627\u0653\u06cc\u062a\u0648\u06ba \u06a9\u06d2 \u0641\u0636\u0627\u0626\u0644", "25"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0628\u0642\u0631\u06c1 \u06a9\u06cc \u0627\u0653\u062e\u0631\u06cc \u062f\u0648 \u0627\u0653\u06cc\u062a\u06cc\u06ba", "28"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0627\u0653\u0644 \u0639\u0645\u0631\u0627\u0646 \u06a9\u06d2 \u0627\u0653\u062e\u0631\u06cc \u0631\u06a9\u0648\u0639 \u06a9\u06cc \u0641\u0636\u06cc\u0644\u062a ", "31"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0627\u0653\u0644 \u0639\u0645\u0631\u0627\u0646 \u06a9\u0627 \u0627\u0653\u062e\u0631\u06cc \u0631\u06a9\u0648\u0639 ", "33"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u06a9\u06c1\u0641 \u06a9\u06d2 \u0641\u0636\u0627\u0626\u0644", "39"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u06a9\u06c1\u0641", "40"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0627\u0644\u0645 \u0633\u062c\u062f\u06c1 \u0627\u0648\u0631 \u0633\u0648\u0631\u06c1\u0654 \u0645\u0644\u06a9 \u06a9\u06d2 \u0645\u0634\u062a\u0631\u06a9\u06c1 \u0639\u062c\u06cc\u0628 \u0648 \u063a\u0631\u06cc\u0628 \u0641\u0636\u0627\u0626\u0644", "83"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0633\u062c\u062f\u06c1 ", "86"},
			{"\u0641\u0636\u0627\u0626\u0644 \u0633\u0648\u0631\u06c1\u0654 \u06cc\u0670\u0633\u0653", "97"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u06cc\u0670\u0633\u0653", "100"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062f\u062e\u0627\u0646 \u06a9\u06cc \u0641\u0636\u06cc\u0644\u062a", "122"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062f\u062e\u0627\u0646 ", "123"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0641\u062a\u062d \u06a9\u06d2 \u0641\u0636\u0627\u0626\u0644", "134"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0641\u062a\u062d ", "135"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0642", "153"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0631\u062d\u0645\u0670\u0646 \u06a9\u06cc \u0641\u0636\u06cc\u0644\u062a", "165"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0631\u062d\u0645\u0670\u0646", "166"},
			{"\u0641\u0636\u0627\u0626\u0644 \u0633\u0648\u0631\u06c1\u0654 \u0648\u0627\u0642\u0639\u06c1", "177"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0648\u0627\u0642\u0639\u06c1", "178"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062d\u062f\u06cc\u062f \u06a9\u06cc \u0641\u0636\u06cc\u0644\u062a", "192"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062d\u062f\u06cc\u062f", "193"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062d\u0634\u0631 \u06a9\u06cc \u0641\u0636\u06cc\u0644\u062a", "211"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062d\u0634\u0631", "212"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0635\u0641 \u06a9\u06cc \u0641\u0636\u06cc\u0644\u062a", "225"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0635\u0641", "226"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062c\u0645\u0639\u06c1 \u06a9\u06cc \u0641\u0636\u06cc\u0644\u062a", "233"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062c\u0645\u0639\u06c1", "234"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062a\u063a\u0627\u0628\u0646 \u06a9\u06cc \u0641\u0636\u06cc\u0644\u062a", "240"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062a\u063a\u0627\u0628\u0646", "241"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062a\u062d\u0631\u06cc\u0645", "249"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0645\u0644\u06a9 \u0627\u0648\u0631 \u0633\u0648\u0631\u06c1\u0654 \u0627\u0644\u0645 \u0633\u062c\u062f\u06c1 \u06a9\u06d2 \u0645\u0634\u062a\u0631\u06a9\u06c1 \u0639\u062c\u06cc\u0628 \u0648 \u063a\u0631\u06cc\u0628 \u0641\u0636\u0627\u0626\u0644", "257"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0645\u0644\u06a9 ", "260"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0646\u0648\u062d", "270"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062c\u0646", "277"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0645\u0632\u0645\u0644 ", "285"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0642\u06cc\u0627\u0645\u06c1", "291"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u062f\u06be\u0631", "297"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0646\u0628\u0627\u0621", "305"},
			{"\u0633\u0648\u0631\u06c1\u0654 \u0627\u0639\u0644\u06cc\u0670", "311"},
			{"\u0641\u0636\u0627\u0626\u0644 \u0633\u0648\u0631\u06c1\u0654 \u0627\u0639\u0644\u06cc\u0670", "313"},
			{"\u0627\u06cc\u06a9 \u0627\u06c1\u0645 \u0627\u0639\u0644\u0627\u0646", "314"},
			{"\u0686\u0627\u0631 \u0639\u0638\u06cc\u0645 \u0641\u0627\u0626\u062f\u06d2", "315"},
			{"\u062f\u064f\u0639\u0627\u0626\u06d2 \u0642\u0646\u0648\u062a\u0650 \u0646\u0627\u0632\u0644\u06c1", "316"},
			{"\u062f\u0631\u0648\u062f \u0634\u0631\u06cc\u0641 \u062a\u0646\u062c\u06cc\u0646\u0627", "320"},
			{"\u0686\u06c1\u0644 \u0631\u0628\u0646\u0627 \u0645\u0639 \u0686\u06c1\u0644 \u062f\u0631\u0648\u062f", "322"},
			{"\u0686\u06c1\u0644 \u0627\u0633\u062a\u063a\u0641\u0627\u0631", "350"}};
	/**
	 * These paths are relative to the app's assets folder, the form that PDFView.fromAsset and
	 * Typeface.createFromAsset expect. Renaming an asset file needs the matching string changed
	 * here.
	 */
	public static final String bookPdf="surtein_26.pdf";
	public static final String englishAdobeArabicFontRegular = "fonts/Jameel Noori Nastaleeq.ttf";
	public final static String fontdinBold="fonts/DIN Alternate Bold_2.ttf";
	public final static String fontDinLight="fonts/DINRegular_0.ttf";
	public final static String fontDinMedium="fonts/DIN Medium_2.ttf";
	/**
	 * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB", so "#FFFFFF" tints the
	 * image opaque white. A string it cannot parse, or a null view, throws. The exception is
	 * caught and logged, and the image keeps its old filter.
	 */
	public static void changeImageColor(ImageView imageView,String string_color) {
		try {
			imageView.setColorFilter(Color.parseColor(string_color));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Parses the pattern written by getCurrentTimeStamp: two-digit day, month and year, three
	 * spaces, 12-hour time and an AM/PM marker. On ParseException it returns null, so callers must
	 * check for null. The string is then formatted again only to print it to standard output.
	 */
	public static Date getDateFromString(String dateTime) {
		// SimpleDateFormat uses the default locale, so the AM/PM marker must match that locale for
		// parsing to succeed.
		DateFormat  dateFormats = new SimpleDateFormat("dd/MM/yy   hh:mm:ss a");
		Date date=null;
		try {
			date = dateFormats.parse(dateTime);
		    String name_new=dateFormats.format(date);
		    System.out.println(name_new);
		    
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	
	
	/**
	 * Builds a new formatter on each call because SimpleDateFormat is not thread-safe. The result
	 * uses the default locale and time zone, and it is the value saved for each favourite page.
	 */
	public static String getCurrentTimeStamp(){
	    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy   hh:mm:ss a");
	    String currentTimeStamp = dateFormat.format(new Date());

	    return currentTimeStamp;
	}
}
