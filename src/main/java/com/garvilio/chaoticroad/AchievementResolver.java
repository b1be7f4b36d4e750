/*
 * Declares the platform hooks the game calls to unlock or increment achievements and manage
 * sign-in, keyed by integer achievement ids.
 */
package com.garvilio.chaoticroad;

public interface AchievementResolver {
	public void unlockAchievement(int ach);
	public void incrementAchievement(int inc, int cant);
	public void watchAchievements();
	
	public void connect();
	public void disconnect();
	public boolean connected();
	public void connect_disconnect();

}
