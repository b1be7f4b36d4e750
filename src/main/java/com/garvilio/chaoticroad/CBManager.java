/*
 * Thin wrapper that forwards interstitial display to the held Chartboost instance.
 */
package com.garvilio.chaoticroad;

import com.chartboost.sdk.Chartboost;

public class CBManager{
	private Chartboost cb;
	
	public CBManager(Chartboost c){
		cb = c;
	}
	
	public void showInterstitial(){
		cb.showInterstitial();
	}

}
