/*
 * A tanker truck with no behaviour of its own beyond moving at speed 4 along the axis set by its
 * angle and drawing one texture rotated to fill its area.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class CCisterna extends Vehicle{
    
    public CCisterna(int id, int x, int y, Level l, boolean isClone){
        super(id, "CCisterna", x, y, 70, 366, 2, isClone, l);
        // Angle 0 gives (0,4), 90 gives (-4,0), 180 gives (0,-4) and 270 gives (4,0); other angles
        // leave maxvel untouched here. velocidad shares the same Vector2 object.
        if(angle == 0){
            maxvel = new Vector2(0, 4);
        }
        if(angle == 90){
            maxvel = new Vector2(-4, 0);
        }
        if(angle == 180){
            maxvel = new Vector2(0, -4);
        }
        if(angle == 270){
            maxvel = new Vector2(4, 0);
        }
        velocidad = maxvel;
    }
    
    public CCisterna(int id, int x, int y,float alfa, Level l, boolean isClone){
        super(id, "CCisterna", x, y, 70, 366, 2, alfa, isClone, l);
        if(angle == 0){
            maxvel = new Vector2(0, 4);
        }
        if(angle == 90){
            maxvel = new Vector2(-4, 0);
        }
        if(angle == 180){
            maxvel = new Vector2(0, -4);
        }
        if(angle == 270){
            maxvel = new Vector2(4, 0);
        }
        velocidad = maxvel;
    }
    
    @Override
    public void Load(AssetManager content) {
        textura = content.get("data/entities/vehicles/Camion/Camion_Cisterna.png", Texture.class);
    }
    
    @Override
    public void Update(float gt){
        super.Update(gt);
        Move();
    }
    
    @Override
    public void Draw(SpriteBatch spb, float gt){
        spb.setColor(color);
        
        // At 0 and 180 the texture rotates about the area centre, so it keeps the same box and is
        // flipped at 180.
        if(angle%180 == 0){
            spb.draw(textura,
                    pos.x, pos.y,
                    area.width/2, area.height/2, 
                    area.width, area.height,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }else if(angle == 270){
            // The quad is turned 270 counterclockwise about its bottom-left corner, starting from
            // the top-left of the area. Example: an area of 70×366 at (0,0) is drawn from (0,366)
            // and ends up covering x 0–70, y 0–366.
            spb.draw(textura,
                    pos.x, pos.y + area.height,
                    0, 0, area.height, area.width,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }else{
            // This catches 90 and any other angle. Starting from the bottom-right of the area, the
            // quarter turn swings the quad left onto the area rectangle.
            spb.draw(textura,
                    pos.x + area.width, pos.y,
                    0, 0, area.height, area.width,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }
        
        // Restoring white stops the tint from affecting whatever is drawn next.
        spb.setColor(Color.WHITE);
    }
    
}
