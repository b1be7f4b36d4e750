/*
 * Shows the settings screen, where language, music volume, effects volume and sound on/off are
 * edited through widgets and applied live on every frame. Initialize builds the widgets in a fixed
 * order in items and keeps a snapshot of the starting settings in aux, so the player can later
 * revert to it. The status field chooses whether updates go to the widgets (0), the exit
 * confirmation (1) or the reset-to-default confirmation (2). The exit paths either save the
 * settings through the FileManager or restore the snapshot, and then load state 1.
 */
package com.garvilio.chaoticroad.GameStates;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.GUI.Boton;
import com.garvilio.chaoticroad.GUI.CheckBoton;
import com.garvilio.chaoticroad.GUI.Selection;
import com.garvilio.chaoticroad.GUI.Slider;
import com.garvilio.chaoticroad.GUI.Text;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.FileManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;
import com.garvilio.chaoticroad.Misc.Settings;

public class Options extends Menu implements InputProcessor
	{
	/**
	 * aux is the copy taken when the screen opens and is what restore reverts to; settings is the
	 * shared object that refresh rewrites every frame.
	 */
	private Settings aux, settings;
	private Fuente fuente, titulo;
	private FileManager bbdd;
	/**
	 * 0 means the options are editable, 1 means the exit dialog is showing and 2 means the default
	 * dialog is showing.
	 */
	private int status;
	private ConfirmationScreen CSExit, CSDefault;
	
	public Options(ChaoticRoad g, LanguageStrings l, AudioManager am, FileManager fm, Settings s)
		{
		super(g, l, am);
		bbdd= fm;
		settings= s;
		Gdx.input.setInputProcessor(this);
		status= 0;
		// Both dialogs receive this screen.
		CSExit= new CS_Exit(this, g, l ,am);
		CSDefault= new CS_Default(this, g, l, am);
		}

	@Override
	public void Load(AssetManager content)
		{
		if(!content.isLoaded("data/gui/boton.png")) content.load("data/gui/boton.png", Texture.class);
		if(!content.isLoaded("data/gui/obl_izq.png")) content.load("data/gui/obl_izq.png", Texture.class);
		if(!content.isLoaded("data/gui/flecha_izq.png")) content.load("data/gui/flecha_izq.png", Texture.class);
		if(!content.isLoaded("data/gui/flecha_der.png")) content.load("data/gui/flecha_der.png", Texture.class);
		if(!content.isLoaded("data/gui/barra.png")) content.load("data/gui/barra.png", Texture.class);
		if(!content.isLoaded("data/gui/barra_2.png")) content.load("data/gui/barra_2.png", Texture.class);
		if(!content.isLoaded("data/gui/b_default.png")) content.load("data/gui/b_default.png", Texture.class);
		if(!content.isLoaded("data/gui/altavozON.png")) content.load("data/gui/altavozON.png", Texture.class);
		if(!content.isLoaded("data/gui/altavozOFF.png")) content.load("data/gui/altavozOFF.png", Texture.class);
		// finishLoading blocks until every queued texture is ready, so Initialize can call
		// content.get without failing on an asset that is still loading.
		content.finishLoading();
		Initialize(content);
		}

	@Override
	public void Initialize(AssetManager content)
		{
		CSExit.Load(content);
		CSDefault.Load(content);
		fondo= content.get("data/Backgrounds/fondo.png", Texture.class);
		fuente= new Fuente (content.get("data/fuente.png",Texture.class),20);
		titulo= new Fuente (content.get("data/fuente.png",Texture.class),50);
		
		// The snapshot is taken before any widget exists, so it holds the values as they were on
		// entry.
		aux= new Settings(settings.getLenguaje(), settings.getMusica(), settings.getFX(), settings.getSound());

		Selection lenguas=new Selection(new Vector2(90, 570), 300, 80,content.get("data/gui/flecha_izq.png", Texture.class), content.get("data/gui/flecha_der.png",Texture.class), fuente);
		lenguas.AddElem("Español");lenguas.AddElem("English");
		// Any language other than "Español" selects index 1 ("English").
		if(settings.getLenguaje().equals("Español"))
			lenguas.setActual(0);
		else lenguas.setActual(1);
		
		// The slider works in whole steps from 0 to 100, so a stored volume of 0.75 starts the
		// slider at 75.
		Slider music= new Slider(Math.round(settings.getMusica()*100), 100, new Vector2(115, 430), 250, 50, content.get("data/gui/barra.png", Texture.class), content.get("data/gui/barra_2.png", Texture.class), fuente);
		Slider fx= new Slider(Math.round(settings.getFX()*100), 100, new Vector2(115, 310), 250, 50,content.get("data/gui/barra.png", Texture.class), content.get("data/gui/barra_2.png", Texture.class), fuente);
		CheckBoton sonido= new CheckBoton (new Vector2(200,170), 80, 80, content.get("data/gui/altavozON.png", Texture.class), content.get("data/gui/altavozOFF.png", Texture.class), Color.WHITE, Color.RED, 0, settings.getSound());
		
		// The order of insertion fixes the indexes that ButtonHandler, refresh, restore and
		// touchDragged cast to: 0 language, 1 music, 2 FX, 3 sound, 4 exit, 5 default.
		items.add(lenguas);
		
		items.add(music);
		items.add(fx);
		items.add(sonido);
		
		items.add(new Boton(new Vector2(20, 10), 128,128,content.get("data/gui/obl_izq.png", Texture.class), Color.WHITE, Color.RED,  0,true));
		items.add(new Boton(new Vector2(240, 10),128,128,content.get("data/gui/b_default.png", Texture.class), Color.WHITE, Color.RED,  0,true));
		
		// Each label is centred on x = 240, which is half of the 480-wide background, by
		// subtracting half its measured width. changeLang relies on this label order.
		labels.add(new Text(new Vector2(240-titulo.StringSize(lenguaje.getText(0,1)).x/2,700), titulo, lenguaje.getText(0,1),Color.ORANGE,1));
		labels.add(new Text(new Vector2(240-fuente.StringSize(lenguaje.getText(1,1)).x/2,640), fuente, lenguaje.getText(1,1),Color.WHITE,1));
		labels.add(new Text(new Vector2(240-fuente.StringSize(lenguaje.getText(2,1)).x/2,500), fuente, lenguaje.getText(2,1),Color.WHITE,1));
		labels.add(new Text(new Vector2(240-fuente.StringSize(lenguaje.getText(3,1)).x/2,380), fuente, lenguaje.getText(3,1),Color.WHITE,1));
		
		audio.PlayMusic("Main");
		Gdx.input.setInputProcessor(this);
		// Catching the back key lets keyDown open the exit dialog instead of the platform closing
		// the app.
		Gdx.input.setCatchBackKey(true);
		}

	@Override
	public void Unload(AssetManager content) 
		{
		CSExit.Unload(content);
		CSDefault.Unload(content);
		items.clear();
		labels.clear();
		fondo= null;
		fuente= null;
		titulo= null;
		aux= null;
		}

	@Override
	public void UpdateMenu(float gameTime) 
		{
		switch(status)
			{
			// While a dialog is open, the option widgets get no updates, so they cannot change
			// underneath it.
			case 0:
				UpdateOptions(gameTime);
				break;
			case 1:
				CSExit.Update(gameTime);
				break;
			case 2:
				CSDefault.Update(gameTime);
				break;
			}
		}
	
	public void UpdateOptions (Float gameTime) 
		{
		for(int i=0; i<items.size; i++)
			items.get(i).Update(gameTime, juego.getCamera());
		ButtonHandler();
		// Because refresh runs after every update, changes take effect at once, before the player
		// chooses to save or discard.
		refresh();
		}

	@Override
	public void DrawMenu(float gt, SpriteBatch spb) 
		{
		spb.begin();
		spb.draw(fondo, 0,0,480, 800);
		int i;
		for(i= 0; i< items.size; i++)
			items.get(i).Draw(spb);
		for(i=0; i< labels.size; i++)
			labels.get(i).Draw(spb);
		// The dialog is drawn after the widgets and labels, so it appears on top of them.
		if (status== 1)
			CSExit.Draw(gt, spb);
		if(status== 2)
			CSDefault.Draw(gt, spb);
		spb.end();
		}
	///////////////////////////////////////////////////////////////////////////////////////////////
	public void setStatus(int newStatus)
		{
		if(status>=0 && status <3)
			status= newStatus;	
		}
	
	public void ButtonHandler ()
		{
		// A status of 2 is treated as a completed press. Resetting it to 0 stops the same press
		// from firing again on the next frame. Because of the else-if chain, at most one widget is
		// handled per frame.
		if(((CheckBoton)items.get(3)).getStatus()== 2)
			{
			((CheckBoton)items.get(3)).setStatus(0);
			((CheckBoton)items.get(3)).swapValue();
			}
		else if(((Boton)items.get(4)).getStatus()== 2)
			{
			((Boton)items.get(4)).setStatus(0);
			setStatus(1);
			}
		else if(((Boton)items.get(5)).getStatus()== 2)
			{
			((Boton)items.get(5)).setStatus(0);
			setStatus(2);
			}
		}

	public void changeLang()
		{
		labels.get(0).setText(lenguaje.getText(0,1));
		labels.get(1).setText(lenguaje.getText(1,1));
		labels.get(2).setText(lenguaje.getText(2,1));
		labels.get(3).setText(lenguaje.getText(3,1));
		
		CSExit.changeLang();
		CSDefault.changeLang();
		}
	
	public void refresh()	//Se llama a esto para actualizar los cambios
		{
		// The values are read from the widgets by fixed index; the sliders supply their proportion
		// rather than their 0–100 step.
		settings.Load(((Selection)items.get(0)).getValor(), ((Slider)items.get(1)).getProporcion(), ((Slider)items.get(2)).getProporcion(),((CheckBoton)items.get(3)).activated());
		System.out.println(settings.getFX()+","+settings.getMusica()+","+settings.getSound());
		
		// The language file is reloaded and the labels are re-texted only when the language
		// changed, not on every frame.
		if(lenguaje.getLenguaje() != settings.getLenguaje())
			{
			lenguaje.Load(settings.getLenguaje());
			changeLang();
			}
		
		audio.setVolume(settings.getMusica(), settings.getFX());
		audio.turnON(settings.getSound());
		}
	
	public void restore()
		{
		// Puts the entry snapshot back into settings, reapplies language and audio, and then
		// pushes the values back into the widgets so that the next refresh does not overwrite the
		// restored values.
		settings.Load(aux.getLenguaje(), aux.getMusica(), aux.getFX(), aux.getSound());
		if(lenguaje.getLenguaje() != settings.getLenguaje())
			{
			lenguaje.Load(settings.getLenguaje());
			changeLang();
			}
		audio.setVolume(settings.getMusica(), settings.getFX());
		audio.turnON(settings.getSound());
		((Selection)items.get(0)).setActual(settings.getLenguaje());
		((Slider)items.get(1)).setValor(Math.round(settings.getMusica()*100));
		((Slider)items.get(2)).setValor(Math.round(settings.getFX()*100));
		((CheckBoton)items.get(3)).setValue(settings.getSound());
		}
	
	public void setDefault()
		{
		// Same sync as restore, but the source is the settings' own defaults instead of the
		// snapshot.
		settings.Default();
		if(lenguaje.getLenguaje() != settings.getLenguaje())
			{
			lenguaje.Load(settings.getLenguaje());
			changeLang();
			}
		audio.setVolume(settings.getMusica(), settings.getFX());
		audio.turnON(settings.getSound());
		((Selection)items.get(0)).setActual(settings.getLenguaje());
		((Slider)items.get(1)).setValor(Math.round(settings.getMusica()*100));
		((Slider)items.get(2)).setValor(Math.round(settings.getFX()*100));
		((CheckBoton)items.get(3)).setValue(settings.getSound());
		}
	
	/**
	 * Writes the current settings through the FileManager, then loads state 1.
	 */
	public void Exit_Save()
		{
		setStatus(0);
		bbdd.SaveSettings(settings);
		juego.loadState(1);
		}
	
	public void Exit_NoSave()
		{
		setStatus(0);
		// Reverting before leaving means the unsaved edits no longer apply once state 1 loads.
		restore();
		juego.loadState(1);
		}
	///////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public boolean keyDown(int keycode) 
		{
		// Code 4 is libGDX's Input.Keys.BACK. It opens the exit dialog only when no dialog is
		// already showing.
		if(keycode==4 && status ==0)
			setStatus(1);
		return false;
		}
	@Override	public boolean keyUp(int keycode) {return false;}@Override	public boolean keyTyped(char character) {return false;}@Override	public boolean touchDown(int x, int y, int pointer, int button) 	{return false;}@Override	public boolean touchUp(int x, int y, int pointer, int button) 	{return false;}
	@Override
	public boolean touchDragged(int x, int y, int pointer)
		{
		// The size check makes sure Initialize has filled all six widgets before the casts by
		// index.
		if(items.size ==6 && status==0)
			{
				Vector3 v= new Vector3(x,y,0);
				// unproject turns the screen position (y measured downward) into camera
				// coordinates, which the slider bounds and its value use.
				juego.getCamera().unproject(v);
				if (((Slider)items.get(1)).Contiene(v))
					((Slider)items.get(1)).changeValue((int)v.x);
				if (((Slider)items.get(2)).Contiene(v))
					((Slider)items.get(2)).changeValue((int)v.x);
			}
		return false;
		}
	@Override	public boolean scrolled(float amountX, float amountY) {return false;}@Override    public boolean mouseMoved(int x, int y) {return false;}
	}
