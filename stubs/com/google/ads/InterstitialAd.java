/*
 * Stand-in for the AdMob SDK (com.google.ads): a full-screen ad. It fetches nothing: a load is
 * received at once, and show() opens the ad's screen once for each load.
 */
package com.google.ads;

import android.app.Activity;
import android.content.Intent;

public class InterstitialAd implements Ad {
	public static final String ACTION_SHOW = "com.google.ads.SHOW_INTERSTITIAL";

	private final Activity activity;
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.activity = activity;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		ready = true;
		if (listener != null) listener.onReceiveAd(this);
	}

	public void show() {
		if (!ready) return;
		ready = false;
		activity.startActivity(new Intent(ACTION_SHOW));
		if (listener != null) listener.onPresentScreen(this);
	}
}
