/*
 * Shows the end-of-round result screen: it rates a score against gold, silver and bronze
 * thresholds, shows a matching star and labels, and saves the outcome when the player leaves. Load
 * must run before setData, because setData uses the fonts and star textures Load fetches, and Load
 * would otherwise reset the star to TE afterwards. Update chooses the music each frame and calls
 * goBack on any touch. goBack reads the medal set by setData, unlocks achievements, saves the
 * result as campaign or challenge progress and switches game state.
 */
package com.garvilio.chaoticroad.GameStates;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.AchievementObserver;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.GUI.Text;
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class MenuEnd extends Menu {

    private Fuente fuente, ftitulo, f2, f3;
    private Level level;
    private Texture star, TB, TS, TG, TE;
    private Datos datos;
    private String titulo;
    /**
     * medal stays 0 when the bronze threshold is missed and becomes 1, 2 or 3 for the bronze,
     * silver or gold band in setData; goBack reads it.
     */
    private int score, gold, silver, bronze, medal, mode;

    public MenuEnd(ChaoticRoad gm, LanguageStrings l, AudioManager sm, Level le, int m, Datos data) {
        super(gm, l, sm);
        level = le;
        datos = data;
        medal = 0;
        mode = m;
    }

    @Override
    public void Load(AssetManager content) {
        f2 = new Fuente(content.get("data/fuente.png", Texture.class), 20);
        fuente = new Fuente(content.get("data/fuente.png", Texture.class), 30);
        ftitulo = new Fuente(content.get("data/fuente.png", Texture.class), 50);
        fondo = content.get("data/Backgrounds/black.png", Texture.class);
        f3 = new Fuente(content.get("data/fuente.png", Texture.class), 33);
        TB = content.get("data/stars/TB.png", Texture.class);
        TS = content.get("data/stars/TS.png", Texture.class);
        TG = content.get("data/stars/TG.png", Texture.class);
        TE = content.get("data/stars/TE.png", Texture.class);

        // TE is the star for a missed bronze, shown until setData picks another.
        star = TE;
        titulo = lenguaje.getText(0, 10);
    }

    @Override
    public void Unload(AssetManager content) {
        items.clear();
    }

    @Override
    public void Update(float gameTime) {
        // && binds tighter than ||, so this reads as (lower-is-better mode and score above bronze)
        // or (other mode and score below bronze); either way bronze was missed and the game-over
        // track plays.
        if ((mode== 2 || mode==5 || mode ==7 || mode==8 || mode == 15) && score > bronze || 
                (mode!= 2 && mode!=5 && mode !=7 && mode!=8 && mode != 15) && score < bronze) {
            audio.PlayMusic("GameOver", false);
        } else {
            audio.PlayMusic("EndRoad", false);
        }

        if (Gdx.input.isTouched()) {
            goBack();
        }
    }

    @Override
    public void Draw(float gameTime, SpriteBatch spb) {
        spb.begin();
        // A half-alpha tint dims the background; the colour is reset to white so the star is drawn
        // untinted.
        spb.setColor(1, 1, 1, 0.5f);
        spb.draw(fondo, 0, 0, 480, 800);
        spb.setColor(Color.WHITE);

        if (star != null) {
            // Centres the star on the 480-wide screen; the title and labels use the same 240 minus
            // half-width rule.
            spb.draw(star, 240 - star.getWidth() / 2, 250);
        }
  
        Vector2 tituloS = ftitulo.StringSize(titulo);
        spb.setColor(Color.YELLOW);
        ftitulo.Draw(spb, titulo, new Vector2(240 - tituloS.x / 2, 730));

        spb.setColor(Color.WHITE);

        for (int i = 0; i < labels.size; i++) {
            labels.get(i).Draw(spb);
        }
        spb.end();
    }

    public void setData(int achieved, int G,int S,int B) {
        score = achieved;
        gold = G;
        silver = S;
        bronze = B;
        if(mode == 2 || mode==5 || mode ==7 || mode==8 || mode == 15){ //In these modes a lower score is better, so bronze is the upper limit
            // With bronze 100, silver 80, gold 60 and score 70, only the third test passes, giving
            // medal 2 and TS. Bounds include the better threshold, so score 60 earns gold. Exactly
            // one band matches while gold ≤ silver ≤ bronze.
            if(score > bronze){
                star = TE;
                labels.add(new Text(new Vector2(240 - f3.StringSize(lenguaje.getText(1, 10)).x / 2, 550), f3, lenguaje.getText(1, 10), Color.WHITE, 0));
            }
            if(score <= bronze && score > silver){
                medal = 1;
                star = TB;
                labels.add(new Text(new Vector2(240 - f3.StringSize(lenguaje.getText(2, 10)).x / 2, 550), f3, lenguaje.getText(2, 10), Color.WHITE, 0));
            }
            if(score <= silver && score > gold){
                medal = 2;
                star = TS;
                labels.add(new Text(new Vector2(240 - f3.StringSize(lenguaje.getText(3, 10)).x / 2, 550), f3, lenguaje.getText(3, 10), Color.WHITE, 0));
            }
            if(score <= gold){
                medal = 3;
                star = TG;
                labels.add(new Text(new Vector2(240 - f3.StringSize(lenguaje.getText(4, 10)).x / 2, 550), f3, lenguaje.getText(4, 10), Color.WHITE, 0));
            }
                
        } else {
            // Higher is better here: with bronze 10, silver 20, gold 30 and score 20, the second
            // test fails (20 < 20 is false) and the third passes, so reaching a threshold exactly
            // earns that medal.
            if(score < bronze){
                star = TE;
                labels.add(new Text(new Vector2(240 - f3.StringSize(lenguaje.getText(1, 10)).x / 2, 550), f3, lenguaje.getText(1, 10), Color.WHITE, 0));
            }
            if(score >= bronze && score < silver){
                medal = 1;
                star = TB;
                labels.add(new Text(new Vector2(240 - f3.StringSize(lenguaje.getText(2, 10)).x / 2, 550), f3, lenguaje.getText(2, 10), Color.WHITE, 0));
            }
            if(score >= silver && score < gold){
                medal = 2;
                star = TS;
                labels.add(new Text(new Vector2(240 - f3.StringSize(lenguaje.getText(3, 10)).x / 2, 550), f3, lenguaje.getText(3, 10), Color.WHITE, 0));
            }
            if(score >= gold){
                medal = 3;
                star = TG;
                labels.add(new Text(new Vector2(240 - f3.StringSize(lenguaje.getText(4, 10)).x / 2, 550), f3, lenguaje.getText(4, 10), Color.WHITE, 0));
            }
        }
        // These two labels are added whatever the medal, at heights 450 and 60, below the medal
        // text at 550.
        labels.add(new Text(new Vector2(240 - fuente.StringSize(lenguaje.getText(5, 10)).x / 2, 450), fuente, lenguaje.getText(5, 10), Color.WHITE, 0));
        labels.add(new Text(new Vector2(240 - f2.StringSize(lenguaje.getText(10, 10)).x / 2, 60), f2, lenguaje.getText(10, 10), Color.WHITE, 0));
    }

    private void goBack() {
        level.hideAds();
        // A campaign value of -1 marks a challenge rather than a campaign road.
        if (level.getCampaign() != -1) {
            if (level.ROAD_INT() >= 0) {
                // A higher medal also unlocks the achievements of every lower one, so gold unlocks
                // 3, 2 and 1.
                if (medal >= 3) {
                    AchievementObserver.unlockAchievement(3);
                    AchievementObserver.unlockAchievement(2);
                    AchievementObserver.unlockAchievement(1);
                }
                if (medal == 2){ 
                    AchievementObserver.unlockAchievement(2);
                    AchievementObserver.unlockAchievement(1);
                }
                if (medal == 1){
                    AchievementObserver.unlockAchievement(1);
                }
                // Progress is saved before the state switch, with the campaign passed to state 6.
                datos.changeCampaign(level.getCampaign(), level.ROAD_INT(), medal);
                juego.loadState(6, level.getCampaign());
            } else {
                // A negative road index in a campaign saves nothing and unlocks nothing.
                juego.loadState(2);
            }
        } else {
            // Challenges save and check achievements for any medal, 0 included, then go to state
            // 7.
            datos.changeChallenge(level.ROAD_INT(), medal);
            AchievementObserver.checkChallenges(level.ROAD_INT(), medal);
            juego.loadState(7);
        }
    }
}
