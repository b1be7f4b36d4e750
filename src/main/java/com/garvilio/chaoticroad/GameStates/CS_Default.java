/*
 * Confirms whether to restore the default options. The first button calls setDefault on the
 * Options parent and then sets its status to 0, while the second button only sets status 0. The
 * layout matches the other yes/no confirmations, with the question taken from group 3 and the
 * button texts from group -1.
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

public class CS_Default extends ConfirmationScreen {

	public CS_Default(Menu padre, ChaoticRoad juego, LanguageStrings lenguaje,AudioManager audio) {
		super(padre, juego, lenguaje,audio);
	}

	@Override
	public void Load(AssetManager content) {
		fondo = content.get("data/Backgrounds/black.png",Texture.class);
		fuente = new Fuente(content.get("data/fuente.png",Texture.class),20);
		titulo = new Fuente(content.get("data/fuente.png",Texture.class),50);
		labels.add(new Text(new Vector2(50,700),fuente,lenguaje.getText(0, 3),Color.WHITE,0));
		// group -1 holds the yes/no button texts
		items.add(new Boton(new Vector2(100,450),titulo,lenguaje.getText(0, -1),Color.WHITE,Color.RED,0,true));
		items.add(new Boton(new Vector2(330,450),titulo,lenguaje.getText(1, -1),Color.WHITE,Color.RED,0,true));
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
	 * setDefault runs before setStatus(0), so the options screen comes back with the defaults
	 * already applied. padre must be an Options instance, or the cast throws ClassCastException.
	 */
	@Override
	public void ButtonHandler() {
		// status 2: button pressed
		if(((Boton)items.get(0)).getStatus()==2){
			((Boton)items.get(0)).setStatus(0);
			((Options)padre).setDefault();
			((Options)padre).setStatus(0);
		}else if(((Boton)items.get(1)).getStatus()==2){
			((Boton)items.get(1)).setStatus(0);	
			((Options)padre).setStatus(0);
		}

	}
	/**
	 * Re-reads the keys used in Load. Calling it before Load throws, because the lists are still
	 * empty.
	 */
	@Override
	public void changeLang(){
		labels.get(0).setText(lenguaje.getText(0, 3));
		((Boton)items.get(0)).setText(lenguaje.getText(0, -1));
		((Boton)items.get(1)).setText(lenguaje.getText(1, -1));
	}

}
