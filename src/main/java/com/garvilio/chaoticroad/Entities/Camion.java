/*
 * A truck that comes in three colour skins, drives at speed 4 along the axis chosen by its angle,
 * and draws one texture rotated to fill its area. The skin number is stored by the constructor and
 * read only when Load picks the texture file.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Camion extends Vehicle{
    
    /**
     * This picks the texture in Load: 0, 1 and 2 give CamionG, CamionR and CamionB; any other
     * value falls back to CamionG.
     */
    private int skin;
    
    public Camion(int id, int x, int y,int s, Level l, boolean isClone){
        super(id, "Camion", x, y, 60, 300, 5, isClone, l);
        skin = s;
        // Angle 0 gives (0,4), 90 gives (-4,0), 180 gives (0,-4) and 270 gives (4,0); other angles
        // leave maxvel untouched here. velocidad shares the object.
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
    
    public Camion(int id, int x, int y, int s,float alfa, Level l, boolean isClone){
        super(id, "Camion", x, y, 60, 300, 5, alfa, isClone ,l);
        skin = s;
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
        String s = "CamionG";
        
        switch(skin){
            case 0:
                s = "CamionG";
                break;
            case 1:
                s = "CamionR";
                break;
            case 2:
                s = "CamionB";
                break;
        }
        
        // AssetManager.get throws if the file has not been loaded already, so every skin in use
        // must be queued and loaded first. Example: skin 1 requests
        // data/entities/vehicles/Camion/CamionR.png.
        textura = content.get("data/entities/vehicles/Camion/" + s + ".png", Texture.class);
    }
    
    @Override
    public void Update(float gt){
        super.Update(gt);
        Move();
    }
    
    @Override
    public void Draw(SpriteBatch spb, float gt){
        spb.setColor(color);
        
        // At 0 and 180 the texture rotates about the area centre and stays inside the same box.
        if(angle%180 == 0){
            spb.draw(textura,
                    pos.x, pos.y,
                    area.width/2, area.height/2, 
                    area.width, area.height,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }else if(angle == 270){
            // The quad is turned 270 about its bottom-left corner, started at pos.y + area.height,
            // so it drops back onto the area rectangle.
            spb.draw(textura,
                    pos.x, pos.y + area.height,
                    0, 0, area.height, area.width,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }else{
            // This covers 90 and any other angle. Offsetting the start by area.width lets the
            // counterclockwise turn swing the quad onto the area.
            spb.draw(textura,
                    pos.x + area.width, pos.y,
                    0, 0, area.height, area.width,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }
        
        // The colour is reset so that this truck's tint does not carry over to later draws.
        spb.setColor(Color.WHITE);
    }
    
}
