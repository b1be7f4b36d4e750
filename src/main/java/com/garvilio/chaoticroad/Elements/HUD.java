/*
 * Draws the in-game overlay for a level: a lives counter, a centered mode label, a pause button,
 * and one mode-specific readout such as a progress bar, fuel, elapsed time, car or cone count,
 * race position or percentage. Callers push values through the setters. Update reads lives from
 * the player and polls the pause button, and Draw renders everything. Load must run before Draw,
 * since it fetches the textures and builds the button. UpdateColor sets the readout tint from
 * medal thresholds.
 */
package com.garvilio.chaoticroad.Elements;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.GUI.Boton;
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class HUD {
	private Boton pausa;
	/**
	 * Display mode fixed at construction; it picks what Load prepares, which label and readout
	 * Draw shows, and which comparison UpdateColor uses.
	 */
	private int mode;
	private int cars;
	private int conos;
	private int lives;
	private int fuel;
	private int pos;
	private int porcentaje;
	private String obj_label;
	private Texture corazon;
	private Texture rect;
	private Texture rectback;
	private Level level;
	private Player player;
	private Fuente fuente;
	private int sec;
	private int min;
	private int msec;
	private LanguageStrings lengua;
	private Color color;
	private Texture[] powerup_logos;
	public HUD(Level l,Player p,Fuente f,LanguageStrings lm,int m)
	{
		level = l;
		player = p;
		fuente = f;
		lengua = lm;
		// Modes 9, 11, 12, 14 and 16 are mapped to mode 0, so they get the progress bar readout.
		if(m != 9 && m != 11 && m != 12 && m != 14 && m != 16)
		{
			mode = m;
		}
		else
		{
			mode = 0;
		}
		color = Color.WHITE;
	}
	public void Load(AssetManager content)
	{
		corazon = content.get("data/HUD/Cor.png",Texture.class);
		pausa = new Boton(new Vector2(5,630),80,80,content.get("data/HUD/Pausa.png",Texture.class),Color.WHITE,Color.RED,0,true);
		// Only mode 0 loads the bar textures, so Draw's case 0 depends on this having run with the
		// same mode.
		switch(mode)
		{
		case 1:
			obj_label = lengua.getText(9,7);
			break;
		case 0:
			rectback = content.get("data/gui/barra_2.png",Texture.class);
			rect = content.get("data/gui/barra.png",Texture.class);
			break;
		case 2:
		case 8:
			msec = 0;
			sec = 0;
			min = 0;
			if(mode == 8)
			{
				obj_label = lengua.getText(9,7);
			}
			break;
		case 3:
		case 5:
		case 13:
		case 15:
			cars = 0;
			break;
		case 4:
		case 6:
			conos = 0;
			break;
		case 7:
			cars = 7;
			pos = 7;
			break;
		case 10:
			porcentaje = 0;
		}
		// Logos are stored in powerup order 1 to 5, and DrawPowerupLogo reads them with a
		// one-based index.
		powerup_logos = new Texture[5];
		powerup_logos[0] = content.get("data/Powerup/logo_shoot.png",Texture.class);
		powerup_logos[1] = content.get("data/Powerup/logo_reverse.png",Texture.class);
		powerup_logos[2] = content.get("data/Powerup/logo_overpower.png",Texture.class);
		powerup_logos[3] = content.get("data/Powerup/logo_slowmotion.png",Texture.class);
		powerup_logos[4] = content.get("data/Powerup/logo_turbo.png",Texture.class);
	}
	public void setFuel(int litros)
	{
		fuel = litros; 
	}
	/**
	 * Splits a millisecond count for the timer readout; 83456 gives min 1, sec 23, msec 456.
	 */
	public void setTime(int milisec)
	{
		min = milisec/1000/60;
		sec = ((milisec/1000)%60);
		msec = milisec % 1000;
	}
	public void setCar(int c)
	{
		cars = c;
	}
	/**
	 * Stores the racer's place p and the field size t, which mode 7 draws as "p/t".
	 */
	public void setRace(int p,int t)
	{
		cars = t;
		pos = p;
	}
	public void setConos(int c)
	{
		conos = c;
	}
	public void setPorcentaje(int p)
	{
		porcentaje = p;
	}
	public void Pausar()
	{
		level.Pausar();
	}
	/**
	 * Lives are copied from the player each frame rather than pushed through a setter.
	 */
	public void Update(float delta,OrthographicCamera camara)
	{
		lives = player.getLives();
		pausa.Update(delta,camara);
		// Status 2 is consumed by resetting it to 0 before pausing, so a single press pauses only
		// once.
		if(pausa.getStatus() == 2)
		{
			pausa.setStatus(0);
			Pausar();
		}
	}
	/**
	 * Sets the readout tint by medal band. For modes 2, 5, 7, 8, 14 and 15 lower values are
	 * better; with gold 30, silver 45 and bronze 60, a value of 50 falls in the bronze band. The
	 * other modes treat higher values as better. Because the checks run in order with disjoint
	 * ranges, exactly one color applies.
	 */
	public void UpdateColor(int value,int gold,int silver,int bronze)
	{
		if(mode == 2 || mode == 5 || mode == 7 || mode == 8 || mode == 14 || mode == 15)
		{
			if(value > bronze)
			{
				color = Color.RED;
			}
			if(value <= bronze && value > silver)
			{
				color = new Color(0.64f,0.16f,0.16f,1);
			}
			if(value <= silver && value > gold)
			{
				color = new Color(0.82f,0.82f,0.82f,1);
			}
			if(value <= gold)
			{
				color = new Color(1,0.84f,0,1);
			}
		}
		else
		{
			if(value < bronze)
			{
				color = Color.RED;
			}
			if(value >= bronze && value < silver)
			{
				color = new Color(0.64f,0.16f,0.16f,1);
			}
			if(value >= silver && value < gold)
			{
				color = new Color(0.82f,0.82f,0.82f,1);
			}
			if(value >= gold)
			{
				color = new Color(1,0.84f,0,1);
			}
		}
	}
	public void Draw(SpriteBatch batch)
	{
		// Mode 5 shows no lives counter. Each element is drawn first in black, offset 2 pixels, as
		// a shadow, then drawn in color on top.
		if(mode != 5)
		{
			batch.setColor(Color.BLACK);
			batch.draw(corazon,12,748);
			batch.setColor(new Color(1,0,0,1));
			batch.draw(corazon,10,750);
			fuente.Draw(batch,"x",new Vector2(52,corazon.getHeight()/2+738),Color.BLACK);
			fuente.Draw(batch,"x",new Vector2(50,corazon.getHeight()/2+740),new Color(1,0,0,1));
			fuente.Draw(batch,Integer.valueOf(lives).toString(),new Vector2(82,780 - (corazon.getHeight()/2 + 12)),Color.BLACK);
			fuente.Draw(batch,Integer.valueOf(lives).toString(),new Vector2(80,780 - (corazon.getHeight()/2 + 10)),new Color(1,0,0,1));
		}
		
		// Modes 13 and 15 reuse mode 3's label text and mode 6 reuses mode 4's, matching how Draw
		// groups their readouts below.
		int m = mode;
		if(m == 15 || m == 13) m = 3;
		if(m == 6) m = 4;
		// Half the text width is subtracted so the label centers on x=240. The same centering is
		// used for each readout below.
		int x = (int) (fuente.StringSize(lengua.getText(m,7)).x/2);
		fuente.Draw(batch,lengua.getText(m,7),new Vector2(242-x,758),Color.BLACK);
		fuente.Draw(batch,lengua.getText(m,7),new Vector2(240-x,760));
		pausa.Draw(batch);
		switch(mode)
		{
		case 0:
			int valor = (int) player.getVehiculo().getPos().y;
			int total = level.Destino();
			Rectangle backrect = new Rectangle(140,720,200,20);
			// Progress is the vehicle's y as a share of the level destination. With y -1500 and a
			// destination of 3000 this gives 50, so the fill is 100 of the 200 pixels. abs covers
			// negative y, and the value is capped at 100.
			int proporcion = Math.abs(valor*100/total);
			if(proporcion > 100) proporcion = 100;
			int anchura = (int) (proporcion * backrect.width/100);
			batch.setColor(Color.BLACK);
			batch.draw(rectback,backrect.x,backrect.y,backrect.width,backrect.height);
			batch.setColor(color);
			// The source region is cropped to the fill width, so the bar texture is revealed
			// rather than stretched.
			batch.draw(rect,backrect.x,backrect.y,anchura,backrect.getHeight(),0,0,anchura,rect.getHeight(),false,false);
			batch.setColor(Color.WHITE);
			break;
		case 1:
			Vector2 size2 = fuente.StringSize(Integer.valueOf(fuel).toString() + " " + lengua.getText(9, 7));
			fuente.Draw(batch,Integer.valueOf(fuel).toString() + " " + lengua.getText(9, 7),new Vector2(242-size2.x/2,718),Color.BLACK);
			fuente.Draw(batch,Integer.valueOf(fuel).toString() + " " + lengua.getText(9, 7),new Vector2(240-size2.x/2,720),color);
			break;
		case 2:
			String time = new StringBuilder()
				.append(String.format("%02d", min))
			    .append(" : ")
			    .append(String.format("%02d", sec))
			    .append(" . ")
			    .append(String.format("%03d", msec))
			    .toString();
			Vector2 size = fuente.StringSize(time);
			fuente.Draw(batch,time,new Vector2(242-size.x/2,668),Color.BLACK);
			fuente.Draw(batch,time,new Vector2(240-size.x/2,670),color);
			break;
		case 3:
		case 13:
		case 15:
			Vector2 size4 = fuente.StringSize(Integer.valueOf(cars).toString());
			fuente.Draw(batch,Integer.valueOf(cars).toString(),new Vector2(242-size4.x/2,668),Color.BLACK);
			fuente.Draw(batch,Integer.valueOf(cars).toString(),new Vector2(240-size4.x/2,670),color);
			break;
		case 4:
		case 6:
			Vector2 size5 = fuente.StringSize(Integer.valueOf(conos).toString());
			fuente.Draw(batch,Integer.valueOf(conos).toString(),new Vector2(242-size5.x/2,718),Color.BLACK);
			fuente.Draw(batch,Integer.valueOf(conos).toString(),new Vector2(240-size5.x/2,720),color);
			break;
		case 5:
			Vector2 size6 = fuente.StringSize(Integer.valueOf(cars).toString());
			fuente.Draw(batch,Integer.valueOf(cars).toString(),new Vector2(242-size6.x/2,668),Color.BLACK);
			fuente.Draw(batch,Integer.valueOf(cars).toString(),new Vector2(240-size6.x/2,670),color);
			break;
		case 7:
			Vector2 size7 = fuente.StringSize(Integer.valueOf(pos).toString() + "/" + Integer.valueOf(cars).toString());
			fuente.Draw(batch,Integer.valueOf(pos).toString() + "/" + Integer.valueOf(cars).toString(),new Vector2(242-size7.x/2,718),Color.BLACK);
			fuente.Draw(batch,Integer.valueOf(pos).toString() + "/" + Integer.valueOf(cars).toString(),new Vector2(240-size7.x/2,720),color);
			break;
		case 8:
			// Fuel color goes by level: 40 and up is green, 30 to 39 white, 15 to 29 orange and
			// below 15 red.
			Color fcolor = Color.GREEN;
			if(fuel < 40) fcolor = Color.WHITE;
			if(fuel < 30) fcolor = Color.ORANGE;
			if(fuel < 15) fcolor = Color.RED;
			String time8 = new StringBuilder()
				.append(String.format("%02d", min))
			    .append(" : ")
			    .append(String.format("%02d", sec))
			    .append(" . ")
			    .append(String.format("%03d", msec))
			    .toString();
			Vector2 size8 = fuente.StringSize(time8);
			Vector2 fsize8 = fuente.StringSize(Integer.valueOf(fuel).toString() + " " + lengua.getText(9, 7));
			fuente.Draw(batch,Integer.valueOf(fuel).toString() + " " + lengua.getText(9, 7),new Vector2(242-fsize8.x/2,668),Color.BLACK);
			fuente.Draw(batch,Integer.valueOf(fuel).toString() + " " + lengua.getText(9, 7),new Vector2(240-fsize8.x/2,670),fcolor);
			// In mode 8 the timer sits higher, centered at x=220, while the fuel line takes the
			// lower slot.
			fuente.Draw(batch,time8,new Vector2(222-size8.x/2,718),Color.BLACK);
			fuente.Draw(batch,time8,new Vector2(220-size8.x/2,720),color);
			break;
		case 10:
			Vector2 size10 = fuente.StringSize(Integer.valueOf(porcentaje).toString());
			fuente.Draw(batch,Integer.valueOf(porcentaje).toString(),new Vector2(242-size10.x/2,668),Color.BLACK);
			fuente.Draw(batch,Integer.valueOf(porcentaje).toString(),new Vector2(240-size10.x/2,670),color);
			break;
		}
	}
	/**
	 * powerup is one-based, from 1 to 5, and time is the remaining duration. It is rounded for
	 * display and turns red at 5 or less.
	 */
	public void DrawPowerupLogo(SpriteBatch batch,int powerup,float time)
	{
		int t = Math.round(time);
		Color c = Color.WHITE;
		if(t <= 5) c = Color.RED;
		Vector2 tsize = fuente.StringSize(Integer.valueOf(t).toString());
		batch.setColor(Color.BLACK);
		batch.draw(powerup_logos[powerup-1],382,678,100,100);
		batch.setColor(Color.WHITE);
		batch.draw(powerup_logos[powerup-1],380,680,100,100);
		fuente.Draw(batch,Integer.valueOf(t).toString(),new Vector2(432-tsize.x/2,638),Color.BLACK);
		fuente.Draw(batch,Integer.valueOf(t).toString(),new Vector2(430-tsize.x/2,640),c);
	}
}
