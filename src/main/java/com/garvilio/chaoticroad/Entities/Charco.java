/*
 * A static desert puddle entity that loads one texture and draws it.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.Levels.Level;

public class Charco extends Entity{

    public Charco(int _ID, int x, int y, Level l) {
        super(_ID, "Entity", "Charco", x, y, 80, 80, l);
    }

    @Override
    public void Load(AssetManager content) {
        textura = content.get("data/entities/objects/Desert/charco.png", Texture.class);
    }

    @Override
    public void Update(float gt) {
        super.Update(gt);
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {
        // The puddle is drawn at the texture's own pixel size, not its 80×80 area, 10 units above
        // pos.y. It uses whatever colour the batch currently holds, because no tint is set here.
        spb.draw(textura,pos.x, pos.y +10);
    }
    
}
