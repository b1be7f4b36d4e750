/*
 * A projectile that moves by its velocity each frame and draws through the base projectile class.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Laser extends Proyectil {
    
    /**
     * The default velocity is (0, 20). The second constructor takes any velocity, as used for
     * shots flying the other way.
     */
    public Laser(int _ID, int x, int y, float angle, Level l){
        super(_ID, "Laser", x, y, 40, 40, 1, 1, new Vector2(0,20), angle, l);
    }
    
    public Laser(int _ID, int x, int y, float angle, Vector2 v, Level l){
        super(_ID, "Laser", x, y, 40, 40, 1, 1, v, angle, l);
    }
    
    @Override
    public void Load(AssetManager content) {
        textura=content.get("data/Proyectil/Laser.png", Texture.class);
    }

    @Override
    public void Update(float gt) {
        Move();
        super.Update(gt);
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {
        super.Draw (spb, gt);
    }
    
}
