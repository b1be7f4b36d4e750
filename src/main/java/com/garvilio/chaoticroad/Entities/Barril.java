/*
 * A static desert barrel obstacle that adds only texture loading and drawing to the Entity base.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.Levels.Level;

public class Barril extends Entity{
    public Barril(int _ID, int x, int y, Level l) {
        super(_ID, "Entity", "Barril", x, y, 25, 35, l);
    }

    @Override
    public void Load(AssetManager content) {
        textura = content.get("data/entities/objects/Desert/Barril.png", Texture.class);
    }

    @Override
    public void Update(float gt) {
        super.Update(gt);
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {
        spb.setColor(color);
        // The barrel is drawn 10 units above pos.y at a fixed 25 by 35, matching the constructor's
        // numbers. The colour goes back to white afterwards so later draws are not tinted.
        spb.draw(textura, pos.x, pos.y + 10, 25,35);
        spb.setColor(Color.WHITE);
    }
}
