/*
 * Builds and runs the level-selection menu. Load queues the button textures, blocks until they are
 * loaded, then calls Initialize, which builds the title label, four text buttons and a back
 * button, starts the "Main" music and takes over input. Once the inherited Menu.Update leaves the
 * loading state, it calls UpdateMenu each frame. With status 0 the buttons are polled and
 * ButtonHandler turns a finished press into a state or level switch. With status 1, updates go to
 * the tutorial prompt, which DrawMenu draws over the menu.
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
import com.garvilio.chaoticroad.GUI.Text;
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.FileManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

/**
 * The menu to select the various levels
 * @see Menu
 */
public class Jugar extends Menu implements InputProcessor
{
	/**
	 * A class to manage databases
	 * @see FileManager
	 */
	private FileManager bbdd;
	private Fuente fuente;
	private Fuente titulo;
	/**
	 * Useful data about the levels 
	 * 
	 * @see Datos
	 */	
	private Datos data;
	private CS_Tutorial CSTutorial;
	private int status;
	
	/**
	 * Status starts at 0, so the buttons are live. The tutorial prompt gets this menu as its first
	 * argument.
	 */
	public Jugar(ChaoticRoad g,LanguageStrings l,AudioManager am,FileManager f,Datos d)
	{
		super(g,l,am);
		data=d;
		CSTutorial= new CS_Tutorial(this,g,l,am,f,d);
		status=0;
	}
	
	public void Load(AssetManager content) 
	{
		if(!content.isLoaded("data/gui/boton.png"))
			content.load("data/gui/boton.png",Texture.class);
		if(!content.isLoaded("data/gui/obl_izq.png"))
			content.load("data/gui/obl_izq.png",Texture.class);
		content.finishLoading();
		Initialize(content);		
	}

	public void Initialize(AssetManager content) 
	{
		// fondo.png and fuente.png are not queued in Load, so they must already be in the
		// AssetManager, because get throws for an asset that is not loaded.
		CSTutorial.Load(content);
		fondo=content.get("data/Backgrounds/fondo.png",Texture.class);
		fuente= new Fuente(content.get("data/fuente.png",Texture.class),30);
		titulo= new Fuente(content.get("data/fuente.png",Texture.class),50);
		
		// The label is centred on the 480-wide screen as x = 240 - width/2, so a 200-pixel title
		// starts at x = 140.
		labels.add(new Text(new Vector2(240-titulo.StringSize(lenguaje.getText(0,4)).x/2,700), titulo,lenguaje.getText(0,4), Color.YELLOW,0));
			
		// Indices 0–3 are the text buttons and index 4 is the back arrow, and ButtonHandler
		// depends on this order. The wider second button at x = 65 is still centred, since 65 +
		// 350/2 = 240.
		items.add(new Boton(new Vector2(90,600),300,50,fuente,lenguaje.getText(1,4),Color.YELLOW,Color.RED,content.get("data/gui/boton.png",Texture.class),0,true));
		items.add(new Boton(new Vector2(65,500),350,50,fuente,lenguaje.getText(2,4),Color.YELLOW,Color.RED,content.get("data/gui/boton.png",Texture.class),0,true));
		items.add(new Boton(new Vector2(90,400),300,50,fuente,lenguaje.getText(5,4),Color.YELLOW,Color.RED,content.get("data/gui/boton.png",Texture.class),0,true));
		items.add(new Boton(new Vector2(90,300),300,50,fuente,lenguaje.getText(4,4),Color.YELLOW,Color.RED,content.get("data/gui/boton.png",Texture.class),0,true));	
		items.add(new Boton(new Vector2(20,10),128,128,content.get("data/gui/obl_izq.png",Texture.class),Color.WHITE,Color.RED,0,true));
		
		
		audio.PlayMusic("Main");
		Gdx.input.setInputProcessor(this);
		// Catching the back key sends BACK to keyDown instead of letting the system act on it.
		Gdx.input.setCatchBackKey(true);
	}

	public void Unload(AssetManager content) 
	{
		CSTutorial.Unload(content);
		// Initialize appends to these arrays, so without clearing them a reload would duplicate
		// every button and label.
		items.clear();
		labels.clear();
		fuente=null;
		fondo=null;
		titulo=null;
	}

	public void UpdateMenu(float gameTime)
	{
		switch(status)
		{
			default:
				break;
				
			case 0:
				UpdatePlay(gameTime);
				break;
			
			case 1:
				CSTutorial.Update(gameTime);
				break;
		}
	}
	
	public void UpdatePlay(float gameTime)
	{
		for(int i=0;i<items.size;i++)
		{
			items.get(i).Update(gameTime, juego.getCamera());
		}
		ButtonHandler();
	}
	
	public void DrawMenu(float gt,SpriteBatch spb)
	{
		spb.begin();
			spb.draw(fondo, 0, 0, 480, 800);
				int i;
				for(i=0;i<items.size;i++)
					items.get(i).Draw(spb);
				for(i=0;i<labels.size;i++)
					labels.get(i).Draw(spb);
			// The prompt is drawn in the same batch after the items and labels, so it appears on
			// top of them.
			if(status==1)
				CSTutorial.Draw(gt,spb);
		spb.end();
	}
	
	public void ButtonHandler()
	{
		// A status of 2 marks a finished press. Each branch resets it to 0 first so it does not
		// fire again next frame, and the else-if chain handles at most one button per frame.
		if (((Boton)items.get(0)).getStatus()==2)
		{
			((Boton)items.get(0)).setStatus(0);
			// When data.tutorial is set, the tutorial prompt is shown instead of going straight to
			// state 5.
			if(data.tutorial)
				changeStatus(1);
			else
				juego.loadState(5);
		}	
		else if (((Boton)items.get(1)).getStatus()==2)
		{
			((Boton)items.get(1)).setStatus(0);
			juego.loadState(7);
		}	
		else if (((Boton)items.get(2)).getStatus()==2)
		{
			((Boton)items.get(2)).setStatus(0);
			juego.loadLevel("Tutorial",Level.LevelStatus.INGAME);
		}
			
		else if (((Boton)items.get(3)).getStatus()==2)
		{
			((Boton)items.get(3)).setStatus(0);
			juego.loadState(8);
		}
		else if (((Boton)items.get(4)).getStatus()==2)
		{
			((Boton)items.get(4)).setStatus(0);
			juego.loadState(1);
		}
	}
	
	public void changeStatus(int s)
	{
		// Values other than 0 or 1 are ignored, which keeps status inside the cases UpdateMenu
		// handles.
		if(s==0 || s==1)
			status=s;
	}
	
	public boolean keyDown(int keycode)
	{
		// Back leaves to state 1 only from the menu itself and is ignored while the tutorial
		// prompt is open. Returning false leaves the event unconsumed.
		if(keycode==Keys.BACK)
			if(status==0)
				juego.loadState(1);
		return false;
	}

	public boolean keyUp(int keycode) 
	{
		// The remaining callbacks do nothing, because button presses are read by polling in
		// UpdatePlay.
		return false;
	}
	public boolean keyTyped(char character) 
	{
		return false;
	}

	public boolean touchDown(int x, int y, int pointer, int button) 
	{
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) 
	{
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) 
	{
		return false;
	}

	public boolean scrolled(float amountX, float amountY) 
	{
		return false;
	}

	public boolean mouseMoved(int x, int y) 
	{
		return false;
	}
	
}
