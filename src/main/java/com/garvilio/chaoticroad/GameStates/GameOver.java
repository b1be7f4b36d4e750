/*
 * Game-over overlay for a Level. Load builds a centred title and two buttons, Update updates them
 * each frame and then calls ButtonHandler. Draw paints a half-transparent black backdrop with the
 * buttons and title inside its own begin/end pair. The first button calls Restart on the level
 * given to the constructor, and the second calls Exit.
 */
package com.garvilio.chaoticroad.GameStates;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.GUI.Boton;
import com.garvilio.chaoticroad.GUI.Text;
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class GameOver extends Menu{

	private Fuente fuente;
    private Fuente titulo;
    private Level level;

    public GameOver(ChaoticRoad g, LanguageStrings l, AudioManager am, Level le)
    {
        super(g, l, am);
        level = le;
    }
    

	@Override
	public void Load(AssetManager content) 
	{
		fondo = content.get("data/Backgrounds/black.png",Texture.class);
        // Load only fetches assets, including boton.png, so they must already be loaded in the
        // AssetManager before Load runs.
        fuente = new Fuente(content.get("data/fuente.png", Texture.class), 30);
        titulo = new Fuente(content.get("data/fuente.png", Texture.class), 50);
        
        labels.add(new Text(new Vector2(240 - titulo.StringSize(lenguaje.getText(0, 9)).x/2, 700),
				titulo,
				lenguaje.getText(0, 9),
				Color.YELLOW,
				0));
        
        // Both buttons are 300 wide at x = 90, so they are centred on 240; their order gives the
        // indices ButtonHandler reads.
        items.add(new Boton(new Vector2(90, 450), 300, 50, fuente,
        		lenguaje.getText(1, 9), Color.YELLOW,Color.RED,
        		content.get("data/gui/boton.png",Texture.class), 0, true));
        
        items.add(new Boton(new Vector2(90, 350), 300, 50, fuente,
        		lenguaje.getText(2, 9), Color.YELLOW,Color.RED,
        		content.get("data/gui/boton.png",Texture.class), 0, true));
        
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
    public void Update(float gameTime)
    {
		for(int i = 0; i < items.size; i++)
    	{
    		items.get(i).Update(gameTime, juego.getCamera());
    	}
    	
	
		ButtonHandler();
    	
    }
    
	@Override
    public void Draw(float gt, SpriteBatch spb)
    {
		spb.begin();
        // The half-alpha tint lets the screen drawn before this call show through the black
        // texture. White is restored afterwards so the buttons and title draw fully opaque.
        spb.setColor(1,1,1,0.5f);
        spb.draw(fondo, 0, 0, 480, 800);
        spb.setColor(Color.WHITE);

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
		// este es el boton de reiniciar.
		if(((Boton) items.get(0)).getStatus() == 2)
    	{ 
			((Boton) items.get(0)).setStatus(0);
			level.Restart();
		} else {
			// Checked only when the restart button was not triggered, so one frame never runs both
			// Restart and Exit.
			if(((Boton) items.get(1)).getStatus() == 2)
	    	{
	    		((Boton) items.get(1)).setStatus(0);
	    		level.Exit();
	    	}
		}
	}

}
