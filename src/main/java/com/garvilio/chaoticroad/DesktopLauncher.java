package com.garvilio.chaoticroad;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game on the PC platform in a 480x800 window.
 */
public class DesktopLauncher
{
	public static void main(String[] args)
	{
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("ChaoticRoad");
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(new ChaoticRoad(ChaoticRoad.Platform.PC), config);
	}
}
