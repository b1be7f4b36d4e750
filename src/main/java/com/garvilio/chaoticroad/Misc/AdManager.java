/*
 * Wraps the ad calls of juego.resolver and gates them on platform and resolver.isAct(). The active
 * flag and the starting value of showcb are fixed in the constructor. showCB uses showcb to show
 * the interstitial only every other time, while showAdMob and loadAdMobInterstitial check isAct()
 * on each call.
 */
package com.garvilio.chaoticroad.Misc;

import com.garvilio.chaoticroad.ChaoticRoad;

public class AdManager {
	
	private ChaoticRoad juego;
	private boolean active;
	private boolean showcb;
	
	public AdManager(ChaoticRoad game){
		this.juego=game;
		// Computed once, so later changes of isAct() do not re-enable or disable the gated calls.
		active=(juego.platform==ChaoticRoad.Platform.ANDROID) && !juego.resolver.isAct(); 
		if(!active) hideAdMob();
		else System.out.println("OWNED");
		
		// showcb starts false when isAct() is true and true otherwise.
		if(juego.resolver.isAct()) showcb=false;
		else showcb=true;
	}
	
	/**
	 * Both setters do nothing while inactive, so showcb keeps its constructor value.
	 */
	public void switchCB(){
		if(active) showcb=!showcb;
	}
	
	public void setCB(boolean val){
		if(active) showcb=val;
	}
	
	public boolean CBCanShow(){
		return showcb;
	}
	
	/**
	 * Calling switchCB on each call makes the interstitial appear on every other call, when
	 * active.
	 */
	public void showCB(){
		if(active){
			if(showcb){
				System.out.println("CHARTBOOST");
				juego.resolver.showCB();
			}
			switchCB();
		}
	}
	
	public void showAdMob(){
		if(!juego.resolver.isAct()) juego.resolver.showAdMob();
	}
	public void hideAdMob(){
		juego.resolver.hideAdMob();
	}
	
	public void loadAdMob(){
		if(active)juego.resolver.loadAdMob();
	}
	
	public void loadAdMobInterstitial(){
		if(!juego.resolver.isAct()) juego.resolver.loadAdMobInterstitial();
	}
	
}
