/*
 * A left/right picker over a list of strings: two Boton arrows at the edges of the rectangle step
 * through values, and the current entry is drawn centred between them. Update first updates both
 * arrows. ButtonHandle then turns a RELEASED arrow into a single Previous or Next step and resets
 * that arrow, so each release moves the selection once.
 */
package com.garvilio.chaoticroad.GUI;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.garvilio.chaoticroad.Misc.Fuente;

public class Selection extends MenuItem
{	
	private Array<String> values = new Array<String>();
	private int actual = 0;
	private Boton anterior;
	private Boton posterior;
	private Fuente fuente;
	
	public Selection(Vector2 v, int w, int h, Texture t1, Texture t2)
	{
		super(v,w,h);
		anterior = new Boton(v, t1.getWidth(), h, t1, Color.YELLOW, Color.RED, 0, true);
		// The right arrow is aligned to the right edge; e.g. v.x 100, w 300 and a 40 wide texture
		// place it at x 360.
		posterior = new Boton(new Vector2(v.x + (w - t2.getWidth()), v.y), t2.getWidth(), h, t2, Color.YELLOW, Color.RED, 0, true);
		rectangulo = new Rectangle((int)v.x, (int)v.y, w, h);
	}
	
	public Selection(Vector2 v, int w, int h, Texture t1, Texture t2, Fuente f)
	{
		super(v,w,h);
		anterior = new Boton(v, t1.getWidth(), h, t1, Color.YELLOW, Color.RED, 0, true);
		posterior = new Boton(new Vector2(v.x + (w - t2.getWidth()), v.y), t2.getWidth(), h, t2, Color.YELLOW, Color.RED, 0, true);
		rectangulo = new Rectangle((int)v.x, (int)v.y, w, h);
		fuente=f;
	}
	
	public Boton getAnterior()
	{
		return anterior;
	}
	
	public Boton getPosterior()
	{
		return posterior;
	}
	
	public String getValor()
	{
		return values.get(actual);
	}
	
	public int getActual()
	{
		return actual;
	}
	
	public void AddElem(String elem)
	{
		values.add(elem);
	}
	
	/**
	 * Returns "Level 5" for any index above 0 and "Level 0" for index 0.
	 */
	public String Charge()
	{
		String ruta = "";
		if(actual>0)
		{
			ruta = "Level 5";
		}
		else
		{
			ruta = "Level 0";
		}
		return ruta;
	}
	
	public void setString(String elem, int i)
	{
		values.set(i, elem);
	}
	
	public void setActual(int c)
	{
		if(c>=0 && c<values.size) actual=c;
	}
	
	public void setActual(String elem)
	{
		// With identity false, contains and indexOf compare by equals and take the first match; an
		// unknown string leaves actual unchanged.
		if(values.contains(elem, false)) actual = values.indexOf(elem, false);
	}
	
	@Override
	public void Update(float gameTime, OrthographicCamera camara)
	{
		anterior.Update(gameTime, camara);
		posterior.Update(gameTime, camara);
		//Events
		ButtonHandle();
	}
	
	@Override
	public void Draw(SpriteBatch spb)
	{
		if(values.size>0)
		{
			anterior.Draw(spb);
			posterior.Draw(spb);
			float x = rectangulo.x + rectangulo.width/2 - fuente.StringSize(values.get(actual).toString()).x/2;
			float y = rectangulo.y + rectangulo.height/2 - fuente.StringSize(values.get(actual).toString()).y/2;
			Vector2 stringpos = new Vector2(x, y);
			fuente.Draw(spb, values.get(actual).toString(), stringpos);
		}
	}
	
	public void changeValue(int n, String value)
	{
		if(n>=0 && n<values.size) values.set(n, value);
	}
	
	/**
	 * Wraps around: with three values, index 2 goes to 0.
	 */
	public void Next(){
		if(actual < values.size - 1){
			actual++;
		} else {
			actual = 0;
		}
	}
	
	public void Previous(){
		if(actual > 0){
			actual--;
		}else{
			// Wraps from 0 to the last index; with no values this gives -1.
			actual = values.size - 1;
		}
	}
	
	public void ButtonHandle(){
		// RELEASED is consumed by resetting the arrow to NORMAL; if both arrows are released in
		// one frame, only the left one is handled.
		if(anterior.getStatus() == 2){
			anterior.setStatus(0);
			Previous();
		} else if(posterior.getStatus() == 2){
			posterior.setStatus(0);
			Next();
		}
	}
	
}
