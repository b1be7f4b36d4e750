/*
 * Stand-in for the Play Games client, a sign-in service that is not rebuilt here. Sign-in succeeds
 * on this machine; unlocked achievements and their increments are kept by id.
 */
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GamesClient {
	public static final String ACTION_VIEW_ACHIEVEMENTS = "com.google.android.gms.games.VIEW_ACHIEVEMENTS";

	private final Context context;
	private boolean connected;
	private final Set<String> unlocked = new HashSet<String>();
	private final Map<String, Integer> steps = new HashMap<String, Integer>();

	public GamesClient(Context context) {
		this.context = context;
	}

	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	public void unlockAchievement(String id) {
		unlocked.add(id);
	}

	/**
	 * Steps never unlock the achievement here, unlike Play Games at its step total.
	 */
	public void incrementAchievement(String id, int numSteps) {
		Integer done = steps.get(id);
		steps.put(id, (done == null ? 0 : done) + numSteps);
	}

	public boolean isUnlocked(String id) {
		return unlocked.contains(id);
	}

	public int getSteps(String id) {
		Integer done = steps.get(id);
		return done == null ? 0 : done;
	}

	public Intent getAchievementsIntent() {
		return new Intent(ACTION_VIEW_ACHIEVEMENTS).setPackage(context.getPackageName());
	}
}
