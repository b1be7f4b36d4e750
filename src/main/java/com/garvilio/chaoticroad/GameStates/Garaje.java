/*
 * Runs the garage menu, where the player picks a paint colour and one of the unlocked car types.
 * Load queues the textures and blocks until they are ready, then Initialize builds two Selection
 * widgets (colour, car) and a back Boton. Each UpdateMenu turns the car label into a type index.
 * DrawMenu combines that index with the colour position to choose a preview texture. Leaving
 * through the button or the Android back key stores both choices in the shared Datos, saves them
 * through FileManager and switches to game state 2.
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
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.FileManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

/**
 * Relies on the fixed order of items: 0 is the colour Selection, 1 the car Selection, 2 the back
 * Boton; ButtonHandler, DrawMenu and keyDown cast by these positions.
 */
public class Garaje extends Menu implements InputProcessor{
	/**
	 * Holds 25 textures in five blocks of five, one block per car type in the order main, 4x4,
	 * rocket, power, micro. Within each block the colours run red, blue, pink, green, black.
	 */
	private Texture[] coches;
	private Fuente fuente;
	private Datos data;
	private FileManager bbdd;
	/**
	 * Car type index 0–4 taken from the car label, used as the block offset into coches.
	 */
	private int actual;
	
	public Garaje(ChaoticRoad game,LanguageStrings language,AudioManager audioManager, FileManager fileManager, Datos datos){
		super(game,language,audioManager);
		data = datos;
		bbdd = fileManager;
		actual = 0;
	}
	//Override from GameState
	public void Load(AssetManager content){
		// Shared GUI textures are queued only when absent, so textures already held by the manager
		// from another menu are not queued again.
		if(!content.isLoaded("data/Backgrounds/fondo_garaje.png"))
			content.load("data/Backgrounds/fondo_garaje.png", Texture.class);
		if(!content.isLoaded("data/gui/obl_izq.png"))
			content.load("data/gui/obl_izq.png", Texture.class);
		if(!content.isLoaded("data/gui/flecha_izq.png"))
			content.load("data/gui/flecha_izq.png",Texture.class);
		if(!content.isLoaded("data/gui/flecha_der.png"))
			content.load("data/gui/flecha_der.png",Texture.class);
		
		// The car textures are queued on every Load with no isLoaded check.
		content.load("data/entities/vehicles/maincar/Car_Black.png", Texture.class);
		content.load("data/entities/vehicles/maincar/Car_Blue.png", Texture.class);
		content.load("data/entities/vehicles/maincar/Car_Green.png", Texture.class);
		content.load("data/entities/vehicles/maincar/Car_Pink.png", Texture.class);
		content.load("data/entities/vehicles/maincar/Car_Red.png", Texture.class);
		
		content.load("data/entities/vehicles/4x4/4x4_black.png", Texture.class);
		content.load("data/entities/vehicles/4x4/4x4_blue.png", Texture.class);
		content.load("data/entities/vehicles/4x4/4x4_green.png", Texture.class);
		content.load("data/entities/vehicles/4x4/4x4_pink.png", Texture.class);
		content.load("data/entities/vehicles/4x4/4x4_red.png", Texture.class);
		
		content.load("data/entities/vehicles/rocketcar/rocketcar_black.png", Texture.class);
		content.load("data/entities/vehicles/rocketcar/rocketcar_blue.png", Texture.class);
		content.load("data/entities/vehicles/rocketcar/rocketcar_green.png", Texture.class);
		content.load("data/entities/vehicles/rocketcar/rocketcar_pink.png", Texture.class);
		content.load("data/entities/vehicles/rocketcar/rocketcar_red.png", Texture.class);
		
		content.load("data/entities/vehicles/powercar/power_black.png", Texture.class);
		content.load("data/entities/vehicles/powercar/power_blue.png", Texture.class);
		content.load("data/entities/vehicles/powercar/power_green.png", Texture.class);
		content.load("data/entities/vehicles/powercar/power_pink.png", Texture.class);
		content.load("data/entities/vehicles/powercar/power_red.png", Texture.class);
		
		content.load("data/entities/vehicles/microcar/microcar_black.png", Texture.class);
		content.load("data/entities/vehicles/microcar/microcar_blue.png", Texture.class);
		content.load("data/entities/vehicles/microcar/microcar_green.png", Texture.class);
		content.load("data/entities/vehicles/microcar/microcar_pink.png", Texture.class);
		content.load("data/entities/vehicles/microcar/microcar_red.png", Texture.class);
		
		// Blocks until every queued asset is loaded, so the get calls in Initialize find them.
		content.finishLoading();
		Initialize(content);
		
	}
	
