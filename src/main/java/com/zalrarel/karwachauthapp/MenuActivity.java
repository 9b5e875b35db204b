/*
 * Main menu that routes six tappable layouts to the list, video and about screens, or to external
 * store and share intents, and shows a full-screen interstitial ad. onCreate sets the layout and
 * calls init, which wires the click handlers and then calls ShowAdMob. onBackPressed later reads
 * the interstitial created there, so init must run before the back key can be handled. The store,
 * share and rate actions first ask ConnectionDetector for connectivity; when it reports none, they
 * show a toast instead.
 */
package com.zalrarel.karwachauthapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zalrarel.karwachauthapp.utility.ConnectionDetector;

public class MenuActivity extends Activity implements View.OnClickListener {
	Context	appContext;
	protected static final int TIMER_RUNTIME = 10000;

	private InterstitialAd	interstitial;

	/**
	 * Checked in onAdLoaded; while it is false, the ad is shown as soon as it finishes loading.
	 */
	private boolean			interstitialCanceled	= false;

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	ConnectionDetector cd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
		setContentView(R.layout.activity_menu);
		overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);

		appContext = MenuActivity.this;

		init();
	}

	private void init() {
		cd = new ConnectionDetector(appContext);

		findViewById(R.id.linLayKatha).setOnClickListener(this);
		findViewById(R.id.linLayVideo).setOnClickListener(this);
		findViewById(R.id.linLayShare).setOnClickListener(this);
		findViewById(R.id.linLayMore).setOnClickListener(this);
		findViewById(R.id.linLayRate).setOnClickListener(this);
		findViewById(R.id.linLayAboutus).setOnClickListener(this);

		ShowAdMob();
	}

	@Override
	public void onClick(View view) {
		// Dispatches on the clicked view's id; a click from any view not in this chain does
		// nothing.
		if (view.getId() == R.id.linLayKatha) {
			startActivity(new Intent(appContext, VratKathaListActivity.class));
		} else if (view.getId() == R.id.linLayVideo) {
			startActivity(new Intent(appContext, VideoActivity.class));
		} else if (view.getId() == R.id.linLayMore) {
			if (cd.isConnectingToInternet()) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample-Studio&hl=en"));
				startActivity(intent);
			} else {
				Toast.makeText(appContext, "Please check Internet Connection", Toast.LENGTH_SHORT).show();
			}
			
		} else if (view.getId() == R.id.linLayShare) {
			if (cd.isConnectingToInternet()) {
				Intent i = new Intent(Intent.ACTION_SEND);

				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " For Android");
				// The message names the device model and links to this package's store page; e.g.
				// a package id p yields a link ending in details?id=p.
				i.putExtra(Intent.EXTRA_TEXT, "I've just used awesome " + getString(R.string.app_name) + "App on my" + Build.MODEL + ".\nGet it on Google Play http://play.google.com/store/apps/details?id=" + getPackageName());
				startActivity(Intent.createChooser(i, "Share via"));
			} else {
				Toast.makeText(appContext, "Please check Internet Connection", Toast.LENGTH_SHORT).show();
			}

		} else if (view.getId() == R.id.linLayRate) {
			// Opens this app's page in the Google Play store.
			if (cd.isConnectingToInternet()) {
				// A market: URI needs an installed app that handles it; without one, startActivity
				// throws ActivityNotFoundException, which is caught below and shown as a toast.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(appContext, "Couldn't launch to market",	Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(appContext, "Please check Internet Connection",Toast.LENGTH_SHORT).show();
			}
		} else if (view.getId() == R.id.linLayAboutus) {
			startActivity(new Intent(appContext, AboutUsActivity.class));
		}
	}

	@Override
	public void onBackPressed() {
		// If the interstitial has finished loading, it is shown on the way out; otherwise the
		// screen just closes.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			if (interstitialCanceled) {
				// Do Nothing. 
			}
		}
		finish();
		super.onBackPressed();
	}

	/**
	 * Calling overridePendingTransition right after super.finish makes the closing screen slide
	 * out to the right.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
	}

	// Ad Mob Intestitial Add start Here.
	public void ShowAdMob() {
		// Builds a new interstitial on each call, replacing any earlier one held in the field, and
		// requests an ad with a default AdRequest.
		interstitial = new InterstitialAd(appContext);
		interstitial.setAdUnitId(AD_UNIT_ID);

		AdRequest adRequest = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (!interstitialCanceled) {
					interstitial.show();
				}
			}

			// A failed load leaves the ad unloaded, so onBackPressed skips showing it.
			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

		});
	}

}
