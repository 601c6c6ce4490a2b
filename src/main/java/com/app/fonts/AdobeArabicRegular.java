/*
 * Text view that draws its text in the regular font asset named in Constants1. The typeface is
 * loaded once and shared by every instance through a static field.
 */
package com.app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.utils.Constants1;

public class AdobeArabicRegular extends AppCompatTextView {
	static int LANGUAGE=1;
	static Typeface mTypeFace_english;
	static Typeface mTypeFace_urdu;
	public AdobeArabicRegular(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Edit mode is skipped so layout previews don't read assets, and the null check means only
		// the first instance creates the typeface.
		if ((!isInEditMode()) && (mTypeFace_english == null))
			mTypeFace_english = Typeface.createFromAsset(getContext().getAssets(),Constants1.englishAdobeArabicFontRegular);
		
		if (!isInEditMode())
			this.setTypeface(mTypeFace_english);
	}

}
