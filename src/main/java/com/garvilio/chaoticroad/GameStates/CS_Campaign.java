/*
 * Displays one message with an OK button over a black background. Pressing OK sets the owning
 * MenuCampaign back to status 0 and leaves saved data unchanged. Load fills labels and items,
 * Update lets the base class run and then checks the button, and Unload empties both lists and
 * drops the fonts.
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

public class CS_Campaign extends ConfirmationScreen {

	public CS_Campaign(Menu padre,ChaoticRoad juego,LanguageStrings lenguaje,AudioManager audio) {
		super(padre, juego, lenguaje,audio);
		
	}

	@Override
	public void Load(AssetManager content) {
		fondo = content.get("data/Backgrounds/black.png",Texture.class);
		fuente = new Fuente(content.get("data/fuente.png",Texture.class),20);
		titulo = new Fuente(content.get("data/fuente.png",Texture.class),50);
		labels.add(new Text(new Vector2(50,700),fuente,lenguaje.getText(0, 21),Color.WHITE,0));
		// The button shows the fixed string OK rather than a LanguageStrings entry, so it looks
		// the same in every language.
		items.add(new Boton(new Vector2(200,450),titulo,"OK",Color.WHITE,Color.RED,0,true));
	}

	@Override
	public void Unload(AssetManager content) {
		labels.clear();
		items.clear();
		fuente = null;
		titulo = null;
		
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

	/**
	 * padre must be a MenuCampaign, otherwise the cast in the handler throws ClassCastException.
	 */
	@Override
	public void ButtonHandler() {
		// status 2: button pressed
		if(((Boton)items.get(0)).getStatus()==2){
			((Boton)items.get(0)).setStatus(0);
			((MenuCampaign)padre).changeStatus(0);
		}
	}

}
