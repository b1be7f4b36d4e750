/*
 * Draws a pause overlay over a level, with a title and three buttons that resume, restart or exit
 * that level. Load builds the title label and the buttons. Update feeds camera-relative input to
 * the buttons and then acts on at most one completed press per frame.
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
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class Pausa extends Menu
	{
	private Fuente fuente,titulo;
	/**
	 * The level that receives the Resume, Restart or Exit call chosen by the player.
	 */
	private Level level;
	
	public Pausa(ChaoticRoad g, LanguageStrings l, AudioManager am, Level le)
		{
		super(g, l, am);
		level= le;
		}

	@Override
	public void Load(AssetManager content)
		{
		fondo= content.get("data/Backgrounds/black.png", Texture.class);
		fuente= new Fuente(content.get("data/fuente.png",Texture.class),30);
		titulo= new Fuente(content.get("data/fuente.png",Texture.class),50);
		
		// The title, row 0 of text block 8, is centred on x = 240 using its measured width. Rows 1
		// to 3 supply the button captions.
		labels.add(new Text(new Vector2(240-titulo.StringSize(lenguaje.getText(0,8)).x/2,700), titulo, lenguaje.getText(0,8),Color.YELLOW,0));
		
		items.add(new Boton(new Vector2(90,450), 300, 50, fuente, lenguaje.getText(1,8), Color.YELLOW, Color.RED, content.get("data/gui/boton.png",Texture.class), 0, true));
		items.add(new Boton(new Vector2(90,350), 300, 50, fuente, lenguaje.getText(2,8), Color.YELLOW, Color.RED, content.get("data/gui/boton.png",Texture.class), 0, true));
		items.add(new Boton(new Vector2(90,250), 300, 50, fuente, lenguaje.getText(3,8), Color.YELLOW, Color.RED, content.get("data/gui/boton.png",Texture.class), 0, true));
		}

	@Override
	public void Unload(AssetManager content)
		{
		items.clear();
		labels.clear();
		fuente= null;
		fondo= null;
		titulo= null;
		}

	@Override
	public void Update(float gameTime)
		{
		for(int i=0; i<items.size; i++)
			items.get(i).Update(gameTime, juego.getCamera());
		ButtonHandler();
		}

	@Override
	public void Draw(float gt, SpriteBatch spb)
		{
		spb.begin();
		
		// Drawing the black background at half alpha dims the frame behind it. The batch colour is
		// reset to white straight after, so the buttons and labels are not drawn translucent.
		spb.setColor(1,1,1,0.5f);
		spb.draw(fondo,0,0,480, 800);
		spb.setColor(Color.WHITE);
		int i;
		for(i= 0; i< items.size; i++)
			items.get(i).Draw(spb);
		for(i= 0; i< labels.size; i++)
			labels.get(i).Draw(spb);
		
		spb.end();
		}
	
	public void ButtonHandler ()
		{
		// Button order matches Load: 0 resumes, 1 restarts, 2 exits. Resetting the status to 0
		// stops the same press from being acted on again.
		if(((Boton)items.get(0)).getStatus()== 2)
			{
			((Boton)items.get(0)).setStatus(0);
			level.Resume();
			}
		else if(((Boton)items.get(1)).getStatus()== 2)
			{
			((Boton)items.get(1)).setStatus(0);
			level.Restart();
			}
		else if(((Boton)items.get(2)).getStatus()== 2)
			{
			((Boton)items.get(2)).setStatus(0);
			level.Exit();
			}
		}
	}
