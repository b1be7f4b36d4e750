/*
 * Defines a 60 by 120 common car with one of three skins and a speed of 4 in the direction of its
 * facing angle, set in the constructor. Each frame it runs the inherited Update and then Move().
 * Load turns the skin number into a texture path. Draw rotates that texture according to the
 * angle, with a placement for 90 degrees of its own.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Coche_T1 extends Vehicle {
    /**
     * Skin index read by Load. 0, 1 and 2 each pick a texture, and any other value falls back to
     * the same texture as 0.
     */
    private int skin;

    public Coche_T1(int id, int x, int y, int s, Level l, boolean sterrain) {
        super(id, "Coche_T1", x, y, 60, 120, 1, sterrain, l);
        skin = s;
        // Speed 4 in the facing direction. Angles other than the four right angles leave maxvel
        // untouched, and velocidad then shares that same Vector2 object.
        if (angle == 0) maxvel = new Vector2(0.0f, 4.0f);
        if (angle == 90) maxvel = new Vector2(-4.0f, 0.0f);
        if (angle == 180) maxvel = new Vector2(0.0f, -4.0f);
        if (angle == 270) maxvel = new Vector2(4.0f, 0.0f);
        velocidad = maxvel;
    }

    public Coche_T1(int id, int x, int y, int s, float alfa, Level l, boolean sterrain) {
        super(id, "Coche_T1", x, y, 60, 120, 1, alfa, sterrain, l);
        skin = s;
        if (angle == 0) maxvel = new Vector2(0.0f, 4.0f);
        if (angle == 90) maxvel = new Vector2(-4.0f, 0.0f);
        if (angle == 180) maxvel = new Vector2(0.0f, -4.0f);
        if (angle == 270) maxvel = new Vector2(4.0f, 0.0f);
        velocidad = maxvel;
    }

    @Override
    public void Load(AssetManager content) {
        // The initial value doubles as the default, because the switch has no default branch. The
        // texture must already be loaded in the AssetManager, or get throws.
        String SKIN = "S1_BL";
        switch (skin){
            case 0:
                SKIN = "S1_BL";
                break;
            case 1:
                SKIN = "S1_G";
                break;
            case 2:
                SKIN = "S1_R";
                break;
        }
        textura = content.get("data/entities/vehicles/Coche_Comun/" + SKIN + ".png", Texture.class);
    }

    @Override
    public void Update(float gt) {
        super.Update(gt);
        Move();
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {
        spb.setColor(color);

        if (angle % 180 == 0) {
            spb.draw(textura, pos.x, pos.y, area.width / 2, area.height / 2, area.width, area.height,
                    1, 1, angle, 0, 0, textura.getWidth(), textura.getHeight(), false, false);
        } else if (angle == 90) {
            // For 90 the image rotates about its centre instead of a corner. With a 120 by 60 area
            // it is drawn 60 by 120 with its corner at pos.x+15, pos.y+30, so its centre sits at
            // pos.x+45, pos.y+90 before the turn.
            spb.draw(textura, (pos.x-45)+area.width / 2,
                    pos.y+area.height / 2, area.width / 2, area.height / 2,
                    area.height, area.width, 1, 1, angle, 0, 0,
                    textura.getWidth(), textura.getHeight(), false, false);
        } else if(angle == 270){
            // 270 pivots on the bottom-left corner, so the corner is lifted by area.height to
            // bring the turned image back up over the area.
            spb.draw(textura, pos.x, pos.y+area.height, 0f, 0f, area.height, area.width,
                    1, 1, angle, 0, 0, textura.getWidth(), textura.getHeight(), false, false);
        }else{
            // Reached only by angles that are neither multiples of 180 nor 90 or 270. The corner
            // is shifted right by area.width before the counterclockwise turn.
            spb.draw(textura, pos.x+area.width, pos.y, 0f, 0f, area.height, area.width,
                    1, 1, angle, 0, 0, textura.getWidth(), textura.getHeight(), false, false);
        }
        spb.setColor(Color.WHITE);
    }
}
