package com.garvilio.chaoticroad;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;

public class ActionResolverAndroid implements ActionResolver {

	Handler uiThread = new Handler();
	Context appContext;
	private CBManager cb;
	private AdMobManager adb;
	private BillingManager tralara;

	public ActionResolverAndroid (Context _appContext, CBManager c, AdMobManager a, BillingManager t) {
		appContext = _appContext;
		cb = c;
		adb = a;
		tralara = t;
	}

	@Override
	public void openUrl(String _url) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://"+_url));
		appContext.startActivity(browserIntent);
	}

	@Override
	public void openMarketUrl() {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id="+appContext.getPackageName()));
		appContext.startActivity(browserIntent);
	}

	@Override
	public void showCB(){
		// Interstitials are shown only when the purchase flag from the billing manager is not set.
		if(!tralara.getAheahea()) cb.showInterstitial();
	}

	@Override
	public void showAdMob(){
		((MainActivity) appContext).showAds(true);
	}
	
	@Override 
	public void hideAdMob(){
		((MainActivity) appContext).showAds(false);
	}
	
	@Override
	public void loadAdMob(){
	}
	
	@Override
	public void loadAdMobInterstitial(){
		if(!tralara.getAheahea()) adb.loadInterstitial();
	}

	@Override
	public boolean isPurchased(){
		return false;
		//not implemented
	}
	@Override
	public boolean isAct(){
		return (tralara.getAheahea());
	}
	@Override
	public void Purchase(){
		tralara.Buy();
	}

	@Override
	public boolean Rate() {
		final String PREFERENCE = "rate";
		final long msDay = 1000*60*60*24;
		boolean pedirRate = false;

		//Guardar en una preferencia 'show', 'launch_count' y 'date_firstlaunch'
		SharedPreferences prefs = appContext.getSharedPreferences(PREFERENCE, 0);
		if(prefs.getBoolean("show", true)){
			SharedPreferences.Editor ed = prefs.edit();
			//incrementar el contador de tiempos que ha iniciado
			int numberOfLaunch = prefs.getInt("launch_count", 0) + 1;
			// Keeps the counter in 0..4, so with the check below the prompt can come every fifth
			// launch, not just once.
			numberOfLaunch = numberOfLaunch % 5;
			ed.putInt("launch_count", numberOfLaunch);
			//poner la fecha del primer lanzamiento de la aplicacion
			Long dateFirstLaunch = prefs.getLong("date_firstlaunch", 0);
			// Zero means no date stored yet; the first call records now as the first launch.
			if(dateFirstLaunch == 0){
				dateFirstLaunch = System.currentTimeMillis();
				ed.putLong("date_firstlaunch", dateFirstLaunch);
			}
			//cuando se cumpla el numero de arranques y el tiempo trascurrido desde el primer lanzamiento
			//se pide al usuario la valoracion
			if((numberOfLaunch==4) &&(System.currentTimeMillis() >= dateFirstLaunch + (msDay*5)))
				pedirRate = true;

			// Written even when no prompt is due, so the launch count and first date persist.
			ed.commit();
		}
		return pedirRate;
	}

	@Override
	public void Rate_Dont_Ask() {
		final String PREFERENCE = "rate";
		//Guardar en una preferencia 'show'
		SharedPreferences prefs = appContext.getSharedPreferences(PREFERENCE, 0);
		SharedPreferences.Editor ed = prefs.edit();
		ed.putBoolean("show", false);
		ed.commit();
	}

	@Override
	public boolean Buy() {
		final String PREFERENCE = "buy";
		final long msDay = 1000*60*60*24;
		boolean pedirBuy = false;

		//Guardar en una preferencia 'show' y 'date_firstlaunch'
		SharedPreferences prefs = appContext.getSharedPreferences(PREFERENCE, 0);
		// Prompt state is not touched at all once the purchase flag is set.
		if(prefs.getBoolean("show", true) && (!isAct())){
			SharedPreferences.Editor ed = prefs.edit();
			//poner la fecha del primer lanzamiento de la aplicacion
			Long dateFirstLaunch = prefs.getLong("date_firstlaunch", 0);
			if(dateFirstLaunch == 0){
				dateFirstLaunch = System.currentTimeMillis();
				ed.putLong("date_firstlaunch", dateFirstLaunch);
			}
			//cuando se cumpla el tiempo trascurrido desde el primer lanzamiento
			//se pide al usuario la compra
			if(System.currentTimeMillis() >= dateFirstLaunch + (msDay*7))
				pedirBuy = true;

			ed.commit();
		}
		return pedirBuy;
	}

	@Override
	public void Buy_Dont_Ask() {
		// Dont Ask
		if(!isAct()){
			final String PREFERENCE = "buy";
			//Guardar en una preferencia 'show'
			SharedPreferences prefs = appContext.getSharedPreferences(PREFERENCE, 0);
			SharedPreferences.Editor ed = prefs.edit();
			ed.putBoolean("show", false);
			ed.commit();
		}
		
	}
	
	

}
