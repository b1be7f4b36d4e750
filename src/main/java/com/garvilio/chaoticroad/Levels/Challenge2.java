/*
 * Cone challenge where the player drives the car chosen in the saved data, with vertical speed
 * capped at 5. The car gains a point the first time its area overlaps the zone built around each
 * "Z4" tile. It loses one for each standing cone it knocks down. Both checks run only while the
 * car is alive and not respawning. The score is shown on the HUD and copied to ACHIEVED, which
 * goes with the medal thresholds to the finished menu.
 */
package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.Elements.Tile;
import com.garvilio.chaoticroad.Entities.Cono;
import com.garvilio.chaoticroad.Entities.Entity;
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

public class Challenge2 extends Level
{

    /**
     * Score; it can go below zero, since each knocked cone subtracts one regardless of how many
     * zones were passed.
     */
    private int puntos = 0;
    /**
     * Scoring zones still to pass; each one is removed once it scores.
     */
    private Array<Rectangle> rectangulos;

    public Challenge2(ChaoticRoad m, AudioManager sm, AdManager ad, int mode, String data, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat, int GO, int SI, int BR)
    {
        super(m, sm, ad, mode, data, config, l, p, d, stat);
        this.GOLD_OBJECTIVE = GO;
        this.SILVER_OBJECTIVE = SI;
        this.BRONZE_OBJECTIVE = BR;
        ACHIEVED = 0;

        puntos = 0;
        rectangulos = new Array<Rectangle>();
    }

    @Override
    public void Load(AssetManager content)
    {
        super.Load(content);

        // MainCar unless datos.car exactly names another model.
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
        player.setMaxVY(5);
        camara.setTarget(player.getVehiculo());
    }

    @Override
    public void addEntityById(String id, int idt, Tile t)
    {
        super.addEntityById(id, idt, t);

        if (id.equals("Z4"))
        {
            // Zone is 80 wide and 160 high, starting 80 below the tile's y: a tile at (160, 400)
            // gives x 160 to 240 and y 320 to 480.
            rectangulos.add(new Rectangle((int) t.getPos().x, (int) t.getPos().y - 80, 80, 160));
        }
    }

    @Override
    public void Update(float gameTime)
    {
        super.Update(gameTime);

        ACHIEVED = puntos;
    }

    @Override
    public void UpdateLevel(float gameTime)
    {
        super.UpdateLevel(gameTime);

        // Zones are checked only during play, not in other statuses such as FINISHED.
        if (status == LevelStatus.INGAME)
        {
            CheckRectangles();
        }

        if (status == LevelStatus.FINISHED)
        {
            menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
        }

        hud.setConos(puntos);
    }

    @Override
    public void CheckCollision(Entity e)
    {
        // No penalty while the car is dead or respawning.
        if (!player.getVehiculo().isDead() && !player.isRespawning())
        {
            if (player.getVehiculo().Colision(e) && e.sameType("Cono"))
            {
                // Only a cone still standing costs a point; knocking it over marks it, so further
                // contact with it costs nothing.
                if (((Cono) e).isDePie())
                {
                    puntos--;
                    ((Cono) e).setDePie(false);
                }
            }
        }

        super.CheckCollision(e);
    }

    public void CheckRectangles()
    {
        if (!player.getVehiculo().isDead() && !player.isRespawning())
        {
            for (int i = 0; i < rectangulos.size; i++)
            {
                // Removing the zone makes each one score at most once.
                if (player.getVehiculo().getArea().overlaps(rectangulos.get(i)))
                {
                    puntos++;
                    rectangulos.removeIndex(i);
                }
            }
        }
    }
}
