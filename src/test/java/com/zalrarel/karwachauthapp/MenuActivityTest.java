/*
 * Robolectric tests that drive the menu screen the way a user would. The tap helper builds a fresh
 * MenuActivity, clicks one row by id and returns the intent that the click started, or null when
 * nothing was started. The tests check the launcher route, the share chooser, the store links and
 * the about text. Offline cases clear the shadow's active network, and the last test checks the
 * back transition on three screens.
 */
package com.zalrarel.karwachauthapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * A new menu is built on each call, so no started intent or toast state from an earlier tap is
	 * carried over to the next one.
	 */
	private Intent tap(int id) {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.findViewById(id).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void launcherStartsMenuWithSixRows() {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MenuActivity.class.getName(), launch.getComponent().getClassName());
		Activity menu = Robolectric.buildActivity(MenuActivity.class, launch).setup().get();
		// The six ids cover every row the menu offers; isShown needs the view and all its
		// ancestors to be visible after setup.
		for (int id : new int[] { R.id.linLayKatha, R.id.linLayVideo, R.id.linLayShare, R.id.linLayMore, R.id.linLayRate, R.id.linLayAboutus }) {
			assertTrue(menu.findViewById(id).isShown());
		}
	}

	@Test
	public void shareOffersChooserWithAppNameAndPackage() {
		Intent chooser = tap(R.id.linLayShare);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		// The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, so the text checks are
		// made on that inner intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains(context.getString(R.string.app_name)));
		assertTrue(text.contains("details?id=com.zalrarel.karwachauthapp"));
	}

	@Test
	public void shareOfflineStartsNothing() {
		// With no active network info, ConnectionDetector's null check reports no connection, so
		// the share row must start nothing and only show the toast.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertNull(tap(R.id.linLayShare));
		assertEquals("Please check Internet Connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreAppsOpensDeveloperPage() {
		Intent intent = tap(R.id.linLayMore);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Sample-Studio&hl=en", intent.getDataString());
	}

	@Test
	public void rateOpensMarketOrToastsWithoutOne() {
		Intent intent = tap(R.id.linLayRate);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.zalrarel.karwachauthapp", intent.getDataString());

		// With activity checking on, starting an intent that no installed activity resolves fails,
		// which is the path that shows the market toast; the first tap above ran before this was
		// turned on.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tap(R.id.linLayRate);
		assertEquals("Couldn't launch to market", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutUsShowsItsText() {
		Intent intent = tap(R.id.linLayAboutus);
		assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
		View screen = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get().getWindow().getDecorView();
		ArrayList<View> found = new ArrayList<View>();
		screen.findViewsWithText(found, context.getString(R.string.about_text), View.FIND_VIEWS_WITH_TEXT);
		assertFalse(found.isEmpty());
	}

	@Test
	public void backFinishesWithSlideBack() {
		// The same back check runs for each of the three screens, expecting the slide-in-left and
		// slide-out-right pair after onBackPressed.
		for (Class<? extends Activity> screen : new Class[] { MenuActivity.class, VratKathaListActivity.class, VideoActivity.class }) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			activity.onBackPressed();
			assertTrue(activity.isFinishing());
			assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
			assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
		}
	}
}
