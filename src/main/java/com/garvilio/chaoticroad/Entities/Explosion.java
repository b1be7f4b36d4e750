/*
 * Plays a one-second animated explosion through a Sprite and marks itself dead when the time runs
 * out, after which it neither animates nor draws. Update does not call Entity's Update, so hit
 * flashes do not apply to it.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Misc.Sprite;

public class Explosion extends Entity{

    private float timeLife = 1.0f;
    private Sprite sprite;

    public Explosion(int id, int x, int y, int w, int h, Texture t, Level l) {
        super(id, "Entity", "Explosion", x, y, w, h, 1, l);
        sprite = new Sprite(t, new Vector2(x, y), new Vector2(3,1), 250, new Vector2(w,h));
    }

    public Explosion(int id, int x, int y, int w, int h, Texture t, Level l, int anchura) {
        super(id, "Entity", "Explosion", x, y, t.getWidth()/3, t.getHeight(), 1, l);
        // area is sized to a third of the texture width, and the sprite is shifted left by half of
        // that. For example, a 300-wide texture gives a 100-wide area and a sprite at x-50.
        sprite = new Sprite(t, new Vector2(x-(area.width/2), y), new Vector2(3,1), 250, new Vector2(t.getWidth()/3, t.getHeight()), anchura);
    }

    @Override
    public void Update(float gt) {
        // Once timeLife reaches 0, salud becomes 0 and isDead turns true. The sprite is not
        // advanced on that update.
        timeLife -= gt;
        if(timeLife<=0){
            salud = 0;
        }
        if(!isDead()) sprite.Update(gt);
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {
        if(!isDead()) sprite.Draw(spb);
    }
}
