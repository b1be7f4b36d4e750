/*
 * Shows a message built from two LanguageStrings entries, plus an OK button. On OK it calls
 * changeStatus(0,0) on its MenuChallenges parent. changeLabel lets the caller swap the second half
 * of the message after Load, so one screen can describe different challenges.
 */
package com.garvilio.chaoticroad.GameStates;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.GUI.Boton;
import com.garvilio.chaoticroad.GUI.Text;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class CS_Challenge extends ConfirmationScreen {

	public CS_Challenge(Menu padre,ChaoticRoad juego,LanguageStrings lenguaje,AudioManager audio) {
		super(padre, juego, lenguaje,audio);
	}

	@Override
	public void Load(AssetManager content) {
		fondo = content.get("data/Backgrounds/black.png",Texture.class);
		fuente = new Fuente(content.get("data/fuente.png",Texture.class),20);
		titulo = new Fuente(content.get("data/fuente.png",Texture.class),50);
		// The message is group 20 entry 0 followed by group 6 entry 1, which is the same text that
		// changeLabel(0) produces.
		labels.add(new Text(new Vector2(50,700),fuente,lenguaje.getText(0, 20)+lenguaje.getText(1,6),Color.WHITE,0));
		items.add(new Boton(new Vector2(200,450),titulo,"OK",Color.WHITE,Color.RED,0,true));
	}

	@Override
	public void Unload(AssetManager content) {
		labels.clear();
		items.clear();
		fuente = null;
		titulo = null;
	}
	/**
	 * Picks group 6 entry x+1, so x=0 gives entry 1 and x=2 gives entry 3. It must be called after
	 * Load, since label 0 exists only from then on.
	 */
	public void changeLabel(int x){
		labels.get(0).setText(lenguaje.getText(0, 20)+lenguaje.getText(x+1,6));
	}

	@Override
	public void Update(float gameTime) {
		super.Update(gameTime);
		ButtonHandler();
		
	}

	@Override
	public void Draw(float gt, SpriteBatch spb) {
		super.Draw(gt, spb);
		
	}

	@Override
	public void ButtonHandler() {
		// status 2: button pressed
		if(((Boton)items.get(0)).getStatus()==2){
			((Boton)items.get(0)).setStatus(0);
			((MenuChallenges)padre).changeStatus(0,0);
		}
		
	}

}
