/*
 * Traffic challenge scored by the lives the player keeps. The car is the one named in the saved
 * data, and tiles take a left or right direction from their row as the map is built. Every Update
 * copies the remaining lives into ACHIEVED. Once the status turns FINISHED, ACHIEVED and the three
 * thresholds go to the finished menu.
 */
package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.Elements.Tile;
import com.garvilio.chaoticroad.Entities.MainCar;
import com.garvilio.chaoticroad.Entities.MicroCar;
import com.garvilio.chaoticroad.Entities.Powercar;
import com.garvilio.chaoticroad.Entities.RocketCar;
import com.garvilio.chaoticroad.Entities.Todoterreno;
import com.garvilio.chaoticroad.Entities.Vehicle;
import com.garvilio.chaoticroad.Misc.AdManager;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.LanguageStrings;
import com.garvilio.chaoticroad.Misc.Settings;

public class Challenge10 extends TrafficLevel
{
    public Challenge10(ChaoticRoad m, AudioManager sm, AdManager ad, int mode, String data, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat, int GO, int SI, int BR)
    {
        super(m, sm, ad, mode, data, config, l, p, d, stat, GO, SI, BR);
        this.GOLD_OBJECTIVE = GO;
        this.SILVER_OBJECTIVE = SI;
        this.BRONZE_OBJECTIVE = BR;
        // Starts at 3 until the first Update replaces it with the player's actual life count.
        ACHIEVED = 3;
    }

    /**
     * Sets each tile's direction by its row as Initialize builds it, before the tile's entity is
     * placed, so the entity follows its row. Rows alternate in pairs: rows 0-1 go right, rows 2-3
     * go left, then the pattern repeats (i % 4 gives 0,1 right and 2,3 left).
     */
    @Override
    public void addEntityById(String s, int id, Tile t)
    {
        // The cast applies to y before the division, so the row is the integer part of y / 80; a
        // tile at y = 200 is row 2, 2 % 4 = 2, so it goes left.
        int i = (int) t.getPos().y / 80;
        if ((i % 4) > 1)
        {
            t.setSentido(Tile.Sentido.IZQUIERDA);
        }
        else
        {
            t.setSentido(Tile.Sentido.DERECHA);
        }
        super.addEntityById(s, id, t);
    }

    @Override
    public void Load(AssetManager content)
    {
        super.Load(content);

        // MainCar is the default; each later check overwrites it only on an exact name match, so
        // an unknown name keeps MainCar.
        Vehicle car = new MainCar(0, 240, 200, datos.skin, 0, this);
        if (datos.car.equals("Micro Car")) car = new MicroCar(0, 240, 200, datos.skin, 0, this);
        if (datos.car.equals("4x4"))       car = new Todoterreno(0, 240, 200, datos.skin, 0, this);
        if (datos.car.equals("Rocket Car")) car = new RocketCar(0, 240, 200, datos.skin, 0, this);
        if (datos.car.equals("Power Car")) car = new Powercar(0, 240, 200, datos.skin, 0, this);

        playerObject = car;

        playerObject.Load(content);

        // A grey tint is applied in campaign 2, or when campaign is -1 and ROAD_INT() returns 6, 7
        // or 8.
        if (campaign == 2 || (campaign == -1 && ROAD_INT() >= 6 && ROAD_INT() < 9))
        {
            car.setColorPrev(new Color(0.3f, 0.3f, 0.3f, 1));
        }

        player.setVehicle(playerObject);

        if (!playerObject.sameType("Todoterreno"))
        {
            player.setLives(3);
        }
        else
        {
            player.setLives(4);
        }

        camara.setTarget(player.getVehiculo());
    }

    @Override
    public void Update(float gameTime)
    {
        super.Update(gameTime);

        ACHIEVED = player.getLives();
    }

    @Override
    public void UpdateLevel(float gameTime)
    {
        super.UpdateLevel(gameTime);

        if (status == LevelStatus.FINISHED)
        {
            menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
        }
    }

    @Override
    public void Draw(float gameTime, SpriteBatch spb)
    {
        super.Draw(gameTime, spb);
    }
}
