/*
 * A scripted tutorial level that switches between a running phase and a paused phase driven by
 * screen taps. Load builds the vehicle named in datos.car, sets the lives, stops forward movement
 * and starts paused. UpdateLevel uses two counters: msg picks the text on screen and step picks
 * the current gameplay task. A tap while paused advances msg, and for certain msg/step pairs also
 * advances step. Steps such as 5, 7 and 9 then unpause the game until their task is done. Draw
 * chooses text and arrows only from msg, step, pause and status, so all three methods rely on the
 * same numbering.
 */
package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.Elements.Powerup;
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
import com.garvilio.chaoticroad.Misc.Sprite;

public class TutorialLevel extends Level implements InputProcessor {
    private Sprite flecha;
    /**
     * Index of the tutorial text passed to lenguaje.getText(msg, 13); it climbs from 0 to 25, and
     * a tap once it reaches 25 calls Exit.
     */
    private int msg = 0;
    private boolean pause;
    private int step = 0;
    /**
     * Start-checkpoint progress: 1 means tiles[1][2] was touched, 2 means tiles[4][2] was touched,
     * 3 means both.
     */
    private int acc = 0;
    /**
     * Selects death text 27 or 28 (deadmsg+27) while the first respawn is paused.
     */
    private int deadmsg = 0;
    /**
     * Tap cooldown reset to 0.5 after each accepted tap; isTouched is polled every frame, so
     * without it a held touch would skip a message each frame.
     */
    private float time = 0.5f;
    /**
     * Countdown for the timed power steps: 5 for step 15, reset to 10 for step 17, then 5 for
     * steps 19 and 21.
     */
    private float time_pw = 5.f;
    private boolean pwup = false;
    private boolean blocks = false;
    private boolean barrels = false;
    /**
     * Stays true until the player taps through both death texts; afterwards a respawn no longer
     * pauses the level.
     */
    private boolean firstdead = true;

    public TutorialLevel(ChaoticRoad manager, AudioManager sm, AdManager ad, String nombre, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat) {
        super(manager, sm, ad, -1, nombre, config, l, p, d, stat);
        // Medal thresholds checked against ACHIEVED, which Update sets to the current lives;
        // finishing with 3 lives, for example, meets the gold value of 2.
        GOLD_OBJECTIVE = 2;
        SILVER_OBJECTIVE = 1;
        BRONZE_OBJECTIVE = 0;
        ACHIEVED = 0;
        // Every handler below returns false, so taps are read by polling Gdx.input.isTouched in
        // UpdateLevel.
        Gdx.input.setInputProcessor(this);
    }

    public void Load(AssetManager content) {
        super.Load(content);

        //Sprites del HUD de la pantalla de tutorial
        flecha = new Sprite(content.get("data/HUD/flechas.png", Texture.class), new Vector2(150f, 700f), new Vector2(4, 1), 50, new Vector2(100f, 100f));

        //Creación del vehículo escogido
        Vehicle car = new MainCar(0, 240, 200, datos.skin, 0f, this);
        // MainCar is the default and each match replaces it, so a name that matches none of these
        // keeps MainCar.
        if (datos.car.equals("Micro Car"))
            car = new MicroCar(0, 240, 200, datos.skin, 0f, this);
        if (datos.car.equals("4x4"))
            car = new Todoterreno(0, 240, 200, datos.skin, 0f, this);
        if (datos.car.equals("Rocket Car"))
            car = new RocketCar(0, 240, 200, datos.skin, 0f, this);
        if (datos.car.equals("Power Car"))
            car = new Powercar(0, 240, 200, datos.skin, 0f, this);
        playerObject = car;
        car.Load(content);

        //Color más oscuro del vehículo en ciertas campañas y carreteras
        if(campaign == 2 || (campaign == -1 && ROAD_INT() >= 6 && ROAD_INT() < 9)) {
            car.setColorPrev(new Color(0.3f, 0.3f, 0.3f, 1f));
        }

        player.setVehicle(playerObject);

        //Si NO es el Todoterreno, se le quita la vida extra
        if (!playerObject.sameType("Todoterreno"))
            player.setLives(3);
        else player.setLives(4);

        //La cámara sigue al jugador
        camara.setTarget(player.getVehiculo());

        //Velocidad vertical máxima del vehículo mínima
        if(msg < 4)
            player.getVehiculo().setMaxVy(0);

        // Starting paused makes msg 0 show; taps then walk msg up to 9 while step stays 0.
        pause = true;
    }

    public void Update(float gameTime) {
        super.Update(gameTime);
        ACHIEVED = player.getLives();
    }

