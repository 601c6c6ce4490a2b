/*
 * Text view drawn in the bold font asset from Constants1. All instances share one typeface,
 * created lazily by the first instance outside edit mode.
 */
package com.app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.utils.Constants1;

public class DinBold extends AppCompatTextView {
	static int LANGUAGE = 1;
	static Typeface mTypeFace_english;
	static Typeface mTypeFace_urdu;

	public DinBold(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The typeface is cached statically, so the asset is read only once per process.
		if ((!isInEditMode()) && (mTypeFace_english == null))
			mTypeFace_english = Typeface.createFromAsset(getContext()
					.getAssets(), Constants1.fontdinBold);
		if (!isInEditMode())
			this.setTypeface(mTypeFace_english);
	}
}
