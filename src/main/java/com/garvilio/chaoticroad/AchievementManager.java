package com.garvilio.chaoticroad;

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
	// Whether the player is to be signed in when the activity starts again.
	private boolean wantsSignIn;

	public AchievementManager(MainActivity act)
	{
		activity = act;
	}

	public void onCreate(Bundle savedInstanceState)
	{
		client = new GamesClient(activity);
	}

	public void onStart()
	{
		if(wantsSignIn)
			client.connect();
	}

	public void onStop()
	{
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
		wantsSignIn = true;
		client.connect();
	}

	public void signOut()
	{
		wantsSignIn = false;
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
