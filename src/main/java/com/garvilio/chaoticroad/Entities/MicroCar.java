/*
 * A small 30 by 59 car that drives at 8, keeps a firing point on its leading edge and fires lasers
 * into the level. Load depends on the skin from the constructor. Disparar uses the point that
 * Update last computed, so a shot comes from where the car was after its latest Move.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class MicroCar extends Vehicle {
    
    private int skin;
    /**
     * Laser spawn point, the middle of the edge the angle faces; for angle 90 it is (pos.x+width,
     * pos.y+height/2).
     */
    private Vector2 puntodisparo;
    
    public MicroCar(int id, int x, int y,int s,Level l){
        super(id,"Microcar",x,y,30,59,1,true,l);
        skin=s;
        maxvel=new Vector2(0f,8.0f);
        velocidad=new Vector2(0f,8.0f);
        angle=0;
        puntodisparo=new Vector2(pos.x+area.width/2,pos.y);
    }
    
    public MicroCar(int id, int x, int y,int s, float alfa, Level l){
        super(id,"Microcar",x,y,30,59,1,alfa,true,l);
        skin = s;
        maxvel=new Vector2(0f,8.0f);
        velocidad=new Vector2(0f,8.0f);
        // Only alfa 0, 90, 180 or 270 sets the firing point, and other angles leave it unset.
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
        String s="microcar_red";
        // Values 0 to 4 pick a colour, and anything else keeps microcar_red.
        switch(skin){
            case 0:s="microcar_red";
                   break;
            case 1:s="microcar_blue";
                   break;
            case 2:s="microcar_pink";
                   break;
            case 3:s="microcar_green";
                   break;
            case 4:s="microcar_black";
                   break;
        }
        textura=content.get("data/entities/vehicles/microcar/"+s+".png", Texture.class);
    }
    
    @Override
    public void Update(float gt){
        // There is no super.Update here: each frame the car only moves and then recomputes the
        // firing point from its new position.
        Move();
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
        // In mode 16 the laser spawns one car height below the firing point and flies down,
        // otherwise one car height above. The x offset of 20 centres the 40-wide laser.
        if(level.getMode()!=16){
            // Example at angle 0 with pos (200, 300): the firing point is (215, 300) and the laser
            // is placed at (195, 359) moving (0, 20). In mode 16 it spawns at (195, 241) moving
            // (0, -20).
            level.addProyectil(new Laser(level.NextID(),(int) puntodisparo.x-20,(int) puntodisparo.y+(int)area.height,0f,level));
        }else{
            level.addProyectil(new Laser(level.NextID(),(int) puntodisparo.x-20,(int) puntodisparo.y-(int)area.height,0f,new Vector2(0f,-20f),level));
        }
    }
}
