/*
 * A clickable menu item drawn as a tinted texture, a line of text, or both, whose colour follows a
 * three-state press status. Update unprojects the touch through the camera and moves status
 * between NORMAL, PRESSED and RELEASED. setStatus refreshes cactual, and Draw tints the image and
 * text with it. RELEASED is never cleared here, so whoever reads the press must set the status
 * back to 0.
 */
package com.garvilio.chaoticroad.GUI;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.garvilio.chaoticroad.Misc.Fuente;

public class Boton extends MenuItem 
{
	public static enum Status
	{
		NORMAL,
		PRESSED,
		RELEASED
	}
	
	public Status status;
	
	private Texture imagen;
	public Color cnormal;
	public Color cactual;
	public Color cclick;
	private boolean isGui;
	private Fuente fuente;
	private String text;
	
	public Boton(Vector2 pos, int w, int h, Texture img, Color n, Color c, int stat, boolean isGUI)
	{
		super(pos, w, h);
		setStatus(stat);
		imagen = img;
		cnormal = n;
		cactual = n;
		cclick = c;
		// setStatus ran before the colours were stored, so cactual is recomputed here from them.
		setActual();
		isGui = isGUI;
	}
	
	public Boton(Vector2 pos, Fuente f, String txt, Color n, Color c, int stat, boolean isGUI)
	{
		// Sized to the measured text, so the hit rectangle matches what is drawn.
		super(pos, f.StringSize(txt).x, f.StringSize(txt).y);
		fuente = f; setStatus(stat);
		text = txt;
		cnormal = n;
		cactual = n;
		cclick = c;
		setActual();
		isGui = isGUI;
	}
	
	public Boton(Vector2 pos, int w, int h, Fuente _fuente, String txt, Color n, Color c, Texture img, int stat, boolean isGUI)
	{
		super(pos, w, h); fuente = _fuente; setStatus(stat);
		text = txt;
		imagen = img;
		cnormal = n;
		cactual = n;
		cclick = c;
		setActual();
		isGui = isGUI;
	}
	
	/**
	 * Codes are 0 NORMAL, 1 PRESSED and 2 RELEASED; any other value leaves status and cactual
	 * unchanged.
	 */
	public void setStatus(int stat)
	{
		if(stat==0) status = Status.NORMAL;
		if(stat==1) status = Status.PRESSED;
		if(stat==2) status = Status.RELEASED;
		if(stat>=0 && stat<3) setActual();
	}
	
	/**
	 * Inverse of setStatus; any status other than PRESSED or RELEASED reads as 0.
	 */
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
	
	/**
	 * Keeps the drawn colour in step with status and cnormal: the click colour only while PRESSED.
	 */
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

	@Override
	public void Update(float gameTime, OrthographicCamera camara)
	{
		if(Gdx.input.isTouched())
		{
			final Vector3 touchPosition = new Vector3();
			camara.unproject(touchPosition.set(Gdx.input.getX(), Gdx.input.getY(),0));
			if(isGui)
			{
				// GUI mode: a touch inside presses, sliding off while pressed cancels back to
				// NORMAL, and lifting while still PRESSED (the final else) gives RELEASED.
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
				// Non-GUI mode: RELEASED is set on every frame the touch is inside, with no
				// PRESSED step.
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
		// Recomputed on each draw because the colour fields are public and may change without
		// setStatus.
		setActual();
		if(imagen!=null)
		{
			spb.setColor(cactual);
			spb.draw(imagen, rectangulo.x, rectangulo.y, rectangulo.width, rectangulo.height);
			spb.setColor(Color.WHITE);
		}
		if(fuente!=null)
		{
			Vector2 textSize = fuente.StringSize(text);
			// Text is centred across the rectangle and raised a quarter of its height above
			// posicion.y; e.g. width 200, text 80 wide and posicion.x 10 give x 70.
			Vector2 textPos = new Vector2(posicion.x + rectangulo.width/2 - textSize.x/2, posicion.y + rectangulo.height/4);
			fuente.Draw(spb, text, textPos, cactual);
		}
	}
	
	public void setText(String s)
	{
		if(fuente!=null) text = s;
	}
}
