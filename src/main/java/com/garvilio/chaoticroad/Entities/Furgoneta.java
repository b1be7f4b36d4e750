/*
 * A van-style traffic vehicle that takes a fixed speed from its facing, moves every frame and
 * draws one of three colour skins fitted to its collision box. The constructor stores the skin
 * that Load later turns into a texture. Update and Draw then run once per frame.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Furgoneta extends Vehicle {
    
    private int skin;
    
    public Furgoneta(int id, int x, int y, int s, Level l, boolean b){
        super(id,"Furgoneta",x,y,61,170,3,b,l);
        skin=s;
         // Only the four right angles get a speed of 4 along the facing, and any other angle
         // leaves maxvel as the superclass set it. velocidad then refers to the same Vector2
         // object as maxvel, not a copy.
         if(angle==0){
            maxvel=new Vector2(0f,4.0f);
        }
        if(angle==90){
            maxvel=new Vector2(-4f,0f);
        }
        if(angle==180){
            maxvel=new Vector2(0f,-4f);
        }
        if(angle==270){
            maxvel=new Vector2(4f,0f);
        }
        velocidad=maxvel;
    }
    
    public Furgoneta(int id, int x, int y, int s, float alfa, Level l, boolean b){
        super(id,"Furgoneta",x,y,61,170,3,alfa,b,l);
        skin=s;
        if(angle==0){
            maxvel=new Vector2(0f,4.0f);
        }
        if(angle==90){
            maxvel=new Vector2(-4f,0f);
        }
        if(angle==180){
            maxvel=new Vector2(0f,-4f);
        }
        if(angle==270){
            maxvel=new Vector2(4f,0f);
        }
        velocidad=maxvel;
    }
    
    @Override
    public void Load(AssetManager content){
        String s="FlagoB";
        // Skins 0, 1 and 2 each pick a texture, and any other value keeps FlagoB.
        switch(skin){
            case 0:s="FlagoB";
                   break;
            case 1:s="FlagoG";
                   break;
            case 2:s="FlagoR";
                   break;
        }
        textura=content.get("data/entities/vehicles/Furgoneta/"+s+".png", Texture.class);
    }
    
    @Override
    public void Update(float gt){
        super.Update(gt);
        Move();
    }
    
    @Override
    public void Draw(SpriteBatch spb, float gt){
        spb.setColor(color);
        // Sideways, the sprite is drawn with width and height swapped and turned about its corner.
        // That corner is (pos.x, pos.y+height) for 270 and (pos.x+width, pos.y) for any other
        // angle, so the turned sprite covers exactly the area box.
        if(angle%180==0){
            spb.draw(textura, pos.x ,pos.y, area.width/2, area.height/2, area.width, area.height, 1.0f, 1.0f, angle, 0, 0, textura.getWidth(), textura.getHeight(), false, false);
        }else if(angle==270){
            spb.draw(textura, pos.x ,pos.y+area.height, 0, 0, area.height, area.width, 1.0f, 1.0f, angle, 0, 0, textura.getWidth(), textura.getHeight(), false, false);
        }else{
            spb.draw(textura, pos.x+area.width ,pos.y, 0, 0, area.height, area.width, 1.0f, 1.0f, angle, 0, 0, textura.getWidth(), textura.getHeight(), false, false);
        }
        spb.setColor(Color.WHITE);
    }
}
