/*
 * Defines an ambulance vehicle that moves at speed 25 along the axis picked by its angle, and is
 * drawn through an animated Sprite instead of a plain texture. The constructor sets the velocity,
 * Load builds the sprite from the asset manager, and each Update moves the vehicle before syncing
 * the sprite to the new position.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Misc.Sprite;

public class Ambulancia extends Vehicle{
    
    private Sprite sprite;
   
    public Ambulancia(int id, int x, int y, Level l, boolean isClone){
        super(id, "Ambulancia", x, y, 60,159, 1, isClone, l);
        // Angle 0 gives (0,25), 90 gives (-25,0), 180 gives (0,-25) and 270 gives (25,0); any
        // other angle leaves maxvel untouched here. velocidad then refers to the same Vector2
        // object, not a copy.
        if(angle == 0){
            maxvel = new Vector2(0, 25);
        }
        if(angle == 90){
            maxvel = new Vector2(-25, 0);
        }
        if(angle == 180){
            maxvel = new Vector2(0, -25);
        }
        if(angle == 270){
            maxvel = new Vector2(25, 0);
        }
        
        velocidad = maxvel;
        
    }
    
    public Ambulancia(int id, int x, int y, float angle, Level l,boolean isClone){
        super(id, "Ambulancia", x, y, 60,159, 1,angle, isClone, l);
        // These checks read the angle parameter, which hides the inherited field of the same name.
        if(angle == 0){
            maxvel = new Vector2(0, 25);
        }
        if(angle == 90){
            maxvel = new Vector2(-25, 0);
        }
        if(angle == 180){
            maxvel = new Vector2(0, -25);
        }
        if(angle == 270){
            maxvel = new Vector2(25, 0);
        }
        velocidad = maxvel;
    }
    
    @Override
    public void Load(AssetManager content) {
        // sprite stays null until this runs, so Load must come before the first Update or Draw.
        sprite = new Sprite(content.get("data/entities/vehicles/Ciudad/Ambulancia.png", Texture.class), pos,  new Vector2(2, 1), 150, new Vector2(area.width, area.height));
    }
    
    @Override
    public void Update(float gt){
        
        super.Update(gt);
        Move();
        // The sprite is repositioned after Move so that it draws where the vehicle now is.
        sprite.setPos(pos);
        sprite.Update(gt);
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {
        spb.setColor(color);
        sprite.Draw(spb, angle);
        spb.setColor(Color.WHITE);
    }
    
}
