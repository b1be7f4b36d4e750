/*
 * A static garbage bag entity, spawned here by the garbage truck, that only loads and draws its
 * texture.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.Levels.Level;

public class BolsaBasura extends Entity{
    
    public BolsaBasura(int _ID, int x, int y, Level l) {
        super(_ID, "Entity", "BolsaBasura", x, y, 40, 38, l);
    }

    @Override
    public void Load(AssetManager content) {
        textura = content.get("data/entities/objects/General/basura.png", Texture.class);
    }

    @Override
    public void Update(float gt) {
        super.Update(gt);
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {
        spb.setColor(color);
        // The bag is drawn at the area size rather than at literal numbers, lifted 10 units above
        // pos.y. Resetting to white stops the tint from leaking into later draws.
        spb.draw(textura,pos.x, pos.y + 10, area.width, area.height);
        spb.setColor(Color.WHITE);
    }
    
}
