package com.garvilio.chaoticroad;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.games.GamesClient;

/**
 * Keeps the player's Play Games sign-in for MainActivity. Requests from the game are handed on to
 * the activity, which runs them on its main thread.
 */
public class AchievementManager
{
	/** Request code of the achievements screen. */
	public static final int RQNUMBER = 5001;

	private MainActivity activity;
	private GamesClient client;
	// Whether the player chose to be signed in; kept, so later starts sign in again.
	private SharedPreferences prefs;

	public AchievementManager(MainActivity act)
	{
		activity = act;
	}

	public void onCreate(Bundle savedInstanceState)
	{
		client = new GamesClient(activity);
		prefs = activity.getSharedPreferences("games", 0);
	}

	public void onStart()
	{
		// The preference is written only by an explicit sign-in or sign-out, so a start reconnects
		// only if the player last chose to sign in.
		if(prefs.getBoolean("signIn", false))
			client.connect();
	}

	public void onStop()
	{
		// Always disconnects when stopped. The stored choice is left as it is, so the next onStart
		// connects again.
		client.disconnect();
	}

	public boolean isSignedIn()
	{
		return client.isConnected();
	}

	public boolean signedIn()
	{
		return isSignedIn();
	}

	public GamesClient getGamesClient()
	{
		return client;
	}

	public void beginUserInitiatedSignIn()
	{
		// The choice is committed before connecting, so it is on disk even if the connection then
		// fails.
		prefs.edit().putBoolean("signIn", true).commit();
		client.connect();
	}

	public void signOut()
	{
		prefs.edit().putBoolean("signIn", false).commit();
		client.disconnect();
	}

	public void viewAchievements()
	{
		activity.showAchievements();
	}

	public void conectar()
	{
		activity.conectar();
	}

	public void desconectar()
	{
		activity.desconectar();
	}
}
