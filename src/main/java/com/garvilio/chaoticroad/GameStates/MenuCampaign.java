/*
 * Shows the campaign selection screen: four campaign tiles in a two-by-two grid with captions, a
 * title and a back button, laid out on a 480x800 background. Load queues the tile, padlock and
 * arrow textures, blocks until they are ready, then calls Initialize, which builds the labels and
 * buttons and takes over input. Each frame UpdateMenu either updates the buttons and reacts to
 * presses or, when status is 1, hands the frame to the campaign sub-screen. DrawMenu draws the
 * menu and then that sub-screen on top. Tiles whose campaign is locked show a padlock and open the
 * sub-screen instead of starting the campaign.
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
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class MenuCampaign extends Menu implements InputProcessor
{
	private Fuente fuente;
	private Fuente minif;
	/**
	 * 0 while the tiles take input, 1 while the campaign sub-screen is shown; changeStatus keeps
	 * it to these two values.
	 */
	private int status;
	private Fuente titulo;
	private Datos data;
	/**
	 * Built once in the constructor with this menu passed in, then loaded and unloaded together
	 * with it.
	 */
	private CS_Campaign CSCampaign;

	public MenuCampaign(ChaoticRoad g,LanguageStrings l,AudioManager am,Datos d)
	{
		super(g,l,am);
		data = d;
		CSCampaign = new CS_Campaign(this,juego,lenguaje,audio);
	}
	
	@Override
	public void Load(AssetManager content) 
	{
		// Queues C1.png to C4.png, since the bound 5 gives i = 1..4. Each path is queued only if
		// it is not loaded yet, so loading the menu again does not queue it twice.
		for(int i=1;i<5;i++)
			if(!content.isLoaded(new String("data/Campaigns/C" + Integer.valueOf(i).toString() + ".png")))
				content.load(new String("data/Campaigns/C" + Integer.valueOf(i).toString() + ".png"), Texture.class);
		if(!content.isLoaded(new String("data/Campaigns/Candado.png")))
			content.load(new String("data/Campaigns/Candado.png"), Texture.class);
		
		if(!content.isLoaded(new String("data/gui/obl_izq.png")))
			content.load(new String("data/gui/obl_izq.png"), Texture.class);
		
		// Blocks until every queued asset is ready, so the content.get calls in Initialize can
		// read them at once.
		content.finishLoading();
		Initialize(content);
	}

	@Override
	public void Initialize(AssetManager content) 
	{
		status = 0;
		// The background and font textures are not queued in Load, so they must already be loaded
		// in this manager.
		this.fondo = content.get(new String("data/Backgrounds/fondo.png"), Texture.class);
		
		minif = new Fuente(content.get(new String("data/fuente.png"), Texture.class),15);
		
		fuente = new Fuente(content.get(new String("data/fuente.png"), Texture.class),30);
		titulo = new Fuente(content.get(new String("data/fuente.png"), Texture.class),50);
		
		CSCampaign.Load(content);
		
		// Centres the title on the 480-wide screen: a title 200 pixels wide gets x = 240 - 100 =
		// 140.
		labels.add(new Text(new Vector2(240-titulo.StringSize(lenguaje.getText(0,6)).x/2,700),titulo,lenguaje.getText(0,6),Color.YELLOW,0));
		labels.add(new Text(new Vector2(30,460),minif,lenguaje.getText(1,6),Color.WHITE,0));
		labels.add(new Text(new Vector2(330,460),minif,lenguaje.getText(2,6),Color.WHITE,0));
		labels.add(new Text(new Vector2(30,220),minif,lenguaje.getText(3,6),Color.WHITE,0));
		labels.add(new Text(new Vector2(330,220),minif,lenguaje.getText(4,6),Color.WHITE,0));
		
		// The first campaign has no lock check and always shows its own image. Button order is
		// fixed and ButtonHandler relies on it: indexes 0 to 3 are campaigns 0 to 3, and 4 is the
		// back button.
		items.add(new Boton(new Vector2(20,500),150,150,content.get(new String("data/Campaigns/C1.png"), Texture.class),Color.WHITE,Color.RED,0,true));
		if(!data.campaigns.get(1).locked)
			items.add(new Boton(new Vector2(310,500),150,150,content.get(new String("data/Campaigns/C2.png"), Texture.class),Color.WHITE,Color.RED,0,true));
		else
			items.add(new Boton(new Vector2(310,500),150,150,content.get(new String("data/Campaigns/Candado.png"), Texture.class),Color.WHITE,Color.RED,0,true));
		if(!data.campaigns.get(2).locked)
			items.add(new Boton(new Vector2(20,250),150,150,content.get(new String("data/Campaigns/C3.png"), Texture.class),Color.WHITE,Color.RED,0,true));
		else
			items.add(new Boton(new Vector2(20,250),150,150,content.get(new String("data/Campaigns/Candado.png"), Texture.class),Color.WHITE,Color.RED,0,true));
		if(!data.campaigns.get(3).locked)
			items.add(new Boton(new Vector2(310,250),150,150,content.get(new String("data/Campaigns/C4.png"), Texture.class),Color.WHITE,Color.RED,0,true));
		else
			items.add(new Boton(new Vector2(310,250),150,150,content.get(new String("data/Campaigns/Candado.png"), Texture.class),Color.WHITE,Color.RED,0,true));
		
		items.add(new Boton(new Vector2(20,10),128,128,content.get(new String("data/gui/obl_izq.png"), Texture.class),Color.WHITE,Color.RED,0,true));
		
		audio.PlayMusic("Main");
		
		// Sends key events to keyDown below and lets the Android back key reach this menu.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);	
	}

	@Override
	public void Unload(AssetManager content)
	{
		// Initialize appends to these lists, so they must be cleared here before the menu is
		// initialized again.
		items.clear();
		labels.clear();
		fuente = null;
		fondo = null;
		titulo = null;
		CSCampaign.Unload(content);
	}

	@Override
	public void UpdateMenu(float gameTime)
	{
		// While the sub-screen is open the tiles are not updated, so presses on them have no
		// effect.
		switch(status)
		{
			case 0:	UpdateCMP(gameTime); break;
			case 1: CSCampaign.Update(gameTime); break;
		}
	}
	
	public void UpdateCMP(Float gameTime)
	{
		for (int i=0;i<items.size;i++)
			items.get(i).Update(gameTime,juego.getCamera());
		ButtonHandler();
	}
	
	@Override
	public void DrawMenu(float gt, SpriteBatch spb) 
	{
		spb.begin();
		spb.draw(fondo, 0, 0, 480,800);
		for (int i = 0; i<items.size; i++)
			items.get(i).Draw(spb);
		for (int i = 0; i<labels.size; i++)
			labels.get(i).Draw(spb);
		// Drawn last in the same batch pass, so the sub-screen covers the menu.
		if(status == 1)
			CSCampaign.Draw(gt,spb);
		spb.end();
	}
	
	public void changeStatus(int i)
	{
		// Any other value is ignored and the current status stays.
		if(i == 0 || i == 1)
			status = i;
	}
	
	public void ButtonHandler()
	{
		// A button at status 2 is reset to 0 before acting, so a later frame does not see the same
		// status again. Per frame only the first pressed button in index order is handled.
		if(((Boton) items.get(0)).getStatus() == 2)
		{
			((Boton) items.get(0)).setStatus(0);
			juego.loadState(6,0);
		}
		else if(((Boton) items.get(1)).getStatus() == 2)
		{
			((Boton) items.get(1)).setStatus(0);
			// A locked campaign opens the sub-screen. An unlocked one is passed to loadState with
			// its index, so tile 2 gives loadState(6,2).
			if(data.campaigns.get(1).locked)
				changeStatus(1);
			else
				juego.loadState(6,1);
		}
		else if(((Boton) items.get(2)).getStatus() == 2)
		{
			((Boton) items.get(2)).setStatus(0);
			if(data.campaigns.get(2).locked)
				changeStatus(1);
			else
				juego.loadState(6,2);
		}
		else if(((Boton) items.get(3)).getStatus() == 2)
		{
			((Boton) items.get(3)).setStatus(0);
			if(data.campaigns.get(3).locked)
				changeStatus(1);
			else
				juego.loadState(6,3);
		}
		else if(((Boton) items.get(4)).getStatus() == 2)
		{
			((Boton) items.get(4)).setStatus(0);
			// The back button at index 4 goes to state 2, the same target as the back key.
			juego.loadState(2);
		}
	}

	@Override
	public boolean keyDown(int keycode) 
	{
		// Back only leaves from the tile view and is ignored while the sub-screen is open.
		// Returning false leaves the event unconsumed.
		if(keycode == Keys.BACK)
			if(status == 0)
				juego.loadState(2);
		return false;
	}

	@Override
	public boolean keyUp(int keycode) 
	{
		return false;
	}

	@Override
	public boolean keyTyped(char character) 
	{
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) 
	{
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) 
	{
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) 
	{
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) 
	{ 
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) 
	{
		return false;
	}

}
