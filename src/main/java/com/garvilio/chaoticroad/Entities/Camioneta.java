/*
 * A pickup-style vehicle with four colour skins that drives at speed 4 along the axis chosen by
 * its angle and draws one texture rotated to fill its area. The constructor stores the skin, and
 * Load turns it into a file name under the Camioneta folder.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Camioneta extends Vehicle{
    
    /**
     * This is read only in Load. Skins 0 to 3 map to Camioneta_B, _G, _O and _W.
     */
    private int skin;
        
    public Camioneta(int id, int x, int y, int s, Level l, boolean isClone){
        super(id, "Camioneta", x, y, 60, 141, 3, isClone, l);
        skin = s;
        // Angle 0 gives (0,4), 90 gives (-4,0), 180 gives (0,-4) and 270 gives (4,0); other angles
        // leave maxvel untouched here. velocidad is the same object as maxvel.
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
    
    public Camioneta(int id, int x, int y, int s, float alfa, Level l, boolean isClone){
        super(id, "Camioneta", x, y, 60, 141, 3, alfa, isClone, l);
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
        String s = "Camioneta_B";
        
        // Out-of-range skins, negative ones included, keep the Camioneta_B default set just above.
        switch(skin){
            case 0:
                s = "Camioneta_B";
                break;
            case 1:
                s = "Camioneta_G";
                break;
            case 2:
                s = "Camioneta_O";
                break;
            case 3:
                s = "Camioneta_W";
                break;
        }
        
        // AssetManager.get throws if this texture was not loaded beforehand. For example, skin 3
        // needs data/entities/vehicles/Camioneta/Camioneta_W.png.
        textura = content.get("data/entities/vehicles/Camioneta/" + s + ".png", Texture.class);
    }

    @Override
    public void Update(float gt) {
        super.Update(gt);
        Move();
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {
        spb.setColor(color);
        
        // Turning by 0 or 180 about the centre of the area keeps the image in the area box.
        if(angle%180 == 0){
            spb.draw(textura,
                    pos.x, pos.y,
                    area.width/2, area.height/2, 
                    area.width, area.height,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }else if(angle == 270){
            // A quad with swapped sides, pivoted at its bottom-left corner and started at the
            // area's top-left, lands back on the area after the 270 turn.
            spb.draw(textura,
                    pos.x, pos.y + area.height,
                    0, 0, area.height, area.width,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }else{
            // This is reached for 90 and any other angle. Starting at the bottom-right corner, the
            // counterclockwise turn moves the quad left onto the area.
            spb.draw(textura,
                    pos.x + area.width, pos.y,
                    0, 0, area.height, area.width,1, 1,
                    angle,
                    0,0,
                    textura.getWidth(), textura.getHeight(), false,false);
        }
        
        // The colour goes back to white so the tint does not spread to later draws.
        spb.setColor(Color.WHITE);
    }
    
}
