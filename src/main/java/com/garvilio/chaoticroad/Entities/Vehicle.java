/*
 * Base for moving vehicles. It holds current and maximum velocity plus a flag that can freeze
 * movement, and its four constructors pass optional health and angle through to Entity. Move
 * applies the velocity once per call, and the shown subclasses call it from their Update.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Vehicle extends Entity {

    protected Vector2 maxvel;
    protected Vector2 velocidad;
    protected boolean canmove;

    public Vehicle(int _ID, String t, int x, int y,int w, int h, boolean move, Level l) {
        super(_ID, "Vehicle", t, x, y,w, h, l);
        canmove = move;
    }

    public Vehicle(int _ID, String t, int x, int y, int w, int h, int _salud, boolean move, Level l) {
        super(_ID, "Vehicle", t, x, y,w, h, _salud, l);
        canmove = move;
    }

    public Vehicle(int _ID, String t, int x, int y,int w, int h, float alfa, boolean move, Level l) {
        super(_ID, "Vehicle", t, x, y,w, h, alfa, l);
        canmove = move;
    }

    public Vehicle(int _ID, String t, int x, int y, int  w, int h, int _salud, float alfa, boolean move, Level l) {
        super(_ID, "Vehicle", t, x, y, w, h, _salud, alfa, l);
        canmove = move;
    }

    /**
     * Returns the live vector, so setVy and setVX change what earlier callers hold, while
     * setVelocidad swaps in a new one.
     */
    public Vector2 getVelocidad() { return velocidad; }

    public void setVelocidad(int x, int y){
        velocidad = new Vector2(x, y);
    }

    public void setVelocidad(float x, float y){
        velocidad = new Vector2(x, y);
    }

    public void setVy(int y) { velocidad.y = y; }

    public void setVX(int x) { velocidad.x = x; }

    public Vector2 getMaxVelocidad() { return maxvel; }

    public void setMaxVelocidad(int x, int y){
        maxvel = new Vector2(x, y);
    }

    public void setMaxVelocidad(float x, float y){
        maxvel = new Vector2(x, y);
    }

    public void setMaxVy(float f) { maxvel.y = f; }

    @Override
    public void Update(float gt){
        super.Update(gt);
    }

    public void Move(){
        if (!isDead() && canmove) {
            // Uses the same 0 to 480 bound as projectiles. When blocked, y still advances, and
            // only cars turned 90 or 270 move in x, by velocidad.x divided by the level's slow
            // factor.
            if (pos.x + velocidad.x > 0 && pos.x + area.width + velocidad.x < 480) {
                pos = new Vector2(pos.x + velocidad.x, pos.y + velocidad.y);
                // Area coordinates are truncated to int, so the area can trail a positive float
                // position by under one unit.
                area.x = (int) pos.x;
                area.y = (int) pos.y;
            } else {
                pos.y = pos.y + velocidad.y;
                area.y = (int) pos.y;
                if (angle == 90 || angle == 270) {
                    pos.x += (velocidad.x / level.getSlowFactor());
                    area.x = (int) pos.x;
                }
            }
        }
    }

    @Override
    public void Draw(SpriteBatch spb, float gt){

        super.Draw(spb, gt);
    }
}
