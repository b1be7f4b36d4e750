/*
 * Base for menu widgets: a position plus a hit rectangle, with empty Draw and Update hooks for
 * subclasses to override. The Contiene overloads test points, such as unprojected touches, against
 * that rectangle.
 */
package com.garvilio.chaoticroad.GUI;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public abstract class MenuItem 
{	
	protected Vector2 posicion;
	protected Rectangle rectangulo;
	
	public MenuItem(Vector2 v, float w, float h)
	{
		// The passed vector is stored, not copied, so later changes to it move posicion.
		posicion = v;
		rectangulo = new Rectangle(posicion.x, posicion.y, w, h);
	}
	
	public Vector2 getPosicion()
	{
		return posicion;
	}
	
	public void setPosicion(Vector2 v)
	{
		// Only posicion changes; the rectangle used by Contiene stays where it was until
		// setRectangle is called.
		posicion=v;
	}
	
	public void setPosicion(float x, float y)
	{
		posicion = new Vector2(x,y);
	}
	
	public Rectangle getRectangle()
	{
		return rectangulo;
	}
	
	public void setRectangle(Rectangle r)
	{
		rectangulo = r;
	}
	
	public void setRectangle(float x, float y, float width, float height)
	{
		rectangulo = new Rectangle(x,y,width,height);
	}
	
	public boolean Contiene(Vector2 v)
	{
		return rectangulo.contains(v.x, v.y);
	}
	
	public boolean Contiene(Vector3 v)
	{
		return rectangulo.contains(v.x, v.y);
	}
	
	public boolean Contiene(int x, int y)
	{
		return rectangulo.contains(x, y);
	}
	
	public void Draw(SpriteBatch spb)
	{
	}
	
	public void Update(float gt, OrthographicCamera camara)
	{
	}
}
