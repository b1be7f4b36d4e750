/*
 * Base for modal prompts layered over another Menu, which is kept in padre. Load here only fetches
 * the backdrop and two fonts. Subclasses add their own labels and buttons, call super.Update to
 * update each button against the game camera, and then run their own ButtonHandler, since Update
 * here never calls it.
 */
package com.garvilio.chaoticroad.GameStates;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.GUI.Boton;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class ConfirmationScreen extends Menu{

	protected Fuente fuente;
    protected Fuente titulo;

	protected Menu padre;
	
	public ConfirmationScreen(Menu m, ChaoticRoad g, LanguageStrings l, AudioManager am)
	{
		super(g, l, am);
		padre = m;
	}

	@Override
	public void Load(AssetManager content) 
	{
		
        fondo = content.get("data/Backgrounds/black.png",Texture.class);
        fuente = new Fuente(content.get("data/fuente.png", Texture.class), 20);
        titulo = new Fuente(content.get("data/fuente.png", Texture.class), 50);
        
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
    	for(int i = 0; i < items.size; i++)
    	{
    		items.get(i).Update(gameTime, juego.getCamera());
    	}
    	
    }
    
	/**
	 * Issues no begin or end, so it must run inside a batch the caller has already begun; this
	 * lets it draw on top of whatever was drawn before.
	 */
	@Override
    public void Draw(float gameTime, SpriteBatch spb)
    {
		// fondo negro semitransparente sobre la pantalla anterior
		spb.setColor(1, 1, 1, 0.5f);
		spb.draw(fondo, 0, 0, 480, 800);
		// Restores full opacity; otherwise buttons and labels would also be drawn at half alpha.
		spb.setColor(Color.WHITE);

		for(int i = 0; i < items.size; i++)
		{
			items.get(i).Draw(spb);
		}
		for(int i = 0; i < labels.size; i++)
		{
			labels.get(i).Draw(spb);
		}
    }
	
	/**
	 * Needs at least two items. It only resets buttons 0 and 1 from status 2 to 0 and takes no
	 * other action.
	 */
	public void ButtonHandler()
    {
		if(((Boton) items.get(0)).getStatus() == 2)
    	{
    		((Boton) items.get(0)).setStatus(0);
    	}
    	
    	if(((Boton) items.get(1)).getStatus() == 2)
    	{
    		((Boton) items.get(1)).setStatus(0);
    	}
    }
	
	public void changeLang(){}
}