	public void Initialize(AssetManager content){
		// 25 slots is five car types times five colours.
		coches = new Texture[25]; //5 colores 5 tipos
		fillImages(content);
		
		
		fondo = content.get("data/Backgrounds/fondo_garaje.png", Texture.class);
		
		// data/fuente.png is not queued in Load, so it must already be in the manager or get
		// throws.
		fuente = new Fuente(content.get("data/fuente.png", Texture.class), 20);
		
		Selection colors = new Selection(new Vector2(90,150),300,100,
								content.get("data/gui/flecha_izq.png", Texture.class),
								content.get("data/gui/flecha_der.png", Texture.class),fuente);
		// Five colour labels; label position i selects texture i inside each car block.
		colors.AddElem(lenguaje.getText(2, 15));
		colors.AddElem(lenguaje.getText(3, 15));
		colors.AddElem(lenguaje.getText(4, 15));
		colors.AddElem(lenguaje.getText(5, 15));
		colors.AddElem(lenguaje.getText(6, 15));
		
		// Starts on the previously saved colour.
		colors.setActual(data.skin);
		
		Selection cars = new Selection(new Vector2(90,340),300,100,
						content.get("data/gui/flecha_izq.png", Texture.class),
						content.get("data/gui/flecha_der.png", Texture.class),fuente);
		// Main Car is always offered; the others appear only when data.getCar reports them
		// unlocked, so a car's position in this list can differ from its type index.
		cars.AddElem("Main Car");
		if(data.getCar(0)){
			cars.AddElem("4x4");
		}
		if(data.getCar(1)){
			cars.AddElem("Rocket Car");
		}
		if(data.getCar(2)){
			cars.AddElem("Power Car");
		}
		if(data.getCar(3)){
			cars.AddElem("Micro Car");
		}
			
		// Starts on the previously saved car.
		cars.setActual(data.car);
		
		items.add(colors);
		items.add(cars);
		items.add(new Boton(new Vector2(20,10), 128, 128, content.get("data/gui/obl_izq.png", Texture.class),Color.WHITE, Color.RED, 0, true));
		
		// Makes this screen the input processor so keyDown sees the back key, and catches the
		// Android back key so the system does not handle it.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
	}
	
	public void Unload(AssetManager content){
		// Only the widget lists and references are dropped; the textures stay in the AssetManager.
		items.clear();
		labels.clear();
		fuente = null;
		fondo = null;
		coches = null;
	}
	
	public void UpdateMenu(float gameTime){
		for(int i = 0; i < items.size;i++){
			// Widgets update first, so ButtonHandler sees this frame's button state.
			items.get(i).Update(gameTime, juego.getCamera());
		}
		ButtonHandler();
		audio.PlayMusic("Main");
		// Guards against an emptied items list after Unload.
		if(items.size > 0){
			// Maps by label rather than selection position, because locked cars are left out of
			// the list. If only Rocket Car is unlocked it sits at position 1, yet this chain sets
			// actual to 2.
			if(((Selection)items.get(1)).getValor().equals("Main Car"))
				actual = 0;
			else if(((Selection)items.get(1)).getValor().equals("4x4")){
				actual = 1;
			}
			else if(((Selection)items.get(1)).getValor().equals("Rocket Car")){
				actual = 2;
			}
			else if(((Selection)items.get(1)).getValor().equals("Power Car")){
				actual = 3;
			}
			else if(((Selection)items.get(1)).getValor().equals("Micro Car")){
				actual = 4;
			}	
		}
		
	}
	
