/*
 * Stand-in for the Chartboost SDK, an ad service that is not rebuilt here. It fetches nothing: an
 * interstitial is ready at once, showing it opens the Chartboost view, and a back press
 * closes an open view.
 */
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
	private static Chartboost shared;

	private Activity activity;
	private boolean viewOpen;

	public static Chartboost sharedChartboost() {
		if (shared == null) shared = new Chartboost();
		return shared;
	}

	/**
	 * The delegate is ignored; the SDK reports ad events to it.
	 */
	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
		this.activity = activity;
		viewOpen = false;
	}

	public void startSession() {
	}

	public void onStart(Activity activity) {
		this.activity = activity;
	}

	public void onStop(Activity activity) {
	}

	public void cacheInterstitial() {
		// Nothing is fetched: an interstitial is always ready.
	}

	public void showInterstitial() {
		if (activity != null) viewOpen = true;
	}

	/**
	 * Returns whether a Chartboost view was open, closing it.
	 */
	public boolean onBackPressed() {
		boolean wasOpen = viewOpen;
		viewOpen = false;
		return wasOpen;
	}
}
