/*
 * Shows a logo splash screen for a countdown of about five seconds, or less if the screen is
 * touched, then switches to game state 1. Load blocks until the logo texture is ready, Update runs
 * the countdown and keeps the "Main" music playing, and Draw stretches the logo over the 480x800
 * screen.
 */
package com.garvilio.chaoticroad.GameStates;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Misc.AudioManager;

public class Init extends GameState implements InputProcessor{
	private AssetManager ct;
	protected Texture fondo;
	protected AudioManager audio;
	/**
	 * Seconds left before leaving the splash; starts at 5 and counts down by the frame delta.
	 */
	private float time;
	
	
	public Init(ChaoticRoad game,AudioManager audioManager){
		super(game);
		juego = game;
		audio = audioManager;
		time =5.0f;
		// Registered in the constructor, before Load, unlike the menus that do it in Initialize.
		Gdx.input.setInputProcessor(this);
	}
	
	public void Load(AssetManager content){
		ct = content;
		content.load("data/Backgrounds/Logo_mobile.png", Texture.class);
		content.finishLoading();
		Initialize(content);
	}
	
	public void Initialize(AssetManager content){
		fondo = content.get("data/Backgrounds/Logo_mobile.png", Texture.class);
	}
	
	public void Unload(AssetManager content){
		fondo = null;
	}
	
	public void Update(float gameTime){
		// A touch sets time to 0, which still passes this test, so one more frame subtracts the
		// delta and only the following Update switches state. With a 0.016 s frame: 0 becomes
		// -0.016, then loadState(1) runs.
		if(time >= 0){
			time-= gameTime;
			if(Gdx.input.isTouched())
				time = 0;
		}
		else juego.loadState(1);
		// Called every frame, including the frame that switches state.
		audio.PlayMusic("Main");
	}
	
	public void Draw(float gameTime, SpriteBatch spb){
		spb.begin();
		spb.draw(fondo,0,0,480,800);
		spb.end();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

}
