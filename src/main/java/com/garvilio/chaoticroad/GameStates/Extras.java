/*
 * Extras menu. Load queues any missing textures, waits for them and calls Initialize, which builds
 * a title, four text buttons and an icon back button, starts the "Main" music and takes input.
 * UpdateMenu updates every button and then calls ButtonHandler. ButtonHandler acts on the first
 * pressed button in list order, leading to state 9, state 10, the achievements viewer, an external
 * store search or state 1. The back key also leads to state 1.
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
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.GUI.Boton;
import com.garvilio.chaoticroad.GUI.Text;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class Extras extends Menu implements InputProcessor{

	private Fuente fuente;
	private Fuente titulo;
	/**
	 * Width of the achievements button, chosen per language in Initialize.
	 */
	private int logrosw;
	

    public Extras(ChaoticRoad g, LanguageStrings l, AudioManager am)
    {
    	super(g, l, am);

    }
    
    
    @Override
    public void Load(AssetManager content)
    {
    	if(!content.isLoaded("data/Backgrounds/fondo.png"))
    		content.load("data/Backgrounds/fondo.png", Texture.class);
    	if(!content.isLoaded("data/gui/obl_izq.png"))
    		content.load("data/gui/obl_izq.png", Texture.class);
    	if(!content.isLoaded("data/gui/boton.png"))
    		content.load("data/gui/boton.png", Texture.class);
    	
    	content.finishLoading();
    	// ancho por defecto del cuadro de logros.
    	logrosw = 450;


        Initialize(content);

    }

    
    @Override
    public void Initialize(AssetManager content)
    {
    	// Cargamos las texturas de fuente.
        fondo = content.get("data/Backgrounds/fondo.png", Texture.class);
        // fuente.png is not queued in Load and must already be in the AssetManager.
        fuente = new Fuente(content.get("data/fuente.png", Texture.class), 30);
        titulo = new Fuente(content.get("data/fuente.png", Texture.class), 50);
        
        // The achievements button narrows to 300 for Español captions. Its x is 240 - logrosw/2,
        // giving 90 for width 300 and 15 for width 450, so it stays centred like the others.
        if(lenguaje.getLenguaje().equals("Español")) logrosw = 300;
        else logrosw = 450;
        
        labels.add(new Text(new Vector2(240 - titulo.StringSize(lenguaje.getText(0, 5)).x/2, 700),
        							titulo,
        							lenguaje.getText(0, 5),
        							Color.YELLOW,
        							0));
        
        
        // Buttons are centred on 240 by their choice of x and width: 90 + 300/2 = 240 and 15 +
        // 450/2 = 240. Their list order is the index ButtonHandler checks.
        items.add(new Boton(new Vector2(90, 550), 300, 50, fuente,
        		lenguaje.getText(1, 5), Color.YELLOW,Color.RED,
        		content.get("data/gui/boton.png",Texture.class), 0, true));
        
        items.add(new Boton(new Vector2(15, 450), 450, 50, fuente,
        		lenguaje.getText(2, 5), Color.YELLOW,Color.RED,
        		content.get("data/gui/boton.png",Texture.class), 0, true));
        
        items.add(new Boton(new Vector2(240-logrosw/2, 350), logrosw, 50, fuente,
        		lenguaje.getText(3, 5), Color.YELLOW,Color.RED,
        		content.get("data/gui/boton.png",Texture.class), 0, true));
        
        items.add(new Boton(new Vector2(15, 250), 450, 50, fuente,
        		lenguaje.getText(4, 5), Color.YELLOW,Color.RED,
        		content.get("data/gui/boton.png",Texture.class), 0, true));
        
        
        // Index 4, the icon back button in the lower-left corner.
        items.add(new Boton(new Vector2(20, 10), 128, 128, content.get("data/gui/obl_izq.png",Texture.class),
                Color.WHITE,Color.RED, 0,true));
        
       
        audio.PlayMusic("Main");

        // Makes this object the input processor so keyDown sees BACK; catching the back key stops
        // the platform from acting on it itself.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);

    	
    }

    @Override
    public void Unload(AssetManager content)
    {
    	items.clear();
    	labels.clear();
    	fuente = null;
    	fondo = null;
    	titulo = null;

    }

    @Override
    public void UpdateMenu(float gameTime)
    {
    	for(int i = 0; i < items.size; i++)
    	{
    		items.get(i).Update(gameTime, juego.getCamera());
    	}
    	
	
		ButtonHandler();
	
    }
    
    @Override
    public void DrawMenu(float gt, SpriteBatch spb)
    {
    	spb.begin();
        spb.draw(fondo, 0, 0, 480, 800);
        
        for(int i = 0; i < items.size; i++)
        {
            items.get(i).Draw(spb);
        }
        for(int i = 0; i < labels.size; i++)
        {
            labels.get(i).Draw(spb);
        }
        spb.end();
    }
    

    
    public void ButtonHandler()
    {
    	// The nested else means at most one button acts per frame, and each is reset to 0 before
    	// its action runs.
    	if(((Boton) items.get(0)).getStatus() == 2)
    	{
    		((Boton) items.get(0)).setStatus(0);
            juego.loadState(9);
    	} else {
    	
	    	if(((Boton) items.get(1)).getStatus() == 2)
	    	{
	    		((Boton) items.get(1)).setStatus(0);
	    		juego.loadState(10);
	    	} else {
	    		if(((Boton) items.get(2)).getStatus() == 2)
		    	{
		    		((Boton) items.get(2)).setStatus(0);
		    		// When either resolver is null, the press is still consumed because the status
		    		// was already reset, but nothing opens.
		    		if(juego.achievementResolver!=null)
		    			juego.achievementResolver.watchAchievements();
		    	} else {
		    		if(((Boton) items.get(3)).getStatus() == 2)
			    	{
			    		((Boton) items.get(3)).setStatus(0);
			    		// Opens a store search page through the platform resolver.
			    		if(juego.resolver!=null)
			    			juego.resolver.openUrl("play.google.com/store/search?q=radioactive+wasp");
			    	} else {
			    		if(((Boton) items.get(4)).getStatus() == 2)
				    	{
				    		((Boton) items.get(4)).setStatus(0);
				    		juego.loadState(1);
				    	}
			    	}
		    	}
	    	}
    	}
    }


    @Override
	 public boolean keyDown (int keycode) {
		// Same destination as the back button. Returns false, so the key is reported as unhandled.
		if (keycode == Input.Keys.BACK){
			juego.loadState(1);
		}
		return false;
	 }


	 @Override
	 public boolean keyUp (int keycode) { return false; }

	 @Override
	 public boolean keyTyped (char character) { return false; }

	 @Override
	 public boolean touchDown (int x, int y, int pointer, int button) { return false; }

	 @Override
	 public boolean touchUp (int x, int y, int pointer, int button) { return false;}

	 @Override
	 public boolean touchDragged (int x, int y, int pointer) { return false; }

	 @Override
	 public boolean scrolled(float amountX, float amountY) { return false; }

	 @Override
	 public boolean mouseMoved(int x, int y) { return false; }
}
