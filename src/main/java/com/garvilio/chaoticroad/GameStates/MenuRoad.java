/*
 * Shows one campaign's road menu: four level buttons, a back button, the campaign title, the star
 * each level has earned, and three challenge overlays (gold, silver, bronze) that take over once
 * the player's progress qualifies. Load queues textures and waits for them, then Initialize builds
 * the sub-menus and the item list, whose order (levels 0–3, then back) ButtonHandler relies on.
 * Each frame UpdateMenu either runs the overview, where ButtonHandler loads a level and
 * checkStatus may switch to a challenge, or hands the frame to the active challenge menu. DrawMenu
 * draws the overview and that overlay in one batch. The campaign index cmp picks titles, icons,
 * level names, progress records and achievement numbers, and must be set with setCampaign before
 * Load.
 */
package com.garvilio.chaoticroad.GameStates;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.AchievementObserver;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.GUI.Boton;
import com.garvilio.chaoticroad.GUI.Text;
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.FileManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class MenuRoad extends Menu implements InputProcessor
{
    /* Modos de juego (medallas y otros) */
    private CS_Bronze CSBronze;
    private CS_Gold CSGold;
    private CS_Plata CSSilver;
    /* Listado de estrellas para dibujar las medallas */
    private Texture[] stars;
    private int status; /* 0 overview; 1 challenge gold; 2 challenge plata; 3 challenge bronce*/
    private Fuente titulo;
    /**
     * Progress records read for lock state, stars, medals and challenges; the same object is
     * handed to each challenge menu.
     */
    private Datos data;
    private FileManager bbdd;

    /* Campaña a la que pertenecen estos retos */
    private int cmp;

    /**
     * cmp starts at 0 and keeps that value until setCampaign is called, so a menu loaded without
     * setCampaign shows the first campaign.
     */
    public MenuRoad(ChaoticRoad game, LanguageStrings s, AudioManager am, FileManager files, Datos d)
    {
        super(game, s, am);
        data = d;
        bbdd = files;
        cmp = 0;
    }
    //Carga de recursos
    public void Load(AssetManager content)
    {
        // Each texture is queued only if the manager does not already hold it, so reopening the
        // menu does not queue it twice. Initialize also reads the background and font textures,
        // which must already be in the manager because they are not queued here.
        if (!content.isLoaded("data/stars/TE.png"))
            content.load("data/stars/TE.png", Texture.class);
        if (!content.isLoaded("data/stars/TB.png"))
            content.load("data/stars/TB.png", Texture.class);
        if (!content.isLoaded("data/stars/TS.png"))
            content.load("data/stars/TS.png", Texture.class);
        if (!content.isLoaded("data/stars/TG.png"))
            content.load("data/stars/TG.png", Texture.class);
        if (!content.isLoaded("data/Campaigns/Conos.png"))
            content.load("data/Campaigns/Conos.png", Texture.class);
        if (!content.isLoaded("data/Campaigns/CReloj.png"))
            content.load("data/Campaigns/CReloj.png", Texture.class);
        if (!content.isLoaded("data/Campaigns/Destruccion.png"))
            content.load("data/Campaigns/Destruccion.png", Texture.class);
        if (!content.isLoaded("data/Campaigns/Fuel.png"))
            content.load("data/Campaigns/Fuel.png", Texture.class);
        if (!content.isLoaded("data/Campaigns/Meta.png"))
            content.load("data/Campaigns/Meta.png", Texture.class);
        if (!content.isLoaded("data/Campaigns/Candado.png"))
            content.load("data/Campaigns/Candado.png", Texture.class);
        if (!content.isLoaded("data/gui/obl_izq.png"))
            content.load("data/gui/obl_izq.png", Texture.class);

        // Blocks until every queued asset is loaded, so the content.get calls in Initialize find
        // their textures instead of failing on an asset that is still loading.
        content.finishLoading();
        Initialize(content);
    }

    public void Initialize(AssetManager content)
    {
        stars = new Texture[4];
        // Resetting to 0 makes the menu always open on the overview, even if the last visit ended
        // inside a challenge overlay.
        status = 0;
        fondo = content.get("data/Backgrounds/fondo.png", Texture.class);
        titulo = new Fuente(content.get("data/fuente.png", Texture.class), 40);
        //Estrellas para los challenges
        stars[0] = content.get("data/stars/TE.png", Texture.class);
        stars[1] = content.get("data/stars/TB.png", Texture.class);
        stars[2] = content.get("data/stars/TS.png", Texture.class);
        stars[3] = content.get("data/stars/TG.png", Texture.class);
        //Menus asociados a los modos de juego
        CSBronze = new CS_Bronze(this, juego, lenguaje, audio, bbdd, data, cmp);
        CSGold = new CS_Gold(this, juego, lenguaje, audio, bbdd, data, cmp);
        CSSilver = new CS_Plata(this, juego, lenguaje, audio, bbdd, data, cmp);
        CSGold.Load(content);
        CSSilver.Load(content);
        CSBronze.Load(content);
        //Titulo de la campaña centrado
        labels.add(new Text(new Vector2(240-titulo.StringSize(lenguaje.getText(cmp+1, 6)).x/2,700), titulo, lenguaje.getText(cmp+1, 6), Color.YELLOW,0));

        // cmp must be 0–3: each case adds exactly four level buttons, so the back button lands at
        // index 4, which ButtonHandler expects. Slot 0 is never shown locked; slots 1–3 show the
        // padlock texture when their rdata entry is locked. The icon order differs per campaign,
        // for example campaign 1 starts with the clock icon where campaign 0 starts with the goal
        // icon.
        switch (cmp){
            case 0:
                    // Slots go top-left (20,450), top-right (310,450), bottom-left (20,200),
                    // bottom-right (310,200), each 150 by 150; their list index is the rdata index
                    // checked for the lock and the star.
                    items.add(new Boton(new Vector2(20, 450), 150, 150, content.get("data/Campaigns/Meta.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    if(!data.campaigns.get(cmp).rdata.get(1).locked)
                        items.add(new Boton(new Vector2(310, 450), 150, 150, content.get("data/Campaigns/Fuel.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    else
                        items.add(new Boton(new Vector2(310, 450), 150, 150, content.get("data/Campaigns/Candado.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    if(!data.campaigns.get(cmp).rdata.get(2).locked)
                        items.add(new Boton(new Vector2(20, 200), 150, 150, content.get("data/Campaigns/CReloj.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    else
                        items.add(new Boton(new Vector2(20, 200), 150, 150, content.get("data/Campaigns/Candado.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    if(!data.campaigns.get(cmp).rdata.get(3).locked)
                        items.add(new Boton(new Vector2(310, 200), 150, 150, content.get("data/Campaigns/Destruccion.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    else
                        items.add(new Boton(new Vector2(310, 200), 150, 150, content.get("data/Campaigns/Candado.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    break;
            case 1:
                    items.add(new Boton(new Vector2(20, 450), 150, 150, content.get("data/Campaigns/CReloj.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    if(!data.campaigns.get(cmp).rdata.get(1).locked)
                        items.add(new Boton(new Vector2(310, 450), 150, 150, content.get("data/Campaigns/Fuel.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    else
                        items.add(new Boton(new Vector2(310, 450), 150, 150, content.get("data/Campaigns/Candado.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    if(!data.campaigns.get(cmp).rdata.get(2).locked)
                        items.add(new Boton(new Vector2(20, 200), 150, 150, content.get("data/Campaigns/Conos.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    else
                        items.add(new Boton(new Vector2(20, 200), 150, 150, content.get("data/Campaigns/Candado.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    if(!data.campaigns.get(cmp).rdata.get(3).locked)
                        items.add(new Boton(new Vector2(310, 200), 150, 150, content.get("data/Campaigns/Meta.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    else
                        items.add(new Boton(new Vector2(310, 200), 150, 150, content.get("data/Campaigns/Candado.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    break;
            case 2:
                    items.add(new Boton(new Vector2(20, 450), 150, 150, content.get("data/Campaigns/Destruccion.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    if(!data.campaigns.get(cmp).rdata.get(1).locked)
                        items.add(new Boton(new Vector2(310, 450), 150, 150, content.get("data/Campaigns/Meta.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    else
                        items.add(new Boton(new Vector2(310, 450), 150, 150, content.get("data/Campaigns/Candado.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    if(!data.campaigns.get(cmp).rdata.get(2).locked)
                        items.add(new Boton(new Vector2(20, 200), 150, 150, content.get("data/Campaigns/Fuel.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    else
                        items.add(new Boton(new Vector2(20, 200), 150, 150, content.get("data/Campaigns/Candado.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    if(!data.campaigns.get(cmp).rdata.get(3).locked)
                        items.add(new Boton(new Vector2(310, 200), 150, 150, content.get("data/Campaigns/Conos.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    else
                        items.add(new Boton(new Vector2(310, 200), 150, 150, content.get("data/Campaigns/Candado.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    break;
            case 3:
                    items.add(new Boton(new Vector2(20, 450), 150, 150, content.get("data/Campaigns/Meta.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    if(!data.campaigns.get(cmp).rdata.get(1).locked)
                        items.add(new Boton(new Vector2(310, 450), 150, 150, content.get("data/Campaigns/CReloj.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    else
                        items.add(new Boton(new Vector2(310, 450), 150, 150, content.get("data/Campaigns/Candado.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    if(!data.campaigns.get(cmp).rdata.get(2).locked)
                        items.add(new Boton(new Vector2(20, 200), 150, 150, content.get("data/Campaigns/Conos.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    else
                        items.add(new Boton(new Vector2(20, 200), 150, 150, content.get("data/Campaigns/Candado.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    if(!data.campaigns.get(cmp).rdata.get(3).locked)
                        items.add(new Boton(new Vector2(310, 200), 150, 150, content.get("data/Campaigns/Destruccion.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    else
                        items.add(new Boton(new Vector2(310, 200), 150, 150, content.get("data/Campaigns/Candado.png",Texture.class),Color.WHITE,Color.RED,0,true));
                    break;
        }
        //Boton volver
        items.add(new Boton(new Vector2(20, 10), 128, 128, content.get("data/gui/obl_izq.png",Texture.class),Color.WHITE,Color.RED,0,true));
        //Capturar las pulsaciones de la pantalla
        Gdx.input.setInputProcessor(this);
        //Capturar la tecla atrás
        Gdx.input.setCatchBackKey(true);
    }

    //Liberado de recursos
    public void Unload(AssetManager content)
    {
        // Both lists are emptied so the next Initialize adds buttons from index 0 again; without
        // this the old buttons would stay at indices 0–4. The menu's own texture fields are only
        // set to null here.
        items.clear();
        labels.clear();
        fondo = null;
        titulo = null;
        stars = null;
        CSGold.Unload(content);
        CSSilver.Unload(content);
        CSBronze.Unload(content);
    }

    /**
     * Only one part runs per frame: the overview in status 0, or the single challenge menu that
     * matches status 1, 2 or 3.
     */
    public void UpdateMenu(float gameTime)
    {
        //Máquina estados del overview y los modos de reto
        switch (status)
        {
            case 0:
                UpdateRoad(gameTime);
                break;
            case 1:
                CSGold.Update(gameTime);
                break;
            case 2:
                CSSilver.Update(gameTime);
                break;
            case 3:
                CSBronze.Update(gameTime);
                break;
        }
        // The music request is made on every frame in every status, not just when the menu opens.
        audio.PlayMusic("Main");
    }

    /**
     * Runs only in status 0, so button handling and the progress checks stop while a challenge
     * overlay is active.
     */
    public void UpdateRoad(Float gameTime)
    {
        //Animar los items
        for (int i = 0; i < items.size; i++)
        {
            items.get(i).Update(gameTime, juego.getCamera());
        }
        //Delegación de botones
        ButtonHandler();
        // Runs after ButtonHandler, so a level press on this frame is handled before a possible
        // switch to a challenge overlay.
        checkStatus();
    }

    /**
     * Everything, the challenge overlay included, is drawn between one begin and one end, so the
     * challenge menus draw into the batch that is already open. The overlay comes last and
     * therefore covers the overview.
     */
    public void DrawMenu(float gt,SpriteBatch spb)
    {
        //Dibujado fondo
        spb.begin();
        spb.draw(fondo, 0, 0, 480,800);
        //Items
        for (int j = 0; j < items.size; j++)
        {
            items.get(j).Draw(spb);
        }
        //Labels
        for (int k = 0; k < labels.size; k++)
        {
            labels.get(k).Draw(spb);
        }
        //Dibujado estrellas conseguidas por el usuario
        for(int i=0;i<4;i++)
        {
            // A new vector is built for each star, so no position carries over from the previous
            // loop pass.
            Vector2 pos= new Vector2();
            // Stars 0 and 1 sit on the top row and 2 and 3 on the bottom row. For example i = 3
            // gives x 380, y 150, overlapping the lower right of the bottom-right button at
            // (310,200).
            if(i==0 || i==1)
            pos.y=400;
            else
            pos.y=150;

            if(i==1 || i==3)
                pos.x=380;
            else
                pos.x=120;
            // The level's star value is used directly as an index into the four textures, so it
            // must be 0–3.
            spb.draw(stars[data.campaigns.get(cmp).rdata.get(i).star], pos.x, pos.y, 100,100);
        }
        if (status==1)
            CSGold.Draw(gt, spb);
        if (status==2)
            CSSilver.Draw(gt,spb);
        if(status==3)
            CSBronze.Draw(gt,spb);
        spb.end();
    }

    //Cambiar de estado según el modo de juego
    public void changeStatus(int s)
    {
        // Values outside 0–3 are ignored and the current status is kept.
        if (s >= 0 && s < 4)
        {
            status = s;
            // Only gold and silver unlock an achievement, numbered from the campaign; campaign 2,
            // for example, unlocks achievement 18. Bronze unlocks none.
            if (status==1 || status==2)
                AchievementObserver.unlockAchievement(cmp+16);
        }
    }

    /**
     * The else-if chain handles at most one button per frame; if two report status 2, the lower
     * index wins. The pressed button is set back to 0 so the same press does not fire again on the
     * next frame unless Boton reports 2 again.
     */
    public void ButtonHandler()
    {
        if(((Boton) items.get(0)).getStatus() == 2){
            ((Boton) items.get(0)).setStatus(0);
            // Slot 0 always loads the campaign's first level, with no lock check, in overview
            // mode.
            if (cmp==0)
                juego.loadLevel("SandRoad1", Level.LevelStatus.OVERVIEW);
            if (cmp==1)
                juego.loadLevel("BuildingWork1", Level.LevelStatus.OVERVIEW);
            if (cmp==2)
                juego.loadLevel("NightRoad1", Level.LevelStatus.OVERVIEW);
            if (cmp==3)
                juego.loadLevel("CityRoad1", Level.LevelStatus.OVERVIEW);
        }else
        if(((Boton) items.get(1)).getStatus() == 2){
            ((Boton) items.get(1)).setStatus(0);
            //Cargar nivel
            if (!data.campaigns.get(cmp).rdata.get(1).locked)
            {
                if (cmp==0)
                    juego.loadLevel("SandRoad2", Level.LevelStatus.OVERVIEW);
                if (cmp==1)
                    juego.loadLevel("BuildingWork2", Level.LevelStatus.OVERVIEW);
                if (cmp==2)
                    juego.loadLevel("NightRoad2", Level.LevelStatus.OVERVIEW);
                if (cmp==3)
                    juego.loadLevel("CityRoad2", Level.LevelStatus.OVERVIEW);
            }
        }else
        if(((Boton) items.get(2)).getStatus() == 2){
            ((Boton) items.get(2)).setStatus(0);
            //Cargar nivel
            if (!data.campaigns.get(cmp).rdata.get(2).locked)
            {
                if (cmp==0)
                    juego.loadLevel("SandRoad3", Level.LevelStatus.OVERVIEW);
                if (cmp==1)
                    juego.loadLevel("BuildingWork3", Level.LevelStatus.OVERVIEW);
                if (cmp==2)
                    juego.loadLevel("NightRoad3", Level.LevelStatus.OVERVIEW);
                if (cmp==3)
                    juego.loadLevel("CityRoad3", Level.LevelStatus.OVERVIEW);
            }
        }else
        if(((Boton) items.get(3)).getStatus() == 2){
            ((Boton) items.get(3)).setStatus(0);
            //Cargar nivel
            if (!data.campaigns.get(cmp).rdata.get(3).locked)
            {
                if (cmp==0)
                    juego.loadLevel("SandRoad4", Level.LevelStatus.OVERVIEW);
                if (cmp==1)
                    juego.loadLevel("BuildingWork4", Level.LevelStatus.OVERVIEW);
                if (cmp==2)
                    juego.loadLevel("NightRoad4", Level.LevelStatus.OVERVIEW);
                if (cmp==3)
                    juego.loadLevel("CityRoad4", Level.LevelStatus.OVERVIEW);
            }
        }else
        if(((Boton) items.get(4)).getStatus() == 2){
            ((Boton) items.get(4)).setStatus(0);
            // The back button (index 4) hands control to game state 5, the same target as the back
            // key in keyDown.
            juego.loadState(5);
        }
    }
    //Setter Campaña a la que pertenecen estos challenges
    public void setCampaign(int c)
    {
        // Only stores the index; titles, buttons and challenge menus pick it up at the next Load
        // or Initialize.
        cmp=c;
    }

    //Comprobación del estado del usuario respecto al estado actual
    public void checkStatus()
    {
        //Cambio a estado de bronce
        if (cmp<3 && data.CampaignLocked(cmp+1) && data.campaignMedals(cmp)>=1)
            changeStatus(3);

        //Cambio a estado de plata
        if ((cmp<3 && !data.campaigns.get(cmp+1).locked && data.campaignMedals(cmp)>=2 && !data.getCar(cmp))
                || (cmp==3 && data.campaignMedals(cmp)>=2 && !data.getCar(cmp)))
            changeStatus(2);
        //Cambio a estado de oro
        if ((cmp<3 && !data.campaigns.get(cmp+1).locked && data.campaignMedals(cmp)==3 && data.getCar(cmp) && data.ChallengeLocked(cmp*3) && data.ChallengeLocked((cmp*3)+1) && data.ChallengeLocked((cmp*3)+2))
                || (cmp==3 && data.campaignMedals(cmp)==3 && data.getCar(cmp) && data.ChallengeLocked(cmp*3) && data.ChallengeLocked((cmp*3)+1) && data.ChallengeLocked((cmp*3)+2)))
            changeStatus(1);
    }

    /* Input */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // The touch callbacks do nothing and return false; presses reach the menu only through
        // each Boton's status, which ButtonHandler reads.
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
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // The back key leaves the menu only from the overview; while a challenge overlay is shown
        // it is ignored here. Because Initialize calls setCatchBackKey(true), the key arrives
        // here. Returning false leaves the event unconsumed.
        if ( keycode == Input.Keys.BACK && (status == 0))
            juego.loadState(5);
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
}
