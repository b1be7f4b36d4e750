/*
 * Shows the challenge selection screen: twelve challenge buttons in a three-by-four grid, each
 * with a star badge, plus a title and a back button. Load queues the star, padlock, arrow and
 * challenge textures, blocks until they are ready, then calls Initialize to build the buttons and
 * take over input. Each frame UpdateMenu either handles the grid or, when status is 1, updates the
 * challenge sub-screen, which DrawMenu draws over the grid. Pressing an unlocked challenge loads
 * its level in overview mode. Pressing a locked one opens the sub-screen with a value taken from
 * the button's row.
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
import com.garvilio.chaoticroad.Levels.Level.LevelStatus;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class MenuChallenges extends Menu implements InputProcessor
{
	/**
	 * 0 while the grid takes input, 1 while the challenge sub-screen is shown.
	 */
	private int status;
	private Fuente titulo;
	private Datos data;
	private CS_Challenge CSC;
	/**
	 * Four textures indexed by each challenge's star value, so that value must lie from 0 to 3.
	 */
	private Texture[] stars;
	
	public MenuChallenges(ChaoticRoad g,LanguageStrings l,AudioManager am,Datos d)
	{
		super(g,l,am);
		data = d;
		CSC = new CS_Challenge(this,juego,lenguaje,audio);
		stars = new Texture[4];
	}

	@Override
	public void Load(AssetManager content) 
	{
		// Each texture is queued only if it is not loaded yet, so loading this menu again does not
		// queue it twice.
		if(!content.isLoaded(new String("data/stars/TE.png")))	
			content.load(new String("data/stars/TE.png"), Texture.class);
		if(!content.isLoaded(new String("data/stars/TB.png")))	
			content.load(new String("data/stars/TB.png"), Texture.class);
		if(!content.isLoaded(new String("data/stars/TS.png")))	
			content.load(new String("data/stars/TS.png"), Texture.class);
		if(!content.isLoaded(new String("data/stars/TG.png")))	
			content.load(new String("data/stars/TG.png"), Texture.class);
			
		if(!content.isLoaded(new String("data/Campaigns/Candado.png")))	
			content.load(new String("data/Campaigns/Candado.png"), Texture.class);
		
		if(!content.isLoaded(new String("data/gui/obl_izq.png")))
			content.load(new String("data/gui/obl_izq.png"), Texture.class);
		
		// Queues challenge1.png to challenge12.png, since i runs 1..12. The file names are
		// one-based while the button indexes are zero-based.
		for(int i=1;i<13;i++)
			if(!content.isLoaded(new String("data/Challenges/challenge" + Integer.valueOf(i).toString() + ".png")))
				content.load(new String("data/Challenges/challenge" + Integer.valueOf(i).toString() + ".png"), Texture.class);
		
		// Blocks until everything is loaded, because Initialize reads the textures straight away.
		content.finishLoading();
		Initialize(content);
	}

	@Override
	public void Initialize(AssetManager content)
	{
		// Slot order is fixed, with TE, TB, TS and TG at 0 to 3, and DrawMenu picks a slot by each
		// challenge's star value.
		stars = new Texture[4];
		status = 0;
		stars[0] = content.get(new String("data/stars/TE.png"), Texture.class);
		stars[1] = content.get(new String("data/stars/TB.png"), Texture.class);
		stars[2] = content.get(new String("data/stars/TS.png"), Texture.class);
		stars[3] = content.get(new String("data/stars/TG.png"), Texture.class);
		// The background and font textures are not queued in Load, so they must already be in this
		// manager.
		this.fondo = content.get(new String("data/Backgrounds/fondo.png"), Texture.class);
		
		titulo = new Fuente(content.get(new String("data/fuente.png"), Texture.class),50);
		CSC.Load(content);
		labels.add(new Text(new Vector2(240-titulo.StringSize(lenguaje.getText(0,12)).x/2,700),titulo,lenguaje.getText(0,12),Color.YELLOW,0));
		
		
		
		// Lays the buttons out row by row. Column i%3 picks x as 45, 190 or 335, and row i/3 picks
		// y as 580, 450, 320 or 190. For i = 7 that is column 1 and row 2, so (190, 320).
		for(int i=0;i<12;i++)
		{
			Vector2 pos = new Vector2();
			if(i%3 == 0)
				pos.x = 45;
			else if(i%3 == 1)
				pos.x = 190;
			else
				pos.x = 335;
			if(i/3 == 0)
				pos.y = 580;
			else if(i/3 == 1)
				pos.y = 450;
			else if(i/3 == 2)
				pos.y = 320;
			else
				pos.y = 190;
			// A locked challenge shows the padlock. The image name uses i+1, so button 0 shows
			// challenge1.png.
			if(!data.ChallengeLocked(i))
				items.add(new Boton(pos,80,80,content.get(new String("data/Challenges/challenge" + Integer.valueOf(i+1).toString() + ".png"), Texture.class),Color.WHITE,Color.RED,0,true));
			else
				items.add(new Boton(pos,80,80,content.get(new String("data/Campaigns/Candado.png"), Texture.class),Color.WHITE,Color.RED,0,true));
		}
		// The back button goes at index 12, after the twelve challenge buttons. ButtonHandler and
		// DrawMenu rely on indexes 0 to 11 being the grid.
		items.add(new Boton(new Vector2(20,10),128,128,content.get(new String("data/gui/obl_izq.png"), Texture.class),Color.WHITE,Color.RED,0,true));		
		
		audio.PlayMusic("Main");
		
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);	
	}

	@Override
	public void Unload(AssetManager content) 
	{
		// Initialize appends to these lists, so clearing them here keeps a later Initialize from
		// adding a second set.
		items.clear();
		labels.clear();
		fondo = null;
		titulo = null;
		CSC.Unload(content);
	}

	@Override
	public void UpdateMenu(float gameTime)
	{		
		// While the sub-screen is open the grid buttons are not updated, so they ignore presses.
		switch(status)
		{
			case 0:	UpdateCH(gameTime); break;
			case 1: CSC.Update(gameTime); break;
		}
	}
	
	public void UpdateCH(Float gameTime)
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
		// Treats the first twelve items as the grid. Each badge is 80x80 and sits 50 to the right
		// of and 50 below its button's position.
		for (int i = 0; i<12; i++)
		{
			Vector2 v = items.get(i).getPosicion();
			spb.draw(stars[data.challenges.get(i).star],v.x+50,v.y-50, 80,80);
		}
		
		// Drawn last in the same batch pass, so the sub-screen covers the grid.
		if(status == 1)
			CSC.Draw(gt,spb);
		spb.end();
	}
	
	public void changeStatus(int i,int c)
	{
		// Values other than 0 and 1 leave status unchanged. Only status 1 passes c on to the
		// sub-screen's label.
		if(i == 0 || i == 1)
			status = i;
		if(i == 1)
			CSC.changeLabel(c);
	}
	
	public void ButtonHandler()
	{
		// A pressed button (status 2) is reset to 0 before acting, so a later frame does not see
		// it again, and only the first pressed one in index order is handled. The value given to
		// changeStatus is the button's row, i/3: buttons 0 to 2 pass 0, 3 to 5 pass 1, 6 to 8 pass
		// 2 and 9 to 11 pass 3.
		if(((Boton) items.get(0)).getStatus() == 2)
		{
			((Boton) items.get(0)).setStatus(0);
			// ChallengeLocked takes the zero-based index while the level name is one-based, so
			// button 0 checks 0 and loads Challenge1.
			if(data.ChallengeLocked(0))
				changeStatus(1,0);
			else
				juego.loadLevel("Challenge1", LevelStatus.OVERVIEW);
		}
		else if(((Boton) items.get(1)).getStatus() == 2)
		{
			((Boton) items.get(1)).setStatus(0);
			if(data.ChallengeLocked(1))
				changeStatus(1,0);
			else
				juego.loadLevel("Challenge2", LevelStatus.OVERVIEW);
		}
		else if(((Boton) items.get(2)).getStatus() == 2)
		{
			((Boton) items.get(2)).setStatus(0);
			if(data.ChallengeLocked(2))
				changeStatus(1,0);
			else
				juego.loadLevel("Challenge3", LevelStatus.OVERVIEW);
		}
		else if(((Boton) items.get(3)).getStatus() == 2)
		{
			((Boton) items.get(3)).setStatus(0);
			if(data.ChallengeLocked(3))
				changeStatus(1,1);
			else
				juego.loadLevel("Challenge4", LevelStatus.OVERVIEW);
		}
		else if(((Boton) items.get(4)).getStatus() == 2)
		{
			((Boton) items.get(4)).setStatus(0);
			if(data.ChallengeLocked(4))
				changeStatus(1,1);
			else
				juego.loadLevel("Challenge5", LevelStatus.OVERVIEW);
		}
		else if(((Boton) items.get(5)).getStatus() == 2)
		{
			((Boton) items.get(5)).setStatus(0);
			if(data.ChallengeLocked(5))
				changeStatus(1,1);
			else
				juego.loadLevel("Challenge6", LevelStatus.OVERVIEW);
		}
		else if(((Boton) items.get(6)).getStatus() == 2)
		{
			((Boton) items.get(6)).setStatus(0);
			if(data.ChallengeLocked(6))
				changeStatus(1,2);
			else
				juego.loadLevel("Challenge7", LevelStatus.OVERVIEW);
		}
		else if(((Boton) items.get(7)).getStatus() == 2)
		{
			((Boton) items.get(7)).setStatus(0);
			if(data.ChallengeLocked(7))
				changeStatus(1,2);
			else
				juego.loadLevel("Challenge8", LevelStatus.OVERVIEW);
		}
		else if(((Boton) items.get(8)).getStatus() == 2)
		{
			((Boton) items.get(8)).setStatus(0);
			if(data.ChallengeLocked(8))
				changeStatus(1,2);
			else
				juego.loadLevel("Challenge9", LevelStatus.OVERVIEW);
		}
		else if(((Boton) items.get(9)).getStatus() == 2)
		{
			((Boton) items.get(9)).setStatus(0);
			if(data.ChallengeLocked(9))
				changeStatus(1,3);
			else
				juego.loadLevel("Challenge10", LevelStatus.OVERVIEW);
		}
		else if(((Boton) items.get(10)).getStatus() == 2)
		{
			((Boton) items.get(10)).setStatus(0);
			if(data.ChallengeLocked(10))
				changeStatus(1,3);
			else
				juego.loadLevel("Challenge11", LevelStatus.OVERVIEW);
		}
		else if(((Boton) items.get(11)).getStatus() == 2)
		{
			((Boton) items.get(11)).setStatus(0);
			if(data.ChallengeLocked(11))
				changeStatus(1,3);
			else
				juego.loadLevel("Challenge12", LevelStatus.OVERVIEW);
		}
		else if(((Boton) items.get(12)).getStatus() == 2)
		{
			((Boton) items.get(12)).setStatus(0);
			// The back button goes to state 2, the same target as the back key.
			juego.loadState(2);
		}
	}
	@Override
	public boolean keyDown(int keycode) 
	{
		// Back only acts while the grid is active. Returning false leaves the event unconsumed, as
		// the other handlers below also do.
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
