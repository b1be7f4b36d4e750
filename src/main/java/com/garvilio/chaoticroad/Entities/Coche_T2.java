/*
 * Defines a 60 by 130 common car with three skins. Its constructors give it a speed of 4 in the
 * direction of its facing right angle, Update applies the inherited update and then Move(), and
 * Draw places the rotated texture according to the angle. It follows the same scheme as the 60 by
 * 120 car, apart from the size, the skin names and the lack of a special placement for 90 degrees.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Coche_T2 extends Vehicle{
    /**
     * Skin index read by Load. Values other than 1 and 2 give the same texture as 0.
     */
    private int skin;

    public Coche_T2(int id, int x, int y, int s, Level l, boolean sterrain) {
        super(id, "Coche_T2", x, y, 60, 130, 1, sterrain, l);
        skin = s;
        // Speed 4 in the facing direction. Angles outside the four right angles leave maxvel
        // untouched, and velocidad shares the same Vector2 object.
        if (angle == 0) maxvel = new Vector2(0.0f, 4.0f);
        if (angle == 90) maxvel = new Vector2(-4.0f, 0.0f);
        if (angle == 180) maxvel = new Vector2(0.0f, -4.0f);
        if (angle == 270) maxvel = new Vector2(4.0f, 0.0f);
        velocidad = maxvel;
    }

    public Coche_T2(int id, int x, int y, int s, float alfa, Level l, boolean sterrain) {
        super(id, "Coche_T2", x, y, 60, 130, 1, alfa, sterrain, l);
        skin = s;
        if (angle == 0) maxvel = new Vector2(0.0f, 4.0f);
        if (angle == 90) maxvel = new Vector2(-4.0f, 0.0f);
        if (angle == 180) maxvel = new Vector2(0.0f, -4.0f);
        if (angle == 270) maxvel = new Vector2(4.0f, 0.0f);
        velocidad = maxvel;
    }

    @Override
    public void Load(AssetManager content) {
        // The initial value is the fallback for any skin the switch does not match. get throws if
        // this texture has not been loaded.
        String SKIN = "S2_B";
        switch (skin){
            case 0:
                SKIN = "S2_B";
                break;
            case 1:
                SKIN = "S2_R";
                break;
            case 2:
                SKIN = "S2_Y";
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
        // For 270 with a 130 by 60 box, a 60 by 130 image pivoted on its corner at pos.y+60 ends
        // up spanning pos.x to pos.x+130 and pos.y to pos.y+60. For 90 the corner at pos.x+130
        // gives the same span.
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
        // Restores the batch tint so later draws are not coloured.
        spb.setColor(Color.WHITE);
    }
}
