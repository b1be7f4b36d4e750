/*
 * Defines a 60 by 126 digger vehicle that moves at a speed of 4 in the direction of its facing
 * right angle. While the level camera contains it and digging is on, it changes a level tile next
 * to it on every update. Update runs the inherited update, then Move(), then the tile change, so
 * the tile is taken from the position after moving. Draw uses the same rotate-by-angle placement
 * as the cars.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Misc.Point;

public class Excavadora extends Vehicle {
    /**
     * Digging flag, on by default. setExcava turns the tile changes off or on.
     */
    private boolean excava = true;

    public Excavadora(int id, int x, int y, float alfa, Level l, boolean sterrain){
        super(id, "Excavadora", x, y, 60, 126, 3, alfa, sterrain, l);
        // Speed 4 in the facing direction. Other angles leave maxvel untouched, and velocidad
        // shares the same Vector2 object.
        if(angle==0) maxvel = new Vector2(0.0f, 4.0f);
        if(angle==90) maxvel = new Vector2(-4.0f,0.0f);
        if(angle==180) maxvel = new Vector2(0.0f,-4.0f);
        if(angle==270) maxvel = new Vector2(4.0f, 0.0f);
        velocidad = maxvel;
    }

    public Excavadora(int id, int x, int y, Level l, boolean sterrain){
        super(id, "Excavadora",  x, y, 60, 126, 3, sterrain, l);
        if(angle==0) maxvel = new Vector2(0.0f, 4.0f);
        if(angle==90) maxvel = new Vector2(-4.0f,0.0f);
        if(angle==180) maxvel = new Vector2(0.0f,-4.0f);
        if(angle==270) maxvel = new Vector2(4.0f, 0.0f);
        velocidad = maxvel;
    }

    @Override
    public void Load(AssetManager content) {
        textura = content.get("data/entities/vehicles/Obras/Excavadora.png", Texture.class);
    }

    @Override
    public void Update(float gt) {
        super.Update(gt);
        Move();
        // No tile is changed while the camera does not contain the digger.
        if(level.getCamara().Contiene(this)){
            if(excava) {
                // The tile under pos is offset by -1 in y when the digger faces 0 and by +2 when
                // it faces 180. Facing 90 or 270 changes no tile. The call repeats every frame,
                // passing 3 and 0 to changeTile as given.
                Point p = level.getTile(pos);
                if (angle == 0) level.changeTile(p.x, p.y - 1, 3, 0);
                if (angle == 180) level.changeTile(p.x, p.y + 2, 3, 0);
            }
        }
    }

    public boolean Excava(){
        return excava;
    }
    public void setExcava(boolean b){
        excava = b;
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {
        spb.setColor(color);
        // Same layout as the cars: a centre pivot for 0 and 180, and a corner pivot with the
        // corner shifted for the other angles.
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
        spb.setColor(Color.WHITE);
    }

}
