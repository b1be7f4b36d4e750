/*
 * A vehicle that moves at 4 along its facing and, once given a target, also steers sideways toward
 * it. setTarget can be called at any time, and until then the vehicle only moves.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Kamikaze extends Vehicle{
    /**
     * Vehicle to home in on; null means no steering.
     */
    private Vehicle target;
       
    public Kamikaze(int id, int x, int y, Level l){
        super(id,"Kamikaze",x,y,50,98,1,true,l);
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
        target=null;
    }
    
    public Kamikaze(int id, int x, int y, float alfa, Level l){
        super(id,"Kamikaze",x,y,50,98,1,alfa,true,l);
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
        target=null;
    }
    
    @Override
    public void Load(AssetManager content){
        textura=content.get("data/entities/vehicles/Noche/Kamikaze.png", Texture.class);
    }
    
    public void setTarget(Vehicle v){
        target=v;
    }
    
    @Override
    public void Update(float gt){
        // Steering runs after Move, so a new horizontal speed takes effect on the next frame.
        super.Update(gt);
        Move();
        if(target!=null){
            // Steers only while the target's y is below its own; otherwise the last horizontal
            // speed stays. Within 10 units in x the drift stops, and beyond that it moves at 2
            // toward the target. For example, target x 100 and own x 150 give a gap of 50, which
            // is over 10, and 150-100 is positive, so setVX(-2).
            if(target.getPos().y<pos.y){
                if(Math.abs(target.getPos().x-pos.x)>10){
                    if((pos.x-target.getPos().x)<0){
                        setVX(2);
                    }else{
                        setVX(-2);
                    }
                }else{
                    setVX(0);
                }
            }
        }
    }
    
    @Override
    public void Draw(SpriteBatch spb, float gt){
        spb.setColor(color);
        spb.draw(textura, pos.x ,pos.y, area.width/2, area.height/2, area.width, area.height, 1.0f, 1.0f, angle, 0, 0, textura.getWidth(), textura.getHeight(), false, false);
        spb.setColor(Color.WHITE);
    }
}
