/*
 * Drives the AdMob banner and interstitial for the activity, sharing one AdRequest and registering
 * itself as the listener for both ads. The constructor starts the banner load. threadInterstitial
 * loads the interstitial, and onReceiveAd shows it as soon as it arrives. loadInterstitial only
 * hands off to MainActivity.showInterstitial.
 */
package com.garvilio.chaoticroad;

import android.app.Activity;
import android.util.Log;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class AdMobManager implements  AdListener{
	private Activity activity;
	private AdView admob;
	private AdRequest request;
	private InterstitialAd interstitial;
	
	
	public AdMobManager(Activity act, AdView a){
		
		activity = act;
		admob = a;
		
		admob.setAdListener(this);
		
		request = new AdRequest();
		request.addTestDevice(AdRequest.TEST_EMULATOR);
		request.addTestDevice("YOUR_TEST_DEVICE_ID");
		
		//AdMob Interstitial
		interstitial = new InterstitialAd(activity, "YOUR_AD_UNIT_ID");
        // Set Ad Listener to use the callbacks below
		interstitial.setAdListener(this);
		
		admob.loadAd(request);
	}
	
	public void loadAd(){
		admob.loadAd(request);
	}
	
	/**
	 * The held activity must be a MainActivity, otherwise this cast throws ClassCastException.
	 */
	public void loadInterstitial(){
		((MainActivity) activity).showInterstitial();
	}
	
	public void threadInterstitial(){
		interstitial.loadAd(request);
	}

	@Override
	public void onDismissScreen(Ad ad) {
		
	}
	
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		Log.d("ERROR", "no se ha recibido el anuncio ("+errorCode+")");
		
	}
	
	@Override
	public void onLeaveApplication(Ad ad) {
		
	}
	
	@Override
	public void onPresentScreen(Ad ad) {
		
	}
	
	@Override
	public void onReceiveAd(Ad ad) {
		// Banner receipts also arrive here through the shared listener. The identity comparison
		// ensures only the interstitial is shown.
		if(ad == interstitial) {
			interstitial.show();
		}
	}

}
