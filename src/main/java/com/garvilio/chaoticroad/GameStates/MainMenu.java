/*
 * Builds and runs the title screen. On Android the constructor may open on the rate or buy prompt
 * and reads the sign-in state into the connect button's colour. Load queues the textures, waits
 * for them, then calls Initialize, which adds seven buttons, a purchase button only when a
 * resolver exists and isAct() is false, and the close, rate and buy dialogs. UpdateMenu dispatches
 * on status: 0 polls the buttons through ButtonHandler, and 1 to 3 route updates to the close,
 * rate and buy dialogs, which DrawMenu draws over the menu. The back key at status 0 opens the
 * close dialog.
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
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

/**
 * The main menu of the game
 * @see Menu
 */
public class MainMenu extends Menu implements InputProcessor
{
	private CS_Buy buy;
	private CS_Close close;
	private Fuente fuente;
	private Fuente mfuente;
	private CS_Rate rate;
	private int adcounter=0;
	private int status;
	/**
	 * Colour of the connect button: green when signed in, white otherwise. It is set before
	 * Initialize so the button is built with it.
	 */
	private Color conexion;

	
	public MainMenu(ChaoticRoad g, LanguageStrings l, AudioManager am)
	{
		super(g, l, am);
		if(juego.platform==ChaoticRoad.Platform.ANDROID)
		{
			// Rate is checked before Buy, so if both return true the rate prompt is the one shown.
			if(juego.resolver.Rate())
				status=2;
			else if(juego.resolver.Buy())
				status=3;
			else
				status=0;
			// At this point items is still empty, so only conexion is set; the items.size guard in
			// setColorConnected skips the button.
			setColorConnected();
		}
		else
		{
			// Off Android no resolver is queried and the button starts white.
			status=0;
			conexion=Color.WHITE;
		}
	}

	public void Load(AssetManager content) 
	{
		if(!content.isLoaded("data/Backgrounds/portada.png"))
			content.load("data/Backgrounds/portada.png",Texture.class);
		if(!content.isLoaded("data/gui/facebook.png"))
			content.load("data/gui/facebook.png",Texture.class);
		if(!content.isLoaded("data/gui/twitter.png"))
			content.load("data/gui/twitter.png",Texture.class);
		if(!content.isLoaded("data/gui/compra.png"))
			content.load("data/gui/compra.png",Texture.class);
		if(!content.isLoaded("data/gui/boton.png"))
			content.load("data/gui/boton.png",Texture.class);
		if(!content.isLoaded("data/gui/conectar.png"))
			content.load("data/gui/conectar.png",Texture.class);
		content.finishLoading();
		Initialize(content);		
	}

	public void Initialize(AssetManager content) 
	{
		fondo=content.get("data/Backgrounds/portada.png",Texture.class);
		fuente= new Fuente(content.get("data/fuente.png",Texture.class),30);
		mfuente=new Fuente(content.get("data/fuente.png",Texture.class),20);
		// Indices 0–6 are fixed by this order, and ButtonHandler relies on it. Index 7 exists only
		// when the purchase button is added below.
		items.add(new Boton(new Vector2(90,450),300,50,fuente,lenguaje.getText(0,0),Color.YELLOW,Color.RED,content.get("data/gui/boton.png",Texture.class),0,true));
		items.add(new Boton(new Vector2(90,350),300,50,fuente,lenguaje.getText(1,0),Color.YELLOW,Color.RED,content.get("data/gui/boton.png",Texture.class),0,true));
		items.add(new Boton(new Vector2(90,250),300,50,fuente,lenguaje.getText(2,0),Color.YELLOW,Color.RED,content.get("data/gui/boton.png",Texture.class),0,true));
		items.add(new Boton(new Vector2(90,150),300,50,fuente,lenguaje.getText(3,0),Color.YELLOW,Color.RED,content.get("data/gui/boton.png",Texture.class),0,true));	
		items.add(new Boton(new Vector2(155,50),50,50,content.get("data/gui/facebook.png",Texture.class),Color.WHITE,Color.RED,0,true));
		items.add(new Boton(new Vector2(275,50),50,50,content.get("data/gui/twitter.png",Texture.class),Color.WHITE,Color.RED,0,true));
		items.add(new Boton(new Vector2(395,50),50,50,content.get("data/gui/conectar.png",Texture.class),conexion,Color.RED,0,true));
		if(juego.resolver!=null && !juego.resolver.isAct())
			items.add(new Boton(new Vector2(35,50),50,50,content.get("data/gui/compra.png",Texture.class),Color.WHITE,Color.RED,0,true));
		// The dialogs are created anew on each Initialize and are given this menu.
		close= new CS_Close(this,juego, lenguaje, audio);
		rate = new CS_Rate(this,juego, lenguaje, audio);
		buy= new CS_Buy (this,juego, lenguaje, audio);
		close.Load(content);
		rate.Load(content);
		buy.Load(content);
		audio.PlayMusic("Main");
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
	}

