/*
 * Runs a challenge where the player drives a CBasura and scores one point for every
 * "Coche_Objetivo" entity removed from the level. A target car is killed together with any
 * "BolsaBasura" it touches while both are on camera. The running tally becomes ACHIEVED each
 * Update and is shown on the HUD. When the level finishes, ACHIEVED and the gold, silver and
 * bronze thresholds go to the finished menu.
 */
package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.Entities.CBasura;
import com.garvilio.chaoticroad.Entities.Entity;
import com.garvilio.chaoticroad.Misc.AdManager;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.LanguageStrings;
import com.garvilio.chaoticroad.Misc.Settings;

public class Challenge1 extends Level
{
    /**
     * Running count of removed target cars; copied into ACHIEVED on every Update.
     */
    private int coches;

    public Challenge1(ChaoticRoad m, AudioManager sm, AdManager ad, int mode, String data, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat, int GO, int SI, int BR)
    {
        super(m, sm, ad, mode, data, config, l, p, d, stat);
        this.GOLD_OBJECTIVE = GO;
        this.SILVER_OBJECTIVE = SI;
        this.BRONZE_OBJECTIVE = BR;
        ACHIEVED = 0;
        coches = 0;
    }

    @Override
    public void Load(AssetManager content)
    {
        super.Load(content);

        playerObject = new CBasura(0, 240, 450, this, true);
        playerObject.Load(content);

        player.setVehicle(playerObject);
        player.setLives(3);
        camara.setTarget(player.getVehiculo());
    }

    @Override
    public void Initialize(AssetManager content)
    {
        super.Initialize(content);

        // Horizontal control factor of 2 for this level, set after the base initialization has
        // run.
        control.setVXFactor(2);
    }

    @Override
    public void Update(float gameTime)
    {
        super.Update(gameTime);

        ACHIEVED = coches;
        hud.setCar(ACHIEVED);
    }

    @Override
    public void UpdateLevel(float gameTime)
    {
        super.UpdateLevel(gameTime);

        // Each removal reported through lastRemoved is counted once, then cleared so the same
        // entity is not counted again on later frames.
        if (lastRemoved != null && lastRemoved.sameType("Coche_Objetivo"))
        {
            coches++;
            lastRemoved = null;
        }

        if (status == LevelStatus.FINISHED)
        {
            menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
        }
    }

    @Override
    public void CheckCollision(Entity e)
    {
        if (e.sameType("Coche_Objetivo"))
        {
            for (int i = 0; i < entities.size; i++)
            {
                // Both the bag and the target car must be inside the camera view, so contacts off
                // screen do nothing.
                if (entities.get(i).sameType("BolsaBasura") && camara.Contiene(entities.get(i)) && camara.Contiene(e))
                {
                    if (e.Colision(entities.get(i)) && e.getID() != entities.get(i).getID())
                    {
                        Kill(e);
                        Kill(entities.get(i));
                    }
                }
            }
        }

        super.CheckCollision(e);
    }

    @Override
    public void Draw(float gameTime, SpriteBatch spb)
    {
        super.Draw(gameTime, spb);
    }
}