    public void UpdateLevel(float gameTime) {
        if (!pause) {

            super.UpdateLevel(gameTime);

            //Se espera a que se pasen los checkpoints
            if (step == 0) {
                // Only checkpoints not yet touched are repainted green each frame. For example,
                // touching tiles[4][2] first sets acc to 2 and leaves it white; tiles[1][2] stays
                // green until touched, which sets acc to 3.
                if (acc == 0 || acc == 2)
                    tiles[1][2].setColor(Color.GREEN);
                if (acc == 0 || acc == 1)
                    tiles[4][2].setColor(Color.GREEN);
                if (tiles[1][2].Intersect(player.getVehiculo().getArea())) {
                    tiles[1][2].setColor(Color.WHITE);
                    if (acc == 2)
                        acc = 3;
                    else acc = 1;
                }
                if (tiles[4][2].Intersect(player.getVehiculo().getArea())) {
                    tiles[4][2].setColor(Color.WHITE);
                    if (acc == 1)
                        acc = 3;
                    else acc = 2;
                }
                // pause is always false inside this branch; reaching acc 3 moves to step 1 and msg
                // 10 and pauses.
                if (acc == 3 && !pause) {
                    step++;
                    msg++;
                    pause = true;
                }
            }

            // Reached after the tap at msg 10 moves step from 1 to 2. The entities are spawned and
            // step moves to 3 in the same frame, so they are added only once.
            if (step == 2) {
                if(player.getVehiculo().getMaxVelocidad().y == 0)
                    player.getVehiculo().setMaxVy(8.f);
                addEntityById("A2", 500, tiles[2][24]);
                addEntityById("B3", 501, tiles[4][26]);

                step++;
            }

            //Se crea un Powerup una sola vez al llegar al paso 9
            if (step == 9 && !pwup) {
                // Id 502 is looked up with find later, to measure the distance in step 9 and to
                // remove the entity in step 11.
                addEntityById("A9", 502, tiles[3][108]);
                pwup = true;
            }

            //Se espera a que el jugador se acerque a ciertas areas del mapa
            if ((step == 3 && Math.abs(entities.get(entities.size - 1).getPos().y - player.getVehiculo().getPos().y) <= 620f) || (step == 5 && camara.Contiene(tiles[0][75])) || (step == 7 && camara.Contiene(tiles[0][88])) || (step == 9 && Math.abs(player.getVehiculo().getPos().y - entities.get(find(502)).getPos().y) <= 400f)) {
                step++;
                pause = true;
            }

            //Nuevo Powerup dado al jugador
            if (step == 11) {
                // The power-up entity is removed from the road and power 3 is given to the player
                // directly.
                entities.removeIndex(find(502));
                player.setPowerup(3);
                step++;
                pause = true;
            }

            //El jugador usa el Powerup y se le dan bloques que destruir
            if (step == 13) {
                // The four are added once, so destroying one does not bring them back.
                if (!blocks) {
                    addEntityById("B6", 503, tiles[2][124]);
                    addEntityById("B4", 504, tiles[4][125]);
                    addEntityById("A6", 505, tiles[3][130]);
                    addEntityById("A0", 506, tiles[2][129]);
                    blocks = true;
                }
                // The step ends only once the granted power is used up.
                if (player.getPowerup().getPoder() == Powerup.Power.NONE) {
                    step++;
                    pause = true;
                }
            }

            //Nuevo Poder
            if (step == 15) {
                // The power is set again on every running frame, so it stays selected until
                // time_pw runs out.
                player.setPowerup(5);
                if (time_pw > 0)
                    time_pw -= gameTime;
                else {
                    time_pw = 10.f;
                    step++;
                    pause = true;
                }

            }

            //Nuevo Poder
            if (step == 17) {
                // Runs for the 10 set when step 15 ended; then 5 is stored for step 19.
                player.setPowerup(4);
                if (time_pw > 0)
                    time_pw -= gameTime;
                else {
                    time_pw = 5.f;
                    step++;
                    pause = true;
                }
            }

            //Nuevo Poder
            if (step == 19) {
                player.setPowerup(1);
                // The row of four A8 entities at row 275 is added only once.
                if (!barrels) {
                    addEntityById("A8", 507, tiles[1][275]);
                    addEntityById("A8", 508, tiles[2][275]);
                    addEntityById("A8", 509, tiles[3][275]);
                    addEntityById("A8", 510, tiles[4][275]);
                    barrels = true;
                }
                if (time_pw > 0)
                    time_pw -= gameTime;
                else {
                    // Before pausing, the power is removed and any projectiles still flying are
                    // cleared.
                    player.setPowerup(0);
                    proyectiles.clear();
                    time_pw = 5.f;
                    step++;
                    pause = true;
                }
            }

            //Nuevo Poder
            if (step == 21) {
                player.setPowerup(2);
                if (time_pw > 0)
                    time_pw -= gameTime;
                else {
                    player.setPowerup(0);
                    time_pw = 5.f;
                    step++;
                    pause = true;
                }
            }

            //Se espera a que acabe el nivel correctamente, con todas las vidas del jugador
            if(firstdead && player.isRespawning())
                pause = true;
            else if (player.getLives() < 3) player.setLives(3);
            // Moves step 23 to 24; 24 is not in the resume list, so the level stays paused until
            // the tap at msg 25 calls Exit.
            if (status == LevelStatus.FINISHED) {
                step++;
                pause = true;
            }
        } else {
            //Se reanuda en determinadas ocasiones
            if(!(player.isRespawning() && firstdead) && (msg == 9 || step == 2 || step == 5 || step == 7 || step == 9 || step == 11 || step == 13 || step == 15 || step == 17 || step == 19 || step == 21 || step == 23))
                pause = false;

            //Se actualiza el sprite de la flecha
            if((msg >= 2 && msg < 9) || msg == 16)
                flecha.Update(gameTime);

            //Temporizador usado para cambiar de mensaje al pulsar en la pantalla
            if (time > 0)
                time -= gameTime;

            //Si se pulsa la pantalla con el contador a 0, se avanza el tutorial
            if (Gdx.input.isTouched() && time <= 0) {
                // The first tap switches death text 27 to 28. The second tap clears firstdead and
                // resumes without touching msg.
                if (player.isRespawning() && firstdead) {
                    if(deadmsg == 0) deadmsg++;
                    else {
                        firstdead = false;
                        pause = false;
                    }
                } else if (msg < 25) {
                    // Each pair is the text that closes a task pause. For example, at step 4 with
                    // msg 11, a tap gives step 5 and msg 12, and step 5 then resumes. Other taps
                    // only advance msg, such as 15 to 16 to 17 during step 12.
                    if (msg == 10 || (msg == 11 && step == 4) || (msg == 12 && step == 6) || (msg == 13 && step == 8) || (step == 10 && msg == 14) || (step == 12 && msg == 17) || (step == 14 && msg == 19) || (step == 16 && msg == 20) || (step == 18 && msg == 21) || (step == 20 && msg == 23) || (step == 22 && msg == 24))
                        step++;
                    msg++;
                }
                else
                    Exit();
                time = .5f;
            }
        }
    }

