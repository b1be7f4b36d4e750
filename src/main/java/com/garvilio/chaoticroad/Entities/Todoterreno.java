/*
 * Builds a 60-by-141 shooting vehicle whose texture is chosen by skin and whose speed starts at
 * (0, 8). Each Update moves it through Vehicle.Move and then derives the laser firing point again
 * from the new position and facing angle. Disparar then adds a laser near that point to the level.
 * Load must run before Draw, since Draw reads the texture's pixel size.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Todoterreno extends Vehicle{

    // Skin color
    private int skin;

    /**
     * Mid-point of the edge the car faces; only angles 0, 90, 180 and 270 set it, and other angles
     * keep the previous value.
     */
    private Vector2 puntodisparo;


    public Todoterreno(int id, int x, int y, int s, Level l) {
        super(id, "Todoterreno", x, y, 60, 141, 1, true, l);
        skin = s;
        maxvel = new Vector2(0, 8);
        velocidad = new Vector2(0, 8);
        angle = 0;
        puntodisparo = new Vector2(pos.x + area.width/2, pos.y);
    }

    public Todoterreno(int id, int x, int y, int s, float alfa, Level l) {
        super(id, "Todoterreno", x, y, 60, 141, 1, alfa, true, l);
        skin = s;
        maxvel = new Vector2(0, 8);
        velocidad = new Vector2(0, 8);
        angle = alfa;
        if (alfa == 0){
            // At angle 0 with position (100, 200), the point is (130, 200).
            puntodisparo = new Vector2(pos.x + area.width/2, pos.y);
        }
        if (angle == 90) {
            puntodisparo = new Vector2(pos.x + area.width, pos.y + area.height/2);
        }
        if (alfa == 180){
            puntodisparo = new Vector2(pos.x + area.width/2, pos.y + area.height);
        }
        if (angle == 270) {
            puntodisparo = new Vector2(pos.x, pos.y + area.height/2);
        }
    }

    @Override
    public void Load(AssetManager content){
        // Unknown skin values keep the red texture; the asset must be loaded in the AssetManager
        // before this call.
        String s = "4x4_red";
        switch(skin){
            case 0: s = "4x4_red"; break;
            case 1: s = "4x4_blue"; break;
            case 2: s = "4x4_pink"; break;
            case 3: s = "4x4_green"; break;
            case 4: s = "4x4_black"; break;
        }
        textura = content.get("data/entities/vehicles/4x4/" + s + ".png", Texture.class);
    }

    @Override
    public void Update(float gt) {

        Move();
        if (angle == 0){
            puntodisparo = new Vector2(pos.x + area.width/2, pos.y);
        }
        if (angle == 90) {
            puntodisparo = new Vector2(pos.x + area.width, pos.y + area.height/2);
        }
        if (angle == 180){
            puntodisparo = new Vector2(pos.x + area.width/2, pos.y + area.height);
        }
        if (angle == 270) {
            puntodisparo = new Vector2(pos.x, pos.y + area.height/2);
        }
    }

    @Override
    public void Draw(SpriteBatch spb, float gt){
        // Tints by the entity color and rotates around the area center so turning keeps the car in
        // place; white is restored afterwards.
        spb.setColor(color);
        spb.draw(textura, pos.x, pos.y,
                area.width / 2, area.height / 2, area.width, area.height,
                1, 1, angle, 0, 0,
                textura.getWidth(), textura.getHeight(), false, false);
        spb.setColor(Color.WHITE);


    }

    public void Disparar() {
        // Mode 16 spawns the laser one height below the firing point, moving down at 20; other
        // modes spawn it one height above.
        if (level.getMode() != 16) {
            // From firing point (130, 200) this spawns the laser at (110, 341), or at (110, 59) in
            // mode 16.
            level.addProyectil(new Laser(level.NextID(), (int) puntodisparo.x - 20, (int) puntodisparo.y + (int) area.height, 0, level));
        }
        else{
            level.addProyectil(new Laser(level.NextID(), (int) puntodisparo.x - 20, (int) puntodisparo.y - (int) area.height, 0, new Vector2(0, -20), level));
        }
    }

}
