/*
 * Shows a level's objective screen before play: a title and description chosen by mode, the gold,
 * silver and bronze thresholds with their icons, and a footer line. Load fetches already-loaded
 * textures and pre-formats the three threshold strings. Draw renders everything centred on a
 * 480×800 layout, and Update resumes the level on any touch.
 */
package com.garvilio.chaoticroad.GameStates;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class Overview extends Menu
	{
	/**
	 * The level whose Resume is called when the player touches the screen.
	 */
	private Level level;
	private String text, goldText, silverText, bronzeText, titulo;
	private Fuente fobj, fmode;
	
	private Texture TG, TS, TB, cor, coche;
	/**
	 * The three thresholds are plain counts, except in modes 2 and 8, where they are treated as
	 * milliseconds.
	 */
	private int gold, silver, bronze, mode;
	private boolean adshown;
	
	public Overview (ChaoticRoad gm, LanguageStrings l, AudioManager sm,int m, int gl, int sl, int br, Level le)
		{
		super(gm, l, sm);
		level= le;
		mode= m;
		gold= gl;
		silver= sl;
		bronze= br;
		}

	@Override
	public void Load(AssetManager content)
		{
		adshown= false;
		
		fobj= new Fuente(content.get("data/fuente.png",Texture.class),18);
		fmode= new Fuente(content.get("data/fuente.png",Texture.class),30);
		
		TB= content.get("data/stars/TB.png",Texture.class);
		TS= content.get("data/stars/TS.png",Texture.class);
		TG= content.get("data/stars/TG.png",Texture.class);
		
		cor= content.get("data/HUD/Cor.png", Texture.class);
		coche= content.get("data/entities/vehicles/Coches_Especiales/Coche_objetivo.png",Texture.class);
				
		fondo= content.get("data/Backgrounds/black.png", Texture.class);
		
		// Each mode has two consecutive rows in text block 14, title then description, so mode 3
		// reads rows 6 and 7.
		titulo=lenguaje.getText(2*mode, 14);
		text	= lenguaje.getText(2*mode+1, 14);
		
		if(mode !=2 && mode != 8)
			{
			goldText= Integer.valueOf(gold).toString();
			silverText= Integer.valueOf(silver).toString();
			bronzeText= Integer.valueOf(bronze).toString();
			}
		else
			{
			// Formats milliseconds as mm : ss . mmm, so 83456 becomes "01 : 23 . 456".
			goldText= String.format("%02d",gold/60000)+" : " + String.format("%02d",(gold/1000)%60)+" . " +String.format("%03d",(gold%1000));
			silverText= String.format("%02d",silver/60000)+" : " + String.format("%02d",(silver/1000)%60)+" . " +String.format("%03d",(silver%1000));
			bronzeText= String.format("%02d",bronze/60000)+" : " + String.format("%02d",(bronze/1000)%60)+" . " +String.format("%03d",(bronze%1000));
			}
		}

	@Override
	public void Unload(AssetManager content)
		{items.clear();content.clear();}

	@Override
	public void Update(float gameTime)
		{
		// The check runs on every Update call, so the level is resumed on the first frame in which
		// the screen is touched.
		if(Gdx.input.isTouched())
			level.Resume();
		}

	@Override
	public void Draw(float gameTime, SpriteBatch spb)
		{
		spb.begin();
		
		spb.draw(fondo,0,0,480, 800);
		
		Vector2 tituloS=fmode.StringSize(titulo);
		// The title is centred on x = 240 by subtracting half the width measured with the same
		// font.
		fmode.Draw(spb, titulo, new Vector2(240-tituloS.x/2,750), Color.YELLOW);
		
		Vector2 txtS= fobj.StringSize(text);
		fobj.Draw(spb, text, new Vector2(240-txtS.x/2, 650));
		
		spb.draw(TG, 50, 370, 100, 95);
		spb.draw(TS, 50, 270, 100, 95);
		spb.draw(TB, 50, 170, 100, 95);
		
		fobj.Draw(spb, goldText, new Vector2(180,400), Color.WHITE);
		fobj.Draw(spb, silverText, new Vector2(180,300), Color.WHITE);
		fobj.Draw(spb, bronzeText, new Vector2(180,200), Color.WHITE);

		// For these modes the cor texture is drawn beside each threshold, at the same heights as
		// the three values.
		if(mode==0 || mode==9 || mode==11 || mode==12 || mode==14 || mode==16)
			{
			spb.draw(cor,240,400);
			spb.draw(cor,240,300);
			spb.draw(cor,240,200);
			}
		if(mode==3 || mode==5)
			{
			// The car is drawn at its own size, rotated 90 degrees about its bottom-left corner,
			// at each of the three threshold rows.
			spb.draw(coche,400,20+360,0,0,coche.getWidth(),coche.getHeight(),1,1,90,0,0,coche.getWidth(),coche.getHeight(),false,false);
			spb.draw(coche,400,20+260,0,0,coche.getWidth(),coche.getHeight(),1,1,90,0,0,coche.getWidth(),coche.getHeight(),false,false);
			spb.draw(coche,400,20+160,0,0,coche.getWidth(),coche.getHeight(),1,1,90,0,0,coche.getWidth(),coche.getHeight(),false,false);
			}
		
		// The footer text comes from row 10 of block 10 and is centred near the bottom edge.
		Vector2 v= fobj.StringSize(lenguaje.getText(10, 10));
		fobj.Draw(spb, lenguaje.getText(10, 10), new Vector2(240-v.x/2, 50), Color.WHITE);
		
		spb.end();
		}
	}
