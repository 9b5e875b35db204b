// Stand-in for the Google Mobile Ads SDK: a plain View inflated from the layouts, drawn as a solid
// grey bar where the banner stands. loadAd fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFF9E9E9E);
	}

	/**
	 * Empty here, while the SDK requests a banner ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
