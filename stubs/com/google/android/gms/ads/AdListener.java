// Stand-in for the Google Mobile Ads SDK: the ad service is not rebuilt. Only the members that the
// activities call are here.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
