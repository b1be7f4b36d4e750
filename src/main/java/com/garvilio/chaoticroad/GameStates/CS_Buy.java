/*
 * Asks the player a three-way question on a black background, and every answer sets its MainMenu
 * parent back to status 0. The first button opens the market page through juego.resolver and then
 * calls Buy_Dont_Ask. The second button only closes the screen. The third closes it and then calls
 * Buy_Dont_Ask. Label and button texts come from LanguageStrings, and changeLang re-reads the same
 * keys Load used, so a language switch refreshes the screen in place.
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

public class CS_Buy extends ConfirmationScreen {

	public CS_Buy(Menu padre,ChaoticRoad juego,LanguageStrings lenguaje,AudioManager audio) {
		super(padre, juego, lenguaje,audio);
	}

	@Override
	public void Load(AssetManager content) {
		fondo = content.get("data/Backgrounds/black.png",Texture.class);
		fuente = new Fuente(content.get("data/fuente.png",Texture.class),20);
		titulo = new Fuente(content.get("data/fuente.png",Texture.class),30);
		labels.add(new Text(new Vector2(50,700),fuente,lenguaje.getText(0, 30),Color.WHITE,0));
		// buttons centred horizontally on a 480 wide screen
		items.add(new Boton(new Vector2(240-titulo.StringSize(lenguaje.getText(1, 30)).x/2,450),titulo,lenguaje.getText(1, 30),Color.WHITE,Color.RED,0,true));
		items.add(new Boton(new Vector2(240-titulo.StringSize(lenguaje.getText(2, 28)).x/2,350),titulo,lenguaje.getText(2, 28),Color.WHITE,Color.RED,0,true));
		items.add(new Boton(new Vector2(240-titulo.StringSize(lenguaje.getText(3, 28)).x/2,250),titulo,lenguaje.getText(3, 28),Color.WHITE,Color.RED,0,true));
		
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
	 * The else-if chain handles at most one button per Update, checking them in list order. Each
	 * branch sets its button back to 0 before acting, so a single press is handled once.
	 */
	@Override
	public void ButtonHandler() {
		// status 2: button pressed
		if(((Boton)items.get(0)).getStatus()==2){
			((Boton)items.get(0)).setStatus(0);
			juego.resolver.openMarketUrl();
			juego.resolver.Buy_Dont_Ask();
			((MainMenu)padre).setStatus(0);
		}else if(((Boton)items.get(1)).getStatus()==2){
			((Boton)items.get(1)).setStatus(0);
			((MainMenu)padre).setStatus(0);
		}else if(((Boton)items.get(2)).getStatus()==2){
			((Boton)items.get(2)).setStatus(0);
			((MainMenu)padre).setStatus(0);
			juego.resolver.Buy_Dont_Ask();
			
			
		}
	}
	/**
	 * Must run after Load, because it indexes label 0 and buttons 0 to 2. The keys match those in
	 * Load exactly.
	 */
	@Override
	public void changeLang(){
		labels.get(0).setText(lenguaje.getText(0, 30));
		((Boton)items.get(0)).setText(lenguaje.getText(1, 30));
		((Boton)items.get(1)).setText(lenguaje.getText(2, 28));
		((Boton)items.get(2)).setText(lenguaje.getText(3, 28));
	}

}
