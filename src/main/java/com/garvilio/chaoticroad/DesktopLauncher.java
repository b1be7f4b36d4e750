package com.garvilio.chaoticroad;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game on the PC platform in a 480x800 window at 60 frames a second.
 */
public class DesktopLauncher
{
	public static void main(String[] args)
	{
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("ChaoticRoad");
		// Uses the same 480x800 size as the game's field, so the field fills the window with no
		// letterbox.
		config.setWindowedMode(480, 800);
		// The game moves a fixed step per frame, as on a phone at 60 Hz.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new ChaoticRoad(ChaoticRoad.Platform.PC), config);
	}
}
