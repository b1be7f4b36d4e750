/*
 * Shows a 13-page help screen, each page a full-screen screenshot in English or Spanish chosen
 * from the current language. A page Selection labelled "1/13" to "13/13" picks the screenshot,
 * page 0 also gets a phone overlay image, and a back Boton or the Android back key switches to
 * game state 4. Load queues only textures the AssetManager lacks, blocks until they finish, then
 * Initialize builds the widgets and takes over input.
 */
package com.garvilio.chaoticroad.GameStates;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.GUI.Boton;
import com.garvilio.chaoticroad.GUI.Selection;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class Instrucciones extends Menu implements InputProcessor{
	private Fuente fuente;
	/**
	 * One screenshot per page, indexed by the page Selection position.
	 */
	private Texture[] imagenes;
	private Texture mobil;
	
	public Instrucciones(ChaoticRoad game,LanguageStrings language,AudioManager audioManager){
		super(game, language,audioManager);
	}
	//Override from GameState
	public void Load(AssetManager content){
		if(!content.isLoaded("data/Help/mobil.png"))
			content.load("data/Help/mobil.png",Texture.class);
		if(!content.isLoaded("data/gui/flecha_izq.png"))
			content.load("data/gui/flecha_izq.png",Texture.class);
		if(!content.isLoaded("data/gui/flecha_der.png"))
			content.load("data/gui/flecha_der.png",Texture.class);
		for(int i = 0; i < 13; i++){
			// Any language other than "English" loads the Spanish screenshots.
			if(lenguaje.getLenguaje().equals("English")){
				if(!content.isLoaded("data/Help/English/Screenshot"+i+".png"))
					content.load("data/Help/English/Screenshot"+i+".png",Texture.class);
			}
			else{
				if(!content.isLoaded("data/Help/Spanish/Screenshot"+i+".png"))
					content.load("data/Help/Spanish/Screenshot"+i+".png",Texture.class);
			}
		}
		// Blocks so that fillImages and the gets below find every texture.
		content.finishLoading();
		Initialize(content);
		
	}
	
	public void Initialize(AssetManager content){
		imagenes = new Texture[13]; //Para los 13 pantallazos
		if(lenguaje.getLenguaje().equals("English")){
		}
		mobil = content.get("data/Help/mobil.png", Texture.class);
		fillImages(content);
		
		// data/fuente.png and data/gui/obl_izq.png are not queued here, so they must already be
		// loaded or get throws.
		fuente = new Fuente(content.get("data/fuente.png", Texture.class), 20);
		
		Selection pags = new Selection(new Vector2(160,50),300,100,
								content.get("data/gui/flecha_izq.png", Texture.class),
								content.get("data/gui/flecha_der.png", Texture.class),fuente);
		// Label i+1 sits at position i, so getActual indexes imagenes directly; e.g. "5/13" is
		// position 4.
		for(int i = 1; i < 14; i++){
			pags.AddElem(Integer.valueOf(i).toString()+"/13");
		}
		// Item order matters: 0 is the page Selection, 1 the back Boton.
		items.add(pags);
		items.add(new Boton(new Vector2(20,10), 128, 128, content.get("data/gui/obl_izq.png", Texture.class),Color.WHITE, Color.RED, 0, true));
		
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
	}
	
	public void Unload(AssetManager content){
		items.clear();
		labels.clear();
		fuente = null;
		// The textures stay in the AssetManager; only references and widgets are dropped.
		imagenes = null;
	}
	
	public void UpdateMenu(float gameTime){
		for(int i = 0; i < items.size;i++){
			items.get(i).Update(gameTime, juego.getCamera());
		}
		ButtonHandler();
		audio.PlayMusic("Main");
	}
	
	public void DrawMenu(float gt, SpriteBatch spb){
		spb.begin();
		// Screenshot is drawn first as the background, then the widgets over it.
		spb.draw(imagenes[((Selection)items.get(0)).getActual()], 0,0,480,800);
		for(int i = 0; i < items.size;i++){
			items.get(i).Draw(spb);
		}
		// Only the first page gets the phone image, centred at 112,400 in a 256x256 box.
		if(((Selection)items.get(0)).getActual() == 0)	spb.draw(mobil, 112, 400, 256,256);
		spb.end();
	}
	
	public void ButtonHandler(){
		// Status 2 triggers leaving; resetting to 0 stops a repeat on the next frame.
		if(((Boton)items.get(1)).getStatus() == 2){
			((Boton)items.get(1)).setStatus(0);
			
			juego.loadState(4);	
		}
	}
	
	public void fillImages(AssetManager content){
		// Must pick the same folder as Load, or get throws for textures never queued.
		String leng = "Spanish";
		if(lenguaje.getLenguaje().equals("English"))
			leng = "English";
		for(int i = 0; i < 13; i++){
			imagenes[i] = content.get("data/Help/"+leng+"/Screenshot"+Integer.valueOf(i).toString()+".png", Texture.class);
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		// Back key leaves to the same state as the button; nothing is saved on this screen.
		if(keycode == Keys.BACK){
			juego.loadState(4);
		}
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
