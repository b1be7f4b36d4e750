/*
 * A garbage truck that moves like the other trucks and, while inside the level camera, drops a
 * BolsaBasura every tiempoCagarDefault seconds of slowed game time. Update moves the truck and
 * runs the countdown, Cagar places the new bag according to the truck's facing, and setTCagar
 * changes the interval.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class CBasura extends Vehicle{
    
    public float tiempoCagarDefault = 1.0f;
    /**
     * This starts at 0, so the first Update that finds the truck on camera drops a bag at once.
     */
    public float tiempoCagar;
    
    public CBasura(int id, int x, int y,float alfa, Level l, boolean isClone){
        super(id, "CBasura", x, y, 73, 200, 3, alfa, isClone, l);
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
        tiempoCagar = 0.0f;
    }
    
    public CBasura(int id, int x, int y, Level l, boolean isClone){
        super(id, "CBasura", x, y, 73, 200, 3, isClone, l);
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
        tiempoCagar = 0.0f;
    }
    
    @Override
    public void Load(AssetManager content) {
        textura = content.get("data/entities/vehicles/Camion/Camion_Basura.png", Texture.class);
    }
    
    /**
     * The interval is taken in whole seconds. The countdown restarts at the full interval, so the
     * next drop waits t instead of firing on the next frame.
     */
    public void setTCagar(int t){
        tiempoCagarDefault = t;
        tiempoCagar = tiempoCagarDefault;
    }
    
    @Override
    public void Update(float gt){
        super.Update(gt);
        Move();
        
        // The timer is frozen while the truck is off camera and resumes where it left off.
        if(level.getCamara().Contiene(this)){
            // Dividing by the slow factor stretches the interval. With the default 1.0 and
            // 0.016-second frames, a factor of 1 drops after about 63 frames and a factor of 2
            // after about 125.
            tiempoCagar -= gt/level.getSlowFactor();
            if(tiempoCagar <= 0.0f){
                Cagar();
                // The timer is set back to the full default rather than added to, which discards
                // any overshoot below zero.
                tiempoCagar = tiempoCagarDefault;
            }
        }
    }
    
    public void Cagar(){
        // Angle 0 puts the bag at (pos.x + 30, pos.y), 90 near the right edge, and 180 near the
        // far y edge. Any other angle, 270 included, puts it 5 units left of pos.x. Each bag takes
        // a fresh id from the level.
        if(angle == 0){
            level.addEntity(
                    new BolsaBasura(level.NextID(), (int)pos.x+ 40 - 10, (int)pos.y ,level)
            );
        }else if(angle == 90){
            level.addEntity(
                    new BolsaBasura(level.NextID(), (int)pos.x + (int)area.width - 35, (int)pos.y  + 10,level)
            );
        }else if(angle == 180){
            level.addEntity(
                    new BolsaBasura(level.NextID(), (int)pos.x+ 40 - 10, (int)pos.y + (int)area.height - 5,level)
            );
        }else{
            level.addEntity(
                    new BolsaBasura(level.NextID(),(int)pos.x - 5, (int)pos.y  + 10,level)
            );
        }
        
    }
    
    @Override
    public void Draw(SpriteBatch spb, float gt){
        spb.setColor(color);
        
        // This uses a centre pivot for 0 and 180 and a corner pivot with offsets for quarter
        // turns, so the image fills the area box.
        if(angle%180 == 0){
            spb.draw(textura,
                    pos.x, pos.y,
                    area.width/2, area.height/2, 
                    area.width, area.height,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }else if(angle == 270){
            spb.draw(textura,
                    pos.x, pos.y + area.height,
                    0, 0, area.height, area.width,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }else{
            spb.draw(textura,
                    pos.x + area.width, pos.y,
                    0, 0, area.height, area.width,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }
        
        spb.setColor(Color.WHITE);
    }
    
}
