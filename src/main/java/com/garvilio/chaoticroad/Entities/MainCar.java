/*
 * A car that drives at 8, keeps a firing point on the middle of its leading edge and fires lasers
 * from it into the level. The constructor sets the skin that Load turns into a texture. Update
 * moves the car and then recomputes puntodisparo. Disparar reads that point, so a shot comes from
 * where the car was after its latest Update.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class MainCar extends Vehicle {
    private int skin;
    /**
     * Laser spawn point, the middle of the edge the angle faces; for example, angle 0 gives
     * (pos.x+width/2, pos.y).
     */
    private Vector2 puntodisparo;
    
    public MainCar(int id, int x, int y, int s, Level l){
        super(id,"MainCar",x,y,60,120,1,true,l);
        skin=s;
        maxvel=new Vector2(0f,8.0f);
        velocidad=new Vector2(0f,8.0f);
        angle=0;
        puntodisparo=new Vector2(pos.x+area.width/2,pos.y);
    }
    
    public MainCar(int id, int x, int y,int s, float alfa, Level l){
        super(id,"MainCar",x,y,60,120,1,alfa,true,l);
        skin = s;
        maxvel=new Vector2(0f,8.0f);
        velocidad=new Vector2(0f,8.0f);
        // Only alfa 0, 90, 180 or 270 sets the firing point here, and other angles leave it unset.
        angle=alfa;
        if(alfa==0 ){
            puntodisparo=new Vector2(pos.x+area.width/2,pos.y);
        }
        if(angle==90){
            puntodisparo=new Vector2(pos.x+area.width,pos.y+area.height/2);
        }
        if(alfa==180){
            puntodisparo=new Vector2(pos.x+area.width/2,pos.y+area.height);
        }
        if(angle==270){
            puntodisparo=new Vector2(pos.x,pos.y+area.height/2);
        }
    }
    
    @Override
    public void Load(AssetManager content){
        String s="Car_Red";
        // Skins 0 to 4 each name a texture, and any other value keeps Car_Red.
        switch(skin){
            case 0:s="Car_Red";
                   break;
            case 1:s="Car_Blue";
                   break;
            case 2:s="Car_Pink";
                   break;
            case 3:s="Car_Green";
                   break;
            case 4:s="Car_Black";
                   break;
        }
        textura=content.get("data/entities/vehicles/maincar/"+s+".png", Texture.class);
    }
    
    @Override
    public void Update(float gt){
        Move();
        // Update calls only Move, not super.Update, and then places the firing point from the new
        // position.
        if(angle==0 ){
            puntodisparo=new Vector2(pos.x+area.width/2,pos.y);
        }
        if(angle==90){
            puntodisparo=new Vector2(pos.x+area.width,pos.y+area.height/2);
        }
        if(angle==180){
            puntodisparo=new Vector2(pos.x+area.width/2,pos.y+area.height);
        }
        if(angle==270){
            puntodisparo=new Vector2(pos.x,pos.y+area.height/2);
        }
    }
    
    @Override
    public void Draw(SpriteBatch spb, float gt){
        spb.setColor(color);
        spb.draw(textura, pos.x ,pos.y, area.width/2, area.height/2, area.width, area.height, 1.0f, 1.0f, angle, 0, 0, textura.getWidth(), textura.getHeight(), false, false);
        spb.setColor(Color.WHITE);
    }
    
    public void Disparar(){
        // In mode 16 the laser spawns one car height below the firing point and flies down, away
        // from the car; otherwise one car height above it. The shot is shifted 20 left to centre
        // the 40-wide laser.
        if(level.getMode()!=16){
            // Example at angle 0 with pos (200, 300): the firing point is (230, 300) and the laser
            // spawns at (210, 420) with velocity (0, 20). In mode 16 it spawns at (210, 180) with
            // velocity (0, -20).
            level.addProyectil(new Laser(level.NextID(),(int) puntodisparo.x-20,(int) puntodisparo.y+(int)area.height,0f,level));
        }else{
            level.addProyectil(new Laser(level.NextID(),(int) puntodisparo.x-20,(int) puntodisparo.y-(int)area.height,0f,new Vector2(0f,-20f),level));
        }
    }
}
