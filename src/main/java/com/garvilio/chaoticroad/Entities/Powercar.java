/*
 * Builds a 55-by-134 shooting vehicle that draws one of five colored textures chosen by skin,
 * moves through Vehicle.Move and fires lasers into its level. Both constructors set current and
 * maximum speed to (0, 8). Update moves the car and then recomputes the firing point from the new
 * position. Disparar reads that point, so shots follow the car. Load must run before Draw, because
 * Draw reads the texture's pixel size.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Powercar extends Vehicle {

    private int skin;
    /**
     * Middle of the edge the car faces; only angles 0, 90, 180 and 270 set it, and other angles
     * keep the last value.
     */
    private Vector2 puntodisparo;

    public Powercar(int id, int x, int y, int s, Level l) {
        super(id, "Powercar", x, y, 55, 134, 1, true,l);
        skin = s;
        maxvel = new Vector2(0, 8);
        velocidad = new Vector2(0, 8);
        angle = 0;
        puntodisparo = new Vector2(pos.x + area.width/2, pos.y);
    }

    public Powercar(int id, int x, int y, int s, float alfa, Level l) {
        super(id, "Powercar", x, y, 55, 134, 1, alfa, true, l);
        skin = s;
        maxvel = new Vector2(0, 8);
        velocidad = new Vector2(0, 8);
        angle = alfa;
        if (alfa == 0){
            puntodisparo = new Vector2(pos.x + area.width/2, pos.y);
        }
        if (angle == 90) {
            // At 90, a 55-by-134 area at (100, 200) puts the point at (155, 267).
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
        // Skins outside 0 to 4 keep this red default; the file must already be loaded in the
        // AssetManager, as get does not load it.
        String s = "power_red";
        switch(skin){
            case 0: s = "power_red"; break;
            case 1: s = "power_blue"; break;
            case 2: s = "power_pink"; break;
            case 3: s = "power_green"; break;
            case 4: s = "power_black"; break;
        }
        textura = content.get("data/entities/vehicles/powercar/" + s + ".png", Texture.class);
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
        // The area's center is the origin, so rotating by angle turns the car in place; the whole
        // texture is scaled to the area.
        spb.draw(textura, pos.x, pos.y,
                area.width / 2, area.height / 2, area.width, area.height,
                1, 1, angle, 0, 0,
                textura.getWidth(), textura.getHeight(), false, false);
        // Reset the tint so later draws in the batch are not colored.
        spb.setColor(Color.WHITE);

    }

    public void Disparar() {
        // In every mode but 16 the laser spawns one car height above the firing point; in mode 16
        // it spawns one height below with velocity (0, -20). The x offset of 20 shifts the laser
        // left of the firing point.
        if (level.getMode() != 16) {
            level.addProyectil(new Laser(level.NextID(), (int) puntodisparo.x - 20, (int) puntodisparo.y + (int) area.height, 0, level));
        }
        else{
            level.addProyectil(new Laser(level.NextID(), (int) puntodisparo.x - 20, (int) puntodisparo.y - (int) area.height, 0, new Vector2(0, -20), level));
        }
    }
}
