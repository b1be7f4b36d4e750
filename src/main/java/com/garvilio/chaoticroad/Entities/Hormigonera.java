/*
 * A traffic vehicle that moves at 4 along its facing and, every frame the camera shows it,
 * rewrites a map tile next to its own. The change goes through the level, so it alters the shared
 * map and not just this entity.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Misc.Point;

public class Hormigonera extends Vehicle {
    
    public Hormigonera(int id, int x, int y, Level l, boolean b){
        super(id,"Hormigonera",x,y,60,152,3,b,l);
        // Only right angles set a speed, and velocidad and maxvel end up as the same Vector2
        // object.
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
    
    public Hormigonera(int id, int x, int y, float alfa, Level l, boolean b){
        super(id,"Hormigonera",x,y,60,152,3,alfa,b,l);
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
        textura=content.get("data/entities/vehicles/Obras/Hormigonera.png", Texture.class);
    }
    
    @Override
    public void Update(float gt){
        super.Update(gt);
        Move();
        // This runs after Move, so the tile looked up is the one under the position just reached.
        // At angle 0 it changes the tile one row lower in index, at 180 the tile two rows higher,
        // and at other angles nothing. For example, from tile (5,10) angle 0 changes (5,9) and
        // angle 180 changes (5,12). It repeats every frame while on camera.
        if(level.getCamara().Contiene(this)){
            if(level.getCamara().Contiene(this)){
                Point p=level.getTile(pos);
                if(angle==0){
                    level.changeTile(p.x, p.y-1, 0, 9);
                }else if(angle==180){
                    level.changeTile(p.x, p.y+2, 0, 9);
                }
            }
        }
    }
    
    @Override
    public void Draw(SpriteBatch spb, float gt){
        spb.setColor(color);
        // Uses the same sideways placement as Furgoneta, so the turned sprite is fitted to the
        // area box.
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
