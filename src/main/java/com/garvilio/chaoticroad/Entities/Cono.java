/*
 * Defines a 21 by 40 traffic cone that is either standing or knocked over, with a pair of textures
 * for each cone type. Load fetches both textures, Update keeps the current texture matched to the
 * standing flag, and Draw lays the knocked texture sideways. setDePie only flips the flag, so the
 * texture changes on the next Update or Load.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.Levels.Level;

public class Cono extends Entity {
    private  Texture pie, tirado;
    private boolean depie = true;
    /**
     * 0 selects the first texture pair, and every other value selects the second.
     */
    private int contipo;


    public Cono(int _ID, int x, int y, int ct, Level l){
        super(_ID, "Entity" , "Cono", x, y, 21, 40,  l);
        contipo = ct;
    }

    @Override
    public void Load(AssetManager content) {
        if(contipo == 0){
            pie = content.get("data/entities/objects/General/cono_pie.png", Texture.class);
            tirado = content.get("data/entities/objects/General/cono_tirado.png", Texture.class);
        }else{
            pie = content.get("data/entities/objects/General/cono_malo_pie.png", Texture.class);
            tirado = content.get("data/entities/objects/General/cono_malo_tirado.png", Texture.class);
        }

        if(depie) textura = pie;
        else textura = tirado;
    }

    @Override
    public void Update(float gt) {
        super.Update(gt);
        // Re-synced every frame because setDePie does not touch textura.
        if(depie) textura = pie;
        else textura = tirado;
    }

    @Override
    public void Draw(SpriteBatch spb, float gt) {
        spb.setColor(color);
        // Both poses are drawn 10 units above pos. The knocked pose swaps the width and height to
        // 40 by 21, while area keeps its 21 by 40 size.
        if(depie){
            spb.draw(textura, pos.x, pos.y+10, area.width, area.height);
        }else{
            spb.draw(textura, pos.x, pos.y+10, area.height, area.width);
        }
        spb.setColor(Color.WHITE);
    }

    public int getTipo(){ return contipo; }
    public boolean isDePie(){
        return  depie;
    }
    public void setDePie(boolean b){ depie = b; }
}
