/*
 * Challenge where the player drives a one-health Ambulancia with vertical speed capped at 14 and
 * scores one point per death reported through lastDead. The count feeds ACHIEVED and the HUD. Once
 * the level finishes, it goes to the finished menu with the medal thresholds.
 */
package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.Entities.Ambulancia;
import com.garvilio.chaoticroad.Misc.AdManager;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.LanguageStrings;
import com.garvilio.chaoticroad.Misc.Settings;

public class Challenge11 extends Level
{
    /**
     * Deaths counted so far; mirrored into ACHIEVED and the HUD on every UpdateLevel.
     */
    private int coches;

    public Challenge11(ChaoticRoad m, AudioManager sm, AdManager ad, int mode, String data, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat, int GO, int SI, int BR)
    {
        super(m, sm, ad, mode, data, config, l, p, d, stat);
        this.GOLD_OBJECTIVE = GO;
        this.SILVER_OBJECTIVE = SI;
        this.BRONZE_OBJECTIVE = BR;
        coches = 0;
        ACHIEVED = 0;
    }

    @Override
    public void Load(AssetManager content)
    {
        super.Load(content);

        playerObject = new Ambulancia(0, 240, 200, this, true);
        ((Ambulancia) playerObject).setMaxVy(14);
        playerObject.setSalud(1);

        playerObject.Load(content);

        player.setVehicle(playerObject);
        camara.setTarget(player.getVehiculo());
    }

    @Override
    public void UpdateLevel(float gameTime)
    {
        super.UpdateLevel(gameTime);

        // lastDead is cleared after counting, so one reported death adds exactly one point however
        // many frames pass before the next.
        if (lastDead != null)
        {
            coches++;
            lastDead = null;
        }

        // Refreshed before the FINISHED check, so the menu receives the count including this
        // frame.
        ACHIEVED = coches;

        if (status == LevelStatus.FINISHED)
        {
            menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
        }

        hud.setCar(coches);
    }

    @Override
    public void Draw(float gameTime, SpriteBatch spb)
    {
        super.Draw(gameTime, spb);
    }
}
