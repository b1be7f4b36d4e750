/*
 * Shows a three-button prompt over the main menu. Each frame Update lets the base class update the
 * buttons and then ButtonHandler checks them in order. Every choice closes the prompt by setting
 * the parent MainMenu's status to 0. The first and third also call the resolver's Rate_Dont_Ask,
 * and the first additionally opens the market URL.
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
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

public class CS_Rate extends ConfirmationScreen{

	public CS_Rate(Menu m, ChaoticRoad g, LanguageStrings l, AudioManager am)
	{
		super(m, g, l, am);
	}


	@Override
	public void Load(AssetManager content) 
	{
		
        fondo = content.get("data/Backgrounds/black.png",Texture.class);
        fuente = new Fuente(content.get("data/fuente.png", Texture.class), 20);
        titulo = new Fuente(content.get("data/fuente.png", Texture.class), 30);
        
        labels.add(new Text(new Vector2(50, 700), fuente, lenguaje.getText(0, 28), Color.WHITE, 0));
        
        // Each button is centred on x = 240, half of the 480-wide area the base Draw covers; a
        // caption 200 units wide at size 30 starts at 240 - 100 = 140.
        items.add(new Boton(new Vector2(240 - titulo.StringSize(lenguaje.getText(1, 28)).x/2, 450), 
        		titulo, lenguaje.getText(1, 28), Color.WHITE, Color.RED, 0, true));
        items.add(new Boton(new Vector2(240 - titulo.StringSize(lenguaje.getText(2, 28)).x/2, 350), 
        		titulo, lenguaje.getText(2, 28), Color.WHITE, Color.RED, 0, true));
        items.add(new Boton(new Vector2(240 - titulo.StringSize(lenguaje.getText(3, 28)).x/2, 250), 
        		titulo, lenguaje.getText(3, 28), Color.WHITE, Color.RED, 0, true));
        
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
    	// The else chain acts on at most one button per frame, and the pressed one is reset to 0
    	// before its action runs. The parent must be a MainMenu, or the cast throws
    	// ClassCastException.
    	if(((Boton) items.get(0)).getStatus() == 2)
    	{
    		((Boton) items.get(0)).setStatus(0);
    		juego.resolver.openMarketUrl();
    		juego.resolver.Rate_Dont_Ask();
    		((MainMenu) padre).setStatus(0);
    	} else {
    	
    	
	    	if(((Boton) items.get(1)).getStatus() == 2)
	    	{
	    		((Boton) items.get(1)).setStatus(0);
	    		((MainMenu) padre).setStatus(0);
	    	} else {
	    		
	        	if(((Boton) items.get(2)).getStatus() == 2)
	        	{
	        		((Boton) items.get(2)).setStatus(0);
		    		((MainMenu) padre).setStatus(0);
	        		juego.resolver.Rate_Dont_Ask();
	        	} 
	    	}
    	}
    }


	
	@Override
	public void changeLang()
	{
		// Re-reads entries 0 to 3 of text group 28 in the same order Load used, so the label and
		// buttons keep their roles after a language change; button positions are not recomputed
		// for the new caption widths.
		labels.get(0).setText(lenguaje.getText(0, 28));
		
		
		((Boton) items.get(0)).setText(lenguaje.getText(1, 28));
		((Boton) items.get(1)).setText(lenguaje.getText(2, 28));
		((Boton) items.get(2)).setText(lenguaje.getText(3, 28));
		
	}

}