	public void Unload(AssetManager content) 
	{
		close.Unload(content);
		items.clear();
		labels.clear();
		fuente=null;
		mfuente=null;
		fondo=null;
	}

	public void UpdateMenu(float gameTime)
	{
		// Sign-in runs on the activity's thread, so the connect button's colour follows it here.
		if(juego.platform==ChaoticRoad.Platform.ANDROID)
			setColorConnected();
		switch(status)
		{
			default:
				break;
			
			case 0:
				UpdateMain(gameTime);
				break;
				
			case 1:
				close.Update(gameTime);
				break;
			
			case 2:
				rate.Update(gameTime);
				break;
				
			case 3:
				buy.Update(gameTime);
				break;
		}
	}
	
	public void UpdateMain(float gameTime)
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
			for(int i=0;i<items.size;i++)
				items.get(i).Draw(spb);
			// Draws the literal text "1.1" with the 20-pixel font near the bottom of the screen.
			mfuente.Draw(spb, "1.1", new Vector2(300,10));
		if(status==1)
			close.Draw(gt,spb);
		if(status==2)
			rate.Draw(gt,spb);
		if(status==3)
			buy.Draw(gt,spb);
		spb.end();
	}
	
	public void ButtonHandler()
	{
		// A status of 2 marks a finished press, reset to 0 before acting. The else-if chain
		// handles at most one of buttons 0–6 per frame, while the purchase check below is separate
		// and can also run in the same frame.
		if (((Boton)items.get(0)).getStatus()==2)
		{
			((Boton)items.get(0)).setStatus(0);
			juego.loadState(2);
		}	
		else if (((Boton)items.get(1)).getStatus()==2)
		{
			((Boton)items.get(1)).setStatus(0);
			juego.loadState(3);
		}
		else if (((Boton)items.get(2)).getStatus()==2)
		{
			((Boton)items.get(2)).setStatus(0);
			juego.loadState(4);
		}	
		else if (((Boton)items.get(3)).getStatus()==2)
		{
			((Boton)items.get(3)).setStatus(0);
			setStatus(1);
		}
		else if (((Boton)items.get(4)).getStatus()==2)
		{
			((Boton)items.get(4)).setStatus(0);
			// Without a resolver the link buttons do nothing.
			if(juego.resolver!=null)
				juego.resolver.openUrl("www.facebook.com/examplestudio");
		}
		else if (((Boton)items.get(5)).getStatus()==2)
		{
			((Boton)items.get(5)).setStatus(0);
			if(juego.resolver!=null)
				juego.resolver.openUrl("www.twitter.com/exampledev");
		}
		else if (((Boton)items.get(6)).getStatus()==2)
		{
			((Boton)items.get(6)).setStatus(0);
			// On Android the real sign-in is toggled and its state reread. Elsewhere only the
			// colour flips between white and green.
			if(juego.platform==ChaoticRoad.Platform.ANDROID)
			{
				juego.achievementResolver.connect_disconnect();
				setColorConnected();
			}
			else
				changeColorPC();
		}
		// Index 7 is present only when Initialize added the purchase button.
		if(items.size>7)
		{
			System.out.println(items.size);
			if (((Boton)items.get(7)).getStatus()==2)
			{
				((Boton)items.get(7)).setStatus(0);
				// That button is only added when resolver is non-null, so this call has a resolver
				// to use.
				juego.resolver.Purchase();
			}
		}		
	}
	
	/**
	 * Any value is accepted; values outside 0–3 fall to the default branch, where UpdateMenu
	 * updates nothing.
	 */
	public void setStatus(int i)
	{
		status=i;
	}
	
	public boolean keyDown(int keycode)
	{
		// Back opens the close dialog only from the plain menu and is ignored while a dialog is
		// open.
		if(keycode==Keys.BACK)
			if(status==0)
				setStatus(1);
		return false;
	}

	public boolean keyUp(int keycode) 
	{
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
	
	public void setColorConnected()
	{
		if(juego.achievementResolver.connected())
			conexion=Color.GREEN;
		else
			conexion=Color.WHITE;
		// This guard is needed because the constructor calls this method before any buttons exist.
		// cnormal is the connect button's normal colour.
		if(items.size>6)
			((Boton)items.get(6)).cnormal=conexion;
	}
	
	public void changeColorPC()
	{
		System.out.println(conexion);
		// The reference comparison works because conexion is only ever assigned the Color.WHITE or
		// Color.GREEN constants. For example, a white button turns green, and pressing again turns
		// it white.
		if(conexion==Color.WHITE)
			conexion=Color.GREEN;
		else
			conexion=Color.WHITE;
		if(items.size>6)
			((Boton)items.get(6)).cnormal=conexion;
	}
}
