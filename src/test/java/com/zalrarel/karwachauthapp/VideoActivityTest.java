/*
 * Tests the video list screen, reached the way a user reaches it, through the menu's video row. A
 * row click should either open that row's video or, with no network, show a toast and start
 * nothing.
 */
package com.zalrarel.karwachauthapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

	private VideoActivity video;
	private ListView videos;

	/**
	 * Stores the screen and its list in fields, so each test can still check the adapter after the
	 * helper returns.
	 */
	private Intent tapRow(int position) {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.findViewById(R.id.linLayVideo).performClick();
		video = Robolectric.buildActivity(VideoActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		videos = video.findViewById(R.id.lstVwVideo);
		// Passing a null row view still runs the list's item click listener with this position and
		// id.
		videos.performItemClick(null, position, position);
		return shadowOf(video).getNextStartedActivity();
	}

	@Test
	public void rowOpensItsVideoOnline() {
		// Row 3 must open its own video id through the vnd.youtube scheme.
		Intent intent = tapRow(3);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("vnd.youtube://sqZGZO0e-gg", intent.getDataString());
		// Each of the seven rows must show the matching entry of the screen's own videoName array.
		assertEquals(7, videos.getAdapter().getCount());
		for (int i = 0; i < 7; i++) {
			assertEquals(video.videoName[i], ((TextView) videos.getAdapter().getView(i, null, videos)).getText().toString());
		}
	}

	@Test
	public void rowOfflineToasts() {
		Context context = RuntimeEnvironment.getApplication();
		// Clearing the active network makes the connection check fail, so the row click must start
		// nothing.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertNull(tapRow(3));
		assertEquals("Please check internet Connection.", ShadowToast.getTextOfLatestToast());
	}
}
