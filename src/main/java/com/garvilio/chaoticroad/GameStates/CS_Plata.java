/*
 * Shows a notice with an OK button. When OK is pressed, it unlocks the car whose index equals the
 * campaign given at construction, saves the shared Datos through FileManager and sets the MenuRoad
 * parent back to status 0. Load must come before Update, because the handler reads the first
 * button in items. Unload empties the lists so the next Load starts fresh.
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

public class CS_Plata extends ConfirmationScreen {
	private Datos data;
	private FileManager bbdd;
	private int campaign;
	public CS_Plata(Menu padre,ChaoticRoad juego,LanguageStrings lenguaje,AudioManager audio, FileManager bbdd, Datos data, int campaign) {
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
		labels.add(new Text(new Vector2(50,700),fuente,lenguaje.getText(0, 17),Color.WHITE,0));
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
		// status 2: button pressed; unlock this campaign's car
		if(((Boton)items.get(0)).getStatus()==2){
			((Boton)items.get(0)).setStatus(0);
			// The car index is the campaign index unchanged, so campaign 1 unlocks car 1. Saving
			// right after puts the unlock into the stored data before the menu changes.
			data.unlockCar(campaign);
			bbdd.SaveData(data);
			((MenuRoad)padre).changeStatus(0);
		}

	}

}
