/*
 * Shows the ten vrat section titles and opens KathaActivity for the tapped one. init loads or
 * hides the banner ad depending on connectivity, wraps each title in a Bean and binds them through
 * BeanAdapter. The item click stores the row position under "Katha" and the title under
 * "katha_heading" before starting KathaActivity. KathaActivity reads both back to choose the JSON
 * section and heading, so the order of kathalist has to match the index chain in KathaActivity.
 */
package com.zalrarel.karwachauthapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zalrarel.karwachauthapp.adapter.BeanAdapter;
import com.zalrarel.karwachauthapp.bean.Bean;
import com.zalrarel.karwachauthapp.utility.ConnectionDetector;
import com.zalrarel.karwachauthapp.utility.Utility;

import java.util.ArrayList;

public class VratKathaListActivity extends Activity implements View.OnClickListener{

	Context appContext;
	ArrayList<Bean> beanArrayList = new ArrayList<Bean>();
	/**
	 * Position i here selects array i in KathaActivity's chain; e.g. index 4 is read there as
	 * "vidhi". Reordering or adding titles needs the same change there.
	 */
	String[] kathalist = {"करवा चौथ","करवा चौथ का श्रृंगार","चन्द्रोदय समय","करवा चथ महात्मय","व्रत की विधि","पूजन विधि","प्रथम कथा","द्वितीय कथा","तृतीय कथा","चौथी कथा"};

	protected static final int TIMER_RUNTIME = 10000;
	private InterstitialAd	interstitial;
	private boolean interstitialCanceled = false;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	ConnectionDetector cd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
		setContentView(R.layout.activity_vrat_katha_list);
		overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

		appContext = VratKathaListActivity.this;

		init();
	}

	private void init() {
		cd = new ConnectionDetector(appContext);
		AdView mAdView = findViewById(R.id.adView);
		if (cd.isConnectingToInternet()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		}else{
			mAdView.setVisibility(View.GONE);
		}

		// One Bean per title, in array order, so a list row position equals its kathalist index.
		for (int i = 0; i < kathalist.length; i++) {
			Bean bean = new Bean(kathalist[i]);
			beanArrayList.add(bean);
		}
		BeanAdapter adapter = new BeanAdapter(appContext, 1, beanArrayList);
		((ListView) findViewById(R.id.lstVwkathaList)).setAdapter(adapter);
		((ListView) findViewById(R.id.lstVwkathaList)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Both preferences are written before startActivity because KathaActivity reads
				// them in its onCreate.
				Utility.setIntegerSharedPreference(appContext, "Katha", position);
				Utility.setSharedPreference(appContext, "katha_heading", kathalist[position]);
				startActivity(new Intent(appContext, KathaActivity.class));
			}
		});
	}

	// Ad Mob Intestitial Add start Here.
	public void ShowAdMob() {
		// Creates and loads an interstitial that shows itself once loaded unless
		// interstitialCanceled is true.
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
			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void onBackPressed() {
		if (cd.isConnectingToInternet()) {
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

}
