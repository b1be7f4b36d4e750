/*
 * Moves a damaging projectile by its velocity each update before Entity.Update runs, and draws it
 * unrotated at its area's size.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Proyectil extends Entity {

    protected int damage;
    protected Vector2 velocidad;

    public Proyectil(int _ID, String t, int x, int y, int w, int h, int s, int d, Vector2 v, float angle, Level l) {
        super(_ID, "Proyectil", t, x, y,w, h, s, angle,l);
        damage = d;
        // The vector is stored, not copied, so a caller changing it moves the projectile.
        velocidad = v;
    }

    @Override
    public void Load(AssetManager cm){
    }

    @Override
    public void Update(float gt){
        Move();
        super.Update(gt);
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {

        spb.draw(textura, pos.x, pos.y, area.width, area.height);
    }

    public void Move(){
        if (!isDead()) {
            // Sideways motion happens only while the area stays strictly inside 0 to 480; x 470,
            // width 20 and vx 5 give 495, so only y advances.
            if (pos.x + velocidad.x > 0 && pos.x + area.width + velocidad.x < 480) {
                pos = new Vector2(pos.x + velocidad.x, pos.y + velocidad.y);
                area.x = pos.x;
                area.y = pos.y;
            } else {
                pos.y = pos.y + velocidad.y;
                area.y = pos.y;
            }
        }
    }
}
