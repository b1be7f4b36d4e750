/*
 * A box entity that stores a power-up number, fixed at construction and read back with getPowerup.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.Levels.Level;

public class PWBox extends Entity {
    
    /**
     * Set once in the constructor and never changed in this class; what the number means is up to
     * callers.
     */
    private int powerup;
    
    public PWBox(int _ID, int x, int y, int pup, Level l) {
        super(_ID, "Entity", "PWBox", x, y, 50, 50, l);
        powerup=pup;
    }

    @Override
    public void Load(AssetManager content) {
        textura=content.get("data/entities/objects/General/Pup.png", Texture.class);
    }

    @Override
    public void Update(float gt) {
        super.Update(gt);
    }

    public int getPowerup(){
        return powerup;
    }
    @Override
    public void Draw(SpriteBatch spb, float gt) {
        spb.setColor(color);
        // As with GasCan, the box is drawn unrotated 10 units above its position, and the batch
        // colour is then reset to white.
        spb.draw(textura, pos.x, pos.y+10, area.width, area.height);
        spb.setColor(Color.WHITE);
    }
}