	public void DrawMenu(float gt, SpriteBatch spb){
		spb.begin();
		spb.draw(fondo, 0, 0,480,800);
		for(int i = 0; i < items.size;i++){
			items.get(i).Draw(spb);
		}
		// The texture index is colour position plus five times the type, e.g. colour 3 with Rocket
		// Car (2) gives 13, rocketcar_green. Each car is drawn rotated 90 degrees about its
		// bottom-left origin. The micro car uses a smaller 32x64 region drawn at x 270 instead of
		// the 60x120 size at x 300.
		if(actual != 4)
			spb.draw(coches[((Selection)items.get(0)).getActual()+(5*actual)], 300, 500, 0,0, 60,120, 1, 1, 90, 0, 0, 60, 128, false, false);
		else spb.draw(coches[((Selection)items.get(0)).getActual()+(5*actual)], 270, 500, 0,0, 32,64, 1, 1, 90, 0, 0, 32, 64, false, false);
		spb.end();
	}
	
	public void ButtonHandler(){
		// Status 2 triggers the exit. Resetting it to 0 stops the same press from firing again on
		// a later frame.
		if(((Boton)items.get(2)).getStatus() == 2){
			((Boton)items.get(2)).setStatus(0);
			
			// Stores the colour as its position and the car as its label text, the same values
			// keyDown stores.
			data.skin = ((Selection)items.get(0)).getActual();
			data.car = ((Selection)items.get(1)).getValor();
			// Saved before the state switch so the choice persists on disk.
			bbdd.SaveData(data);
			juego.loadState(2);	
		}
	}
	
	public void fillImages(AssetManager content){
		coches[0] = content.get("data/entities/vehicles/maincar/Car_Red.png", Texture.class);
		coches[1] = content.get("data/entities/vehicles/maincar/Car_Blue.png", Texture.class);
		coches[2] = content.get("data/entities/vehicles/maincar/Car_Pink.png", Texture.class);
		coches[3] = content.get("data/entities/vehicles/maincar/Car_Green.png", Texture.class);
		coches[4] = content.get("data/entities/vehicles/maincar/Car_Black.png", Texture.class);
		
		coches[5] = content.get("data/entities/vehicles/4x4/4x4_red.png", Texture.class);
		coches[6] = content.get("data/entities/vehicles/4x4/4x4_blue.png", Texture.class);
		coches[7] = content.get("data/entities/vehicles/4x4/4x4_pink.png", Texture.class);
		coches[8] = content.get("data/entities/vehicles/4x4/4x4_green.png", Texture.class);
		coches[9] = content.get("data/entities/vehicles/4x4/4x4_black.png", Texture.class);
		
		coches[10] = content.get("data/entities/vehicles/rocketcar/rocketcar_red.png", Texture.class);
		coches[11] = content.get("data/entities/vehicles/rocketcar/rocketcar_blue.png", Texture.class);
		coches[12] = content.get("data/entities/vehicles/rocketcar/rocketcar_pink.png", Texture.class);
		coches[13] = content.get("data/entities/vehicles/rocketcar/rocketcar_green.png", Texture.class);
		coches[14] = content.get("data/entities/vehicles/rocketcar/rocketcar_black.png", Texture.class);
		
		coches[15] = content.get("data/entities/vehicles/powercar/power_red.png", Texture.class);
		coches[16] = content.get("data/entities/vehicles/powercar/power_blue.png", Texture.class);
		coches[17] = content.get("data/entities/vehicles/powercar/power_pink.png", Texture.class);
		coches[18] = content.get("data/entities/vehicles/powercar/power_green.png", Texture.class);
		coches[19] = content.get("data/entities/vehicles/powercar/power_black.png", Texture.class);
		
		coches[20] = content.get("data/entities/vehicles/microcar/microcar_red.png", Texture.class);
		coches[21] = content.get("data/entities/vehicles/microcar/microcar_blue.png", Texture.class);
		coches[22] = content.get("data/entities/vehicles/microcar/microcar_pink.png", Texture.class);
		coches[23] = content.get("data/entities/vehicles/microcar/microcar_green.png", Texture.class);
		coches[24] = content.get("data/entities/vehicles/microcar/microcar_black.png", Texture.class);
	}

	@Override
	public boolean keyDown(int keycode) {
		// Back key performs the same save-and-leave as the on-screen button. Returning false
		// leaves the event unconsumed.
		if(keycode == Keys.BACK){
			data.skin = ((Selection)items.get(0)).getActual();
			data.car = ((Selection)items.get(1)).getValor();
			bbdd.SaveData(data);
			juego.loadState(2);	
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