    public void Draw(float gameTime, SpriteBatch spb) {
        super.Draw(gameTime, spb);
        spb.begin();

        //Mensajes
        if (status == LevelStatus.INGAME) {
            // Each text is drawn twice, first in black offset by 2 on both axes, which gives it a
            // shadow.
            if (msg >= 0 && msg < 9 && pause) {
                fuente.Draw(spb, lenguaje.getText(msg, 13), new Vector2(48.f, 500f), Color.BLACK);
                fuente.Draw(spb, lenguaje.getText(msg, 13), new Vector2(50.f, 498f));
                // flecha keeps the last position set; msg 2 uses the Load position (150, 700)
                // because setPos is first called at msg 3.
                if (msg == 2)
                    flecha.Draw(spb, 270f);
                if (msg == 3) {
                    flecha.setPos(new Vector2(130f, 750f));
                    flecha.Draw(spb, 180f);
                }
                if (msg > 3 && msg < 9) {
                    flecha.setPos(new Vector2(290f, 720f));
                    flecha.Draw(spb, 180f);
                }
            }
            if(msg == 16){
                flecha.setPos(new Vector2(480f, 640f));
                flecha.Draw(spb, 180f);
            }
            if (msg == 9 && !pause) {
                fuente.Draw(spb, lenguaje.getText(msg, 13), new Vector2(48.f, 500f), Color.BLACK);
                fuente.Draw(spb, lenguaje.getText(msg, 13), new Vector2(50.f, 498f));
            }
            if (msg == 10) {
                fuente.Draw(spb, lenguaje.getText(msg, 13), new Vector2(48.f, 500f), Color.BLACK);
                fuente.Draw(spb, lenguaje.getText(msg, 13), new Vector2(50.f, 498f));
            }
            // Follow-up texts for each task pause, including the runs of several messages: 15–17
            // during step 12, 18–19 during step 14 and 22–23 during step 20.
            if ((msg == 11 && step == 4) || (msg == 12 && step == 6) || (msg == 13 && step == 8) || (msg == 14 && step == 10) || (msg < 18 && msg > 14) || (step == 14 && msg < 20) || (step == 16 && msg == 20) || (step == 18 && msg == 21) || (step == 20 && msg < 24) || (step == 22 && msg == 24)) {
                fuente.Draw(spb, lenguaje.getText(msg, 13), new Vector2(48.f, 500f), Color.BLACK);
                fuente.Draw(spb, lenguaje.getText(msg, 13), new Vector2(50.f, 498f));
            }
            // deadmsg picks text 27 or 28 only while the first respawn lasts.
            if (player.isRespawning() && (firstdead && deadmsg < 2)) {
                fuente.Draw(spb, lenguaje.getText(deadmsg+27, 13), new Vector2(48.f, 500f), Color.BLACK);
                fuente.Draw(spb, lenguaje.getText(deadmsg+27, 13), new Vector2(50.f, 498f));
            }
        }
        if (status == LevelStatus.FINISHED) {
            fuente.Draw(spb, lenguaje.getText(25, 13), new Vector2(48.f, 500f), Color.BLACK);
            fuente.Draw(spb, lenguaje.getText(25, 13), new Vector2(50.f, 498f));
        }
        spb.end();
    }

    /**
     * None of the handlers consume input; they return false so the level relies on polling.
     */
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }
}
