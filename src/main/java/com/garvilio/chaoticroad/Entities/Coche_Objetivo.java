/*
 * Defines a 60 by 106 vehicle whose constructors pick a fixed velocity from its facing angle, or a
 * faster straight-up one when the level is in mode 5. Load fetches its single texture, Update runs
 * the inherited update and then Move(), and Draw rotates the texture by the angle so that it
 * covers the area box. All movement setup happens in the constructors; the moving itself happens
 * in Move().
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Coche_Objetivo extends Vehicle {

    public Coche_Objetivo(int id, int x, int y, Level l, boolean sterrain) {
        super(id, "Coche_Objetivo", x, y, 60, 106, 1, sterrain, l);
        // Outside mode 5 each right angle gets a speed of 4 in the direction it faces: 0 is +y, 90
        // is -x, 180 is -y and 270 is +x. Any other angle leaves maxvel untouched here.
        if (level.getMode() != 5) {
            if (angle == 0) maxvel = new Vector2(0.0f, 4.0f);
            if (angle == 90) maxvel = new Vector2(-4.0f, 0.0f);
            if (angle == 180) maxvel = new Vector2(0.0f, -4.0f);
            if (angle == 270) maxvel = new Vector2(4.0f, 0.0f);
        }else{
            // Mode 5 ignores the angle and always uses 14 along +y.
            maxvel = new Vector2(0.0f, 14.0f);
        }
        // velocidad is given the same Vector2 object as maxvel, not a copy, so changing the
        // components of one changes the other.
        velocidad = maxvel;
    }

    public Coche_Objetivo(int id, int x, int y, float alfa, Level l, boolean sterrain) {
        super(id, "Coche_Objetivo", x, y, 60, 106, 1, alfa, sterrain, l);
        if (level.getMode() != 5) {
            if (angle == 0) maxvel = new Vector2(0.0f, 4.0f);
            if (angle == 90) maxvel = new Vector2(-4.0f, 0.0f);
            if (angle == 180) maxvel = new Vector2(0.0f, -4.0f);
            if (angle == 270) maxvel = new Vector2(4.0f, 0.0f);
        }else{
            maxvel = new Vector2(0.0f, 14.0f);
        }
        velocidad = maxvel;
    }

    @Override
    public void Load(AssetManager content) {
        textura = content.get("data/entities/vehicles/Coches_Especiales/Coche_objetivo.png", Texture.class);
    }

    @Override
    public void Update(float gt) {
        super.Update(gt);
        Move();
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {
        spb.setColor(color);
        // Angles 0 and 180 rotate about the centre at full area size. For 90 and 270 the width and
        // height are passed swapped and the image pivots on its bottom-left corner, so the corner
        // is moved first. Rotating 270 counterclockwise drops the image below that corner, hence
        // pos.y+area.height, and 90 swings it to the left, hence pos.x+area.width.
        if (angle % 180 == 0) {
            spb.draw(textura, pos.x, pos.y, area.width / 2, area.height / 2, area.width, area.height,
                    1, 1, angle, 0, 0, textura.getWidth(), textura.getHeight(), false, false);
        }else if(angle == 270){
            spb.draw(textura, pos.x, pos.y+area.height, 0f, 0f, area.height, area.width,
                    1, 1, angle, 0, 0, textura.getWidth(), textura.getHeight(), false, false);
        }else{
            spb.draw(textura, pos.x+area.width, pos.y, 0f, 0f, area.height, area.width,
                    1, 1, angle, 0, 0, textura.getWidth(), textura.getHeight(), false, false);
        }
        // Resets the batch tint so later draws are not coloured by this entity's tint.
        spb.setColor(Color.WHITE);
    }
}
