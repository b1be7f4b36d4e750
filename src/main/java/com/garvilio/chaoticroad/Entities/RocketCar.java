/*
 * Builds a shooting vehicle with RocketCar textures, speed (0, 9.6) and a laser firing point kept
 * on the edge it faces. Update runs Vehicle.Move and then recomputes the firing point for the new
 * position, and Disparar spawns a laser in the level relative to that point. Load picks the
 * texture by skin and must run before Draw, which reads the texture size and rotates about the
 * car's center.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class RocketCar extends Vehicle {

    private int skin;
    /**
     * Only angles 0, 90, 180 and 270 set it; any other angle keeps the prior value.
     */
    private Vector2 puntodisparo;

    public RocketCar(int id, int x, int y, int s, Level l) {
        // This constructor uses width 59 and the angled one uses 50, so cars from the two differ
        // in draw width and firing point.
        super(id, "RocketCar", x, y, 59, 117, 1, true,l);
        skin = s;
        maxvel = new Vector2(0, 9.6f);
        velocidad = new Vector2(0, 9.6f);
        angle = 0;
        puntodisparo = new Vector2(pos.x + area.width/2, pos.y);
    }

    public RocketCar(int id, int x, int y, int s, float alfa, Level l) {
        super(id, "RocketCar", x, y, 50, 117, 1, alfa, true, l);
        skin = s;
        maxvel = new Vector2(0, 9.6f);
        velocidad = new Vector2(0, 9.6f);
        angle = alfa;
        if (alfa == 0){
            puntodisparo = new Vector2(pos.x + area.width/2, pos.y);
        }
        if (angle == 90) {
            puntodisparo = new Vector2(pos.x + area.width, pos.y + area.height/2);
        }
        if (alfa == 180){
            // At 180, a 50-by-117 area at (100, 200) gives the point (125, 317).
            puntodisparo = new Vector2(pos.x + area.width/2, pos.y + area.height);
        }
        if (angle == 270) {
            puntodisparo = new Vector2(pos.x, pos.y + area.height/2);
        }
    }

    @Override
    public void Load(AssetManager content){
        // Any skin outside 0 to 4 falls back to red.
        String s = "rocketcar_red";
        switch(skin){
            case 0: s = "rocketcar_red"; break;
            case 1: s = "rocketcar_blue"; break;
            case 2: s = "rocketcar_pink"; break;
            case 3: s = "rocketcar_green"; break;
            case 4: s = "rocketcar_black"; break;
        }
        textura = content.get("data/entities/vehicles/rocketcar/" + s + ".png", Texture.class);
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

        spb.setColor(color);
        spb.draw(textura, pos.x, pos.y,
                area.width / 2, area.height / 2, area.width, area.height,
                1, 1, angle, 0, 0,
                textura.getWidth(), textura.getHeight(), false, false);
        // Reset the tint so later batch draws are unaffected.
        spb.setColor(Color.WHITE);

    }

    public void Disparar() {
        // Mode 16 fires the laser downward with velocity (0, -20) from below the car; other modes
        // spawn it above with the Laser default.
        if (level.getMode() != 16) {
            // For example, point (125, 200) and height 117 spawn the laser at (105, 317).
            level.addProyectil(new Laser(level.NextID(), (int) puntodisparo.x - 20, (int) puntodisparo.y + (int) area.height, 0, level));
        }
        else{
            level.addProyectil(new Laser(level.NextID(), (int) puntodisparo.x - 20, (int) puntodisparo.y - (int) area.height, 0, new Vector2(0, -20), level));
        }
    }
}
