/*
 * A bus that drives at speed 4 along the axis chosen by its angle and draws one texture, rotated
 * so that it always fills its area rectangle.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Bus extends Vehicle{
    public Bus(int id, int x, int y, Level l, boolean isClone){
        super(id, "Bus", x, y, 70, 275, 4, isClone, l);
        // Angle 0 gives (0,4), 90 gives (-4,0), 180 gives (0,-4) and 270 gives (4,0); other angles
        // leave maxvel untouched here. velocidad becomes the same object as maxvel.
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
    
    public Bus(int id, int x, int y, float alfa, Level l,boolean isClone){
        super(id, "Bus", x, y, 70, 275, 4, alfa, isClone, l);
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
        textura = content.get("data/entities/vehicles/Bus/Autocar.png", Texture.class);
    }
    
    @Override
    public void Update(float gt){
        super.Update(gt);
        Move();
    }
    
    @Override
    public void Draw(SpriteBatch spb, float gt){
        spb.setColor(color);
        
        // For 0 and 180 the texture turns about the centre of the area, so it stays in the same
        // box and is upside down at 180.
        if(angle%180 == 0){
            spb.draw(textura,
                    pos.x, pos.y,
                    area.width/2, area.height/2, 
                    area.width, area.height,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }else if(angle == 270){
            // SpriteBatch turns the quad counterclockwise about the given origin, here its
            // bottom-left corner. A height-by-width quad started at (pos.x, pos.y + area.height)
            // and turned 270 lands back on the area. Example: an area of 70×275 at (100,200) is
            // drawn from (100,475) and covers x 100–170, y 200–475.
            spb.draw(textura,
                    pos.x, pos.y + area.height,
                    0, 0, area.height, area.width,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }else{
            // This branch takes 90 and any other angle. Pivoting at the corner from (pos.x +
            // area.width, pos.y) swings the quad left, so it again covers the area rectangle.
            spb.draw(textura,
                    pos.x + area.width, pos.y,
                    0, 0, area.height, area.width,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }
        
        // Resetting the batch colour keeps this vehicle's tint off later draws.
        spb.setColor(Color.WHITE);
    }
    
}
