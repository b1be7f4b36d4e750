/*
 * Race challenge against "Ghost" entities, with the player driving the car chosen in the saved
 * data. While the car's y is at or below MAXY, UpdateLevel recomputes its rank from the y
 * positions of all ghosts plus its own. Update copies that rank into ACHIEVED and shows it on the
 * HUD out of a fixed total of 7. The finished menu receives ACHIEVED and the medal thresholds.
 */
package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Player;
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

public class Challenge3 extends Level
{
    /**
     * Field size shown on the HUD; fixed at 7, not counted from the ghosts present.
     */
    private int total;
    /**
     * Rank where 1 is first; it starts at total, which is last place, until the first ranking
     * runs.
     */
    private int posicion;
    /**
     * Scratch list reused by UpdateRace and emptied after each call.
     */
    private Array<Integer> ypositions;

    public Challenge3(ChaoticRoad m, AudioManager sm, AdManager ad, int mode, String data, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat, int GO, int SI, int BR)
    {
        super(m, sm, ad, mode, data, config, l, p, d, stat);
        this.GOLD_OBJECTIVE = GO;
        this.SILVER_OBJECTIVE = SI;
        this.BRONZE_OBJECTIVE = BR;
        ACHIEVED = 0;

        total = 7;
        posicion = total;

        ypositions = new Array<Integer>();
    }

    @Override
    public void Load(AssetManager content)
    {
        super.Load(content);

        Vehicle car = new MainCar(0, 240, 200, datos.skin, 0, this);
        if (datos.car.equals("Micro Car")) car = new MicroCar(0, 240, 200, datos.skin, 0, this);
        if (datos.car.equals("4x4"))       car = new Todoterreno(0, 240, 200, datos.skin, 0, this);
        if (datos.car.equals("Rocket Car")) car = new RocketCar(0, 240, 200, datos.skin, 0, this);
        if (datos.car.equals("Power Car")) car = new Powercar(0, 240, 200, datos.skin, 0, this);

        this.playerObject = car;

        playerObject.Load(content);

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

        ACHIEVED = posicion;

        hud.setRace(posicion, total);
    }

    @Override
    public void UpdateLevel(float gameTime)
    {
        super.UpdateLevel(gameTime);

        if (status == LevelStatus.FINISHED)
        {
            menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
        }

        // Once the car's y passes MAXY the rank stops updating and keeps its last value.
        if (player.getVehiculo().getPos().y <= MAXY)
        {
            UpdateRace();
        }
    }

    public void UpdateRace()
    {
        for (int i = 0; i < entities.size; i++)
        {
            if (entities.get(i).sameType("Ghost"))
            {
                ypositions.add((int) (entities.get(i)).getPos().y);
            }
        }

        int y = (int) player.getVehiculo().getPos().y;
        ypositions.add(y);
        // Sorted ascending, so a larger y counts as further ahead.
        ypositions.sort();

        // Ghosts at y 100 and 300 with the player at 200 sort to [100, 200, 300]; the player's
        // index is 1, so position = 3 - 1 = 2. indexOf returns the first equal value, so a ghost
        // at the same y ranks ahead of the player.
        posicion = ypositions.size - ypositions.indexOf(y, false);

        ypositions.clear();
    }

    @Override
    public void Draw(float gameTime, SpriteBatch spb)
    {
        super.Draw(gameTime, spb);
    }
}
