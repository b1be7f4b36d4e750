/*
 * Tracks a 480x800 view position that, once a target vehicle is set, shifts on each Update by that
 * vehicle's vertical velocity, and answers visibility tests for entities and tiles.
 */
package com.garvilio.chaoticroad.Elements;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.garvilio.chaoticroad.Entities.Entity;
import com.garvilio.chaoticroad.Entities.Vehicle;

public class Camara {
	private Vector2 pos;
	private Vehicle target;
	public Camara(int x,int y)
	{
		pos = new Vector2(x,y);
	}
	public Vector2 getPos()
	{
		return pos;
	}
	public void Mover(int vx,int vy)
	{
		pos = new Vector2(pos.x + vx,pos.y + vy);
	}
	/**
	 * Subtracts the target's y velocity, so pos.y grows more negative as the vehicle moves up.
	 */
	public void Follow()
	{
		if(target != null)
		{
			pos.y -= target.getVelocidad().y;
		}
	}
	public void setTarget(Vehicle T)
	{
		target = T;
	}
	/**
	 * pos.y is stored negated, so the view spans world y from -pos.y to -pos.y+800; with
	 * pos.y=-1000 that is 1000 to 1800.
	 */
	public boolean Contiene(Entity E)
	{
		return (E.getPos().x + E.getArea().width >= pos.x && E.getPos().x <= pos.x + 480
				&& E.getPos().y + E.getArea().height >= (pos.y*-1) && E.getPos().y <= (pos.y*-1) + 800);
	}
	/**
	 * Unlike the entity test, the 80-wide tile must lie wholly inside the 480 horizontal range.
	 */
	public boolean Contiene(Tile T)
	{
		return (T.getPos().x >= pos.x && T.getPos().x + 80 <= pos.x + 480
				&& T.getPos().y + 80 >= (pos.y*-1) && T.getPos().y <= (pos.y*-1) + 800);
	}
	public void Update(float delta) 
	{
		Follow();
	}
	public Rectangle getViewport() {
		return new Rectangle(pos.x,pos.y,480,800);
	}
	public Matrix4 getMatrix() {
		Matrix4 m = new Matrix4();
		return m.setToTranslation(new Vector3(pos.x,pos.y,0));
	}
}
