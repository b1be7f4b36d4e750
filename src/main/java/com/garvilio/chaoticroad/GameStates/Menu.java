package com.garvilio.chaoticroad.GameStates;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.GUI.MenuItem;
import com.garvilio.chaoticroad.GUI.Text;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.LanguageStrings;

/**
 * A base class which all menus should extend
 */
public class Menu extends GameState 
{
	/**
	 * A texture which contains the background image of a menu
	 */
	protected Texture fondo;
	/**
	 * Load state of a menu
	 * 
	 * @see LoadState
	 */
	protected LoadState lstate;
	/**
	 * The various elements forming the menu
	 * 
	 * @see MenuItem
	 */
	protected Array<MenuItem> items;
	/**
	 * A set of labels of type Text
	 * 
	 * @see Text
	 */
	protected Array<Text> labels;
	
	protected LanguageStrings lenguaje;
	
	protected AudioManager audio;
	
	public Menu(ChaoticRoad g,LanguageStrings l,AudioManager am) 
	{
		super(g); 
		items= new Array<MenuItem>();
		labels= new Array<Text>();
		lenguaje=l;
		audio=am;
	}
	
	public void Load(AssetManager content)
	{
		// Subclasses that override Load without calling super leave lstate null, so Update and
		// Draw go straight to the menu.
		lstate=LoadState.LOADING;
	}
	
	public void Unload(AssetManager content)
	{
		
	}
	
	public void Initialize(AssetManager content)
	{
		
	}

	public void Update(float gameTime)
	{
		if(lstate==LoadState.LOADING)
		{
			// update() is true once the queue is empty; also needing at least one loaded asset
			// keeps the loading screen up when nothing has loaded yet.
			if(juego.getContent().update())
			{
				if(juego.getContent().getLoadedAssets()>0)
					lstate=LoadState.INMENU;
			}
		}	
		else
		{
			UpdateMenu(gameTime);
		}
	}

	public void UpdateMenu(float gameTime)
	{
		
	}
	
	public void Draw(float gameTime,SpriteBatch spb)
	{
		// While loading, the shared loading screen is drawn instead of this menu.
		if(lstate==LoadState.LOADING)
		{
			juego.getLoadingScreen().Draw(spb);
		}
		else
			DrawMenu(gameTime,spb);
	}
	
	public void DrawMenu(float gameTime,SpriteBatch spb)
	{
		
	}
	
	public void setLoadStatus(LoadState l)
	{
		lstate=l;
	}
	
	public enum LoadState
	{
		LOADING,
		INMENU,
	}
}
