/*
 * A pickup object that keeps the base entity behaviour and adds only its texture and a tinted
 * draw.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.Levels.Level;

public class GasCan extends Entity {
    
    public GasCan(int _ID, int x, int y, Level l) {
        super(_ID, "Entity", "GasCan", x, y, 26, 40,l);
    }

    @Override
    public void Load(AssetManager content) {
        textura=content.get("data/entities/objects/General/CanGas.png", Texture.class);
    }

    @Override
    public void Update(float gt) {
        super.Update(gt);
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {
        spb.setColor(color);
        // Drawn unrotated, 10 units above its position and at the box size. The batch colour is
        // set back to white so later draws are not tinted.
        spb.draw(textura, pos.x, pos.y+10, area.width, area.height);
        spb.setColor(Color.WHITE);
    }
    
    
}
