/*
 * Shows a notice with an OK button. On OK it unlocks the three challenges tied to its campaign,
 * saves the shared Datos through FileManager and sets the MenuRoad parent back to status 0.
 * Challenges are numbered three per campaign, so the campaign index given to the constructor
 * decides which three are opened.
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
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.FileManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class CS_Gold extends ConfirmationScreen {
	private Datos data;
	private FileManager bbdd;
	/**
	 * Campaign index used to compute the challenge numbers. It is set once in the constructor and
	 * not changed afterwards.
	 */
	private int campaign;
	public CS_Gold(Menu padre,ChaoticRoad juego,LanguageStrings lenguaje,AudioManager audio, FileManager bbdd, Datos data, int campaign) {
		super(padre, juego, lenguaje,audio);
		this.data = data;
		this.bbdd = bbdd;
		this.campaign = campaign;
	}

	@Override
	public void Load(AssetManager content) {
		fondo = content.get("data/Backgrounds/black.png",Texture.class);
		fuente = new Fuente(content.get("data/fuente.png",Texture.class),20);
		titulo = new Fuente(content.get("data/fuente.png",Texture.class),50);
		labels.add(new Text(new Vector2(50,700),fuente,lenguaje.getText(0, 18),Color.WHITE,0));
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

	@Override
	public void ButtonHandler() {
		// status 2: button pressed; unlock the three challenges of this campaign
		if(((Boton)items.get(0)).getStatus()==2){
			((Boton)items.get(0)).setStatus(0);
			// Challenge ids run from campaign*3 to campaign*3+2, so campaign 2 unlocks 6, 7 and 8.
			// All three unlocks happen before a single save.
			data.unlockChallenge(campaign*3);
			data.unlockChallenge(campaign*3+1);
			data.unlockChallenge(campaign*3+2);
			bbdd.SaveData(data);
			((MenuRoad)padre).changeStatus(0);
		}

	}

}
