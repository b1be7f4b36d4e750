/*
 * A toggle menu item that draws one of two textures, OFF or ON, tinted by the same press-status
 * cycle as Boton. Update only moves status between NORMAL, PRESSED and RELEASED from the
 * unprojected touch. The on/off value in active changes only through swapValue and setValue, so
 * the caller decides when a release toggles it.
 */
package com.garvilio.chaoticroad.GUI;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class CheckBoton extends MenuItem 
{
	public static enum Status
	{
		NORMAL,
		PRESSED,
		RELEASED
	}
	
	public Status status;
	
	private Texture[] imagen;
	public Color cnormal;
	public Color cactual;
	public Color cclick;
	private boolean isGui;
	/**
	 * Index into imagen: 0 selects imgOFF and 1 selects imgON; every setter keeps it at 0 or 1.
	 */
	private int active; //Active imgON
	
	public CheckBoton(Vector2 pos, int w, int h, Texture imgON, Texture imgOFF, Color n, Color c, int stat, boolean check)
	{
		super(pos, w, h);
		setStatus(stat);
		imagen = new Texture[2];
		imagen[0] = imgOFF;
		imagen[1] = imgON;
		cnormal = n;
		cactual = n;
		cclick = c;
		// setStatus ran before the colours were stored, so cactual is recomputed here.
		setActual();
		// Always GUI mode, so Update follows the press, drag-off and lift cycle.
		isGui = true;
		if(check) active = 1;
		else active = 0;
	}
	
	public void setStatus(int stat)
	{
		if(stat==0) status = Status.NORMAL;
		if(stat==1) status = Status.PRESSED;
		if(stat==2) status = Status.RELEASED;
		if(stat>=0 && stat<3) setActual();
	}
	
	public int getStatus()
	{
		int stat = 0;
		if(status == Status.PRESSED) stat = 1;
		if(status == Status.RELEASED) stat = 2;
		return stat;
	}
	
	public boolean isPressed()
	{
		return status == Status.PRESSED;
	}
	
	private void setActual()
	{
		switch(status)
		{
			case NORMAL:
			case RELEASED:
				cactual = cnormal;
				break;
			case PRESSED:
				cactual = cclick;
				break;
			default:
				break;				
		}
	}
	
	//Boolean value swap
	public void swapValue()
	{
		if(active == 0) active = 1;
		else active = 0;
	}

	//Set 1 or 0 manually
	public void setValue(int v)
	{
		// Values other than 0 and 1 are ignored, which keeps imagen[active] in range.
		if(v==0 || v==1) active = v;
	}
	
	public void setValue(boolean b)
	{
		if(b) active = 1;
		else active = 0;
	}
	
	//Returns true when active is 1
	public boolean activated()
	{
		return active==1;
	}
	
	@Override
	public void Update(float gameTime, OrthographicCamera camara)
	{
		if(Gdx.input.isTouched())
		{
			final Vector3 touchPosition = new Vector3();
			camara.unproject(touchPosition.set(Gdx.input.getX(), Gdx.input.getY(),0));
			if(isGui)
			{
				if(this.Contiene(touchPosition) && status==Status.NORMAL)
				{
					this.setStatus(1);
				}
				if(!this.Contiene(touchPosition) && status==Status.PRESSED)
				{
					this.setStatus(0);
				}
			}
			else
			{
				if(this.Contiene(touchPosition)) this.setStatus(2);
				else this.setStatus(0);
			}
		}
		else if(status==Status.PRESSED)
		{
			//Touch has been released
			this.setStatus(2);
		}
	}
	
	@Override
	public void Draw(SpriteBatch spb)
	{
		// Unlike Boton.Draw, cactual is not recomputed here, so it reflects the last setStatus
		// call.
		spb.setColor(cactual);
		spb.draw(imagen[active], rectangulo.x, rectangulo.y, rectangulo.width, rectangulo.height);
		spb.setColor(Color.WHITE);
	}
}
