/*
 * Asks, over the Jugar screen, whether to play the tutorial, using one label and two buttons
 * captioned from text group -1 at size 50. Either answer clears data.tutorial and saves it through
 * the FileManager before leaving, so the flag is stored whichever way the player goes. The first
 * button then loads the "Tutorial" level in game, and the second switches to state 5.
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
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.FileManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class CS_Tutorial extends ConfirmationScreen{

	/**
	 * Shared settings object; its tutorial flag is written here and persisted through bbdd.
	 */
	private Datos data;
	private FileManager bbdd;
	
	public CS_Tutorial(Menu m, ChaoticRoad g, LanguageStrings l, AudioManager am, FileManager f, Datos d)
	{
		super(m, g, l, am);
		data = d;
		bbdd = f;
	}


	@Override
	public void Load(AssetManager content) 
	{
		
        fondo = content.get("data/Backgrounds/black.png",Texture.class);
        fuente = new Fuente(content.get("data/fuente.png", Texture.class), 20);
        titulo = new Fuente(content.get("data/fuente.png", Texture.class), 50);
        
        labels.add(new Text(new Vector2(50, 700), fuente, lenguaje.getText(0, 25), Color.WHITE, 0));

        
        items.add(new Boton(new Vector2(100, 450), 
        		titulo, lenguaje.getText(0, -1), Color.WHITE, Color.RED, 0, true));
        items.add(new Boton(new Vector2(330, 450), 
        		titulo, lenguaje.getText(1, -1), Color.WHITE, Color.RED, 0, true));
        
	}
	
	@Override
	public void Unload(AssetManager content) 
	{
		labels.clear();
		items.clear();
        fuente = null;
        titulo = null;
	}
	
	
	@Override
    public void Update(float gameTime)
    {
    	super.Update(gameTime);	
		ButtonHandler();
    	
    }
    
	@Override
    public void Draw(float gt, SpriteBatch spb)
    {
		super.Draw(gt, spb);
    }
	
	@Override
    public void ButtonHandler()
    {

    	// Only one button is handled per frame because of the else. The parent must be a Jugar
    	// instance, or the cast throws. The button's status is set to 0 before the level or state
    	// changes.
    	if(((Boton) items.get(0)).getStatus() == 2)
    	{
    		((Boton) items.get(0)).setStatus(0);
    		data.tutorial = false;
    		bbdd.SaveData(data);
    		((Jugar) padre).changeStatus(0);
    		juego.loadLevel("Tutorial", Level.LevelStatus.INGAME);
    	} else {
	    	
	    	if(((Boton) items.get(1)).getStatus() == 2)
	    	{
	    		((Boton) items.get(1)).setStatus(0);
	    		data.tutorial = false;
	    		bbdd.SaveData(data);
	    	    ((Jugar) padre).changeStatus(0);
	    		juego.loadState(5);
	    	} 
    	}
    }

}
