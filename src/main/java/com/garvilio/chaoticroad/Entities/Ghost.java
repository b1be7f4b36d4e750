/*
 * A traffic vehicle that moves at 6.8 along its facing, faster than the 4 of the other traffic
 * vehicles here. Each frame it runs the base update, moves, and is drawn turned to its angle with
 * one fixed texture.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Ghost extends Vehicle {
    
    public Ghost(int id, int x, int y, Level l, boolean b){
        super(id,"Ghost",x,y,60,130,1,b,l);
        // Angles other than 0, 90, 180 or 270 leave maxvel as the superclass set it. velocidad and
        // maxvel then share one Vector2 object.
        if(angle==0){
            maxvel=new Vector2(0f,6.8f);
        }
        if(angle==90){
            maxvel=new Vector2(-6.8f,0f);
        }
        if(angle==180){
            maxvel=new Vector2(0f,-6.8f);
        }
        if(angle==270){
            maxvel=new Vector2(6.8f,0f);
        }
        velocidad=maxvel;
    }
    
    public Ghost(int id, int x, int y, float alfa,Level l, boolean b){
        // This constructor passes a different name string to the superclass, together with an
        // explicit angle alfa.
        super(id,"Coche_Objetivo",x,y,60,130,1,alfa,b,l);
        if(angle==0){
            maxvel=new Vector2(0f,6.8f);
        }
        if(angle==90){
            maxvel=new Vector2(-6.8f,0f);
        }
        if(angle==180){
            maxvel=new Vector2(0f,-6.8f);
        }
        if(angle==270){
            maxvel=new Vector2(6.8f,0f);
        }
        velocidad=maxvel;
    }
    
    @Override
    public void Load(AssetManager content){
        textura=content.get("data/entities/vehicles/Coches_Especiales/Ghost.png", Texture.class);
    }
    
    @Override
    public void Update(float gt){
        super.Update(gt);
        Move();
    }
    
    @Override
    public void Draw(SpriteBatch spb, float gt){
        // Draw does not set the batch colour, so the entity's tint is not applied. Sideways the
        // sprite keeps its own width and height, centred on the swapped box, and is turned there.
        float w = angle % 180 == 0 ? area.width : area.height, h = angle % 180 == 0 ? area.height : area.width;
        spb.draw(textura, pos.x + (area.width - w)/2, pos.y + (area.height - h)/2, w/2, h/2, w, h, 1.0f, 1.0f, angle, 0, 0, textura.getWidth(), textura.getHeight(), false, false);
    }
}
