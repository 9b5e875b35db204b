/*
 * Lists a fixed set of YouTube videos and opens the tapped one through a vnd.youtube URI. onCreate
 * sets the layout and calls initcomponent. That method loads or hides the banner ad depending on
 * connectivity and builds one Bean per video from two parallel arrays. It then binds the Beans
 * through BeanAdapter to the list, installs the click handler and finally requests an interstitial
 * through ShowAdMob. The click handler and onBackPressed both use the ConnectionDetector created
 * in initcomponent.
 */
package com.zalrarel.karwachauthapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zalrarel.karwachauthapp.adapter.BeanAdapter;
import com.zalrarel.karwachauthapp.bean.Bean;
import com.zalrarel.karwachauthapp.utility.ConnectionDetector;

import java.util.ArrayList;

public class VideoActivity extends Activity {

	protected static final int TIMER_RUNTIME = 10000;

	private InterstitialAd	   interstitial;

	private boolean interstitialCanceled = false;

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	private Context			   appContext;
	ArrayList<Bean> beanArrayList = new ArrayList<Bean>();
	BeanAdapter beanAdapter;
	ConnectionDetector cd;

	/**
	 * Parallel to videoName: index i in both arrays describes the same video, so the two must keep
	 * the same order and length, seven entries each.
	 */
	String[] videoId = { "OCltcTYAyPg", "sCTGZKNIWdo", "4Dvbw91mqTs","sqZGZO0e-gg", "iYbDvmJgv9o", "anVajMoiPh4","oFcM8tV_aGg" };
	String[] videoName = {"Karwa Chauth Vrat Katha By Anuradha Paudwal I KARWA CHAUTH VRATKATHA",
						  "Karwa Chauth Katha Vidhi Vidhan Sahit","Kahani Veerabali by  Meenu Bakshi" ,
						  "Karwa Chauth Katha(Hindi) | Menu Bakshi","Karva chauth vrat katha", "Karva chauth vrat katha","Karwa Chauth Ki Brat Katha Vandna Vajpeayi"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
		setContentView(R.layout.activity_video);
		overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);
		appContext = VideoActivity.this;

		initcomponent();

	}

	private void initcomponent() {

		cd = new ConnectionDetector(appContext);
		AdView mAdView = findViewById(R.id.adView);
		if (cd.isConnectingToInternet()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		}else{
			// With no connection, the banner is set to GONE so it takes no layout space.
			mAdView.setVisibility(View.GONE);
		}

		// Clearing first keeps the list at exactly the array entries if initcomponent runs again
		// on the same instance.
		beanArrayList.clear();

		// The loop bound comes from videoId, so videoName must have at least as many entries or
		// the lookup throws ArrayIndexOutOfBoundsException.
		for(int i = 0 ; i < videoId.length ; i++){
			Bean bean = new Bean(videoName[i],videoId[i]);
			beanArrayList.add(bean);
		}
		beanAdapter = new BeanAdapter(appContext, 2, beanArrayList);

		((ListView) findViewById(R.id.lstVwVideo)).setAdapter(beanAdapter);
		((ListView) findViewById(R.id.lstVwVideo)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (cd.isConnectingToInternet()) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://" + beanArrayList.get(position).getVideoId()));
					startActivity(intent);
				} else {
					Toast.makeText(appContext, "Please check internet Connection.", Toast.LENGTH_SHORT).show();
				}
			}
		});

		ShowAdMob();

	}

	@Override
	public void onBackPressed() {
		if (cd.isConnectingToInternet()) {
		}
		finish();
		super.onBackPressed();
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
	}

	// Ad Mob Intestitial Add start Here.
	public void ShowAdMob() {
		// The interstitial shows itself once loaded unless interstitialCanceled is true; that flag
		// stays false in this class, so a loaded ad appears over the list.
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
}
