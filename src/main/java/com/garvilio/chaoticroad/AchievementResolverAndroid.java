/*
 * Maps the game's integer achievement ids onto Google Play Games achievement ids read from string
 * resources, and forwards unlock, increment, viewing and sign-in requests to the
 * AchievementManager. Ids 1–4, 8, 9, 11 and 16–20 are one-shot unlocks. Ids 5–7, 10, 12–15 and
 * 21–23 are incremental. Each id therefore works through only one of the two methods, and both do
 * nothing while the player is signed out.
 */
package com.garvilio.chaoticroad;

import android.app.Activity;

public class AchievementResolverAndroid implements AchievementResolver {

	private AchievementManager manager;
	private Activity activity;
	
	public AchievementResolverAndroid(Activity act, AchievementManager m){
		manager = m;
		activity = act;
	}
	
	/**
	 * Any id without a case, including the incremental ones, falls through the switch and is
	 * ignored without error.
	 */
	public void unlockAchievement(int ach){
		// Calls made while signed out are simply dropped: nothing stores them, so they are not
		// queued or retried after a later sign-in.
		if(manager.isSignedIn()){
			switch(ach){

			case 1:
				// Each call looks up the resource through the held activity. For example, id 16
				// resolves R.string.achievement_16 and sends that string to the games client.
				manager.getGamesClient().unlockAchievement(activity.getResources().getString(R.string.achievement_1));
				break;

			case 2:
				manager.getGamesClient().unlockAchievement(activity.getResources().getString(R.string.achievement_2));
				break;

			case 3:
				manager.getGamesClient().unlockAchievement(activity.getResources().getString(R.string.achievement_3));
				break;

			case 4:
				manager.getGamesClient().unlockAchievement(activity.getResources().getString(R.string.achievement_4));
				break;

			case 8:
				manager.getGamesClient().unlockAchievement(activity.getResources().getString(R.string.achievement_8));
				break;

			case 9:
				manager.getGamesClient().unlockAchievement(activity.getResources().getString(R.string.achievement_9));
				break;

			case 11:
				manager.getGamesClient().unlockAchievement(activity.getResources().getString(R.string.achievement_11));
				break;

			case 16:
				manager.getGamesClient().unlockAchievement(activity.getResources().getString(R.string.achievement_16));
				break;

			case 17:
				manager.getGamesClient().unlockAchievement(activity.getResources().getString(R.string.achievement_17));
				break;

			case 18:
				manager.getGamesClient().unlockAchievement(activity.getResources().getString(R.string.achievement_18));
				break;

			case 19:
				manager.getGamesClient().unlockAchievement(activity.getResources().getString(R.string.achievement_19));
				break;

			case 20:
				manager.getGamesClient().unlockAchievement(activity.getResources().getString(R.string.achievement_20));
				break;



			}

		}
	}
	/**
	 * Adds cant steps to an incremental achievement. One-shot ids such as 1 or 16 match no case
	 * and are ignored, as is any call made while signed out.
	 */
	public void incrementAchievement(int inc, int cant){
		if(manager.isSignedIn()){
			switch(inc){

			case 5:
				manager.getGamesClient().incrementAchievement(activity.getResources().getString(R.string.achievement_5), cant);
				break;

			case 6:
				manager.getGamesClient().incrementAchievement(activity.getResources().getString(R.string.achievement_6), cant);
				break;

			case 7:
				manager.getGamesClient().incrementAchievement(activity.getResources().getString(R.string.achievement_7), cant);
				break;

			case 10:
				manager.getGamesClient().incrementAchievement(activity.getResources().getString(R.string.achievement_10), cant);
				break;

			case 12:
				manager.getGamesClient().incrementAchievement(activity.getResources().getString(R.string.achievement_12), cant);
				break;

			case 13:
				manager.getGamesClient().incrementAchievement(activity.getResources().getString(R.string.achievement_13), cant);
				break;

			case 14:
				manager.getGamesClient().incrementAchievement(activity.getResources().getString(R.string.achievement_14), cant);
				break;

			case 15:
				manager.getGamesClient().incrementAchievement(activity.getResources().getString(R.string.achievement_15), cant);
				break;

			case 21:
				manager.getGamesClient().incrementAchievement(activity.getResources().getString(R.string.achievement_21), cant);
				break;

			case 22:
				manager.getGamesClient().incrementAchievement(activity.getResources().getString(R.string.achievement_22), cant);
				break;

			case 23:
				manager.getGamesClient().incrementAchievement(activity.getResources().getString(R.string.achievement_23), cant);
				break;





			}
		}
	}
	public void watchAchievements(){
		manager.viewAchievements();
	}
	
	public void connect(){
		manager.conectar();
	}
	
	public void disconnect(){
		manager.desconectar();
	}
	
	/**
	 * Reports through signedIn(), which is a different manager method from the isSignedIn() check
	 * used by the unlock and increment gates.
	 */
	public boolean connected(){
		return manager.signedIn();
	}
	
	/**
	 * Toggles the connection. When connected() is true it signs out, otherwise it starts sign-in,
	 * so a single control can serve both states.
	 */
	public void connect_disconnect(){
		if(connected()){
			disconnect();
		}else{
			connect();
		}
	}

}
