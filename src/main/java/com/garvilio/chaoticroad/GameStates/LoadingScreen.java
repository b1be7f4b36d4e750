package com.garvilio.chaoticroad.GameStates;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

/**
 * The loading screen of the game	
 */
public class LoadingScreen
{
	/**
	 * The font used on the screen 
	 */
	private Fuente fuente;
	/**
	 * The textures to use
	 */
	private Texture [] loadingScreens;
	/**
	 * A class to manage the different languages
	 * 
	 * @see LanguageStrings
	 */
	private LanguageStrings lenguaje;
	/**
	 *The index number of the loading screen that is being used
	 */
	private int actual;
	
	public LoadingScreen(LanguageStrings l)
	{
		lenguaje=l;
		actual=0;
	}
	
	public void Load(AssetManager content)
	{
		// Slot order is the index setTexture expects: 0 to 4.
		loadingScreens=new Texture[5];
		loadingScreens[0]=content.get("data/Backgrounds/fondo.png",Texture.class);
		loadingScreens[1]=content.get("data/Backgrounds/SR.png",Texture.class);
		loadingScreens[2]=content.get("data/Backgrounds/fondo_obras.png",Texture.class);
		loadingScreens[3]=content.get("data/Backgrounds/fondo_noche.png",Texture.class);
		loadingScreens[4]=content.get("data/Backgrounds/CR.png",Texture.class);
		fuente= new Fuente(content.get("data/fuente.png",Texture.class),50);
	}
	
	/**
	 * Only drops references; the textures stay in the AssetManager.
	 */
	public void Unload(AssetManager content)
	{
		fuente=null;
		loadingScreens=null;
	}
	
	public void Update()
	{
	}
	
	/**
	 * The index is not checked; a value outside 0 to 4 makes Draw throw.
	 */
	public void setTexture(int i)
	{
		actual=i;
	}
	
	public void Draw(SpriteBatch spb)
	{
		spb.begin();
			spb.draw(loadingScreens[actual],0,0,480,800);
			// The text is centred on both axes of the 480x800 screen at x=240, y=400.
			Vector2 v=fuente.StringSize(lenguaje.getText(0,26));
			fuente.Draw(spb,lenguaje.getText(0,26),new Vector2((240-v.x/2),400));
		spb.end();
	}
}
