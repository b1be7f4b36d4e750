/*
 * Declares the platform services the game needs: opening links and the store page, showing or
 * loading ads, purchases, and rate or buy prompts.
 */
package com.garvilio.chaoticroad;

public interface ActionResolver {
	public void openUrl(String _url);
	public void openMarketUrl();
	public void showCB();
	public void showAdMob();
	public void hideAdMob();
	public void loadAdMob();
	
	public void loadAdMobInterstitial();
	public boolean isPurchased();
	public boolean isAct();
	public void Purchase();
	public boolean Rate();
	public void Rate_Dont_Ask();
	public boolean Buy();
	public void Buy_Dont_Ask();
}
