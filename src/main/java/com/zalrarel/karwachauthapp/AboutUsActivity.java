/*
 * Displays the about layout and sets slide transitions for opening and, in finish, for closing, so
 * leaving this screen slides in from the left and out to the right.
 */
package com.zalrarel.karwachauthapp;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's name and a short text about it.
 */
public class AboutUsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
		setContentView(R.layout.activity_about_us);
		overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish() so that this pair is the one used for the closing
		// transition.
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
	}
}
