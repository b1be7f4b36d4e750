/*
 * Credits screen. Load makes sure the button textures are in the AssetManager and then builds the
 * screen in Initialize, which also starts the "Main" music and routes input to this object.
 * UpdateMenu updates the single back button and then calls ButtonHandler. DrawMenu paints the
 * background, button, three labels and a small text line inside its own begin/end pair. The back
 * button and the back key both switch to state 4.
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

public class Creditos extends Menu implements InputProcessor {

    private Fuente fuente;
    private Fuente minifuente;
    private Fuente titulo;

    public Creditos(ChaoticRoad g, LanguageStrings l, AudioManager am)
    {
        super(g, l, am);
    }
    

    
    @Override
    public void Load(AssetManager content)
    {
    	// Only queues textures not yet present; finishLoading then blocks until the queue is
    	// loaded, so Initialize can call get on them.
    	if(!content.isLoaded("data/gui/boton.png"))
    		content.load("data/gui/boton.png", Texture.class);
    	if(!content.isLoaded("data/gui/obl_izq.png"))
    		content.load("data/gui/obl_izq.png", Texture.class);
    	
    	content.finishLoading();
        Initialize(content);      
        
    }

    @Override
    public void Initialize(AssetManager content) {


        // fondo.png and fuente.png are not queued in Load, so they must already be loaded, or get
        // throws.
        fondo = content.get("data/Backgrounds/fondo.png", Texture.class);
        fuente = new Fuente(content.get("data/fuente.png", Texture.class), 20);
        titulo = new Fuente(content.get("data/fuente.png", Texture.class), 50);
        minifuente =  new Fuente(content.get("data/fuente.png", Texture.class), 15);

        // Creamos los labels fijos del menu.
        labels.add(new Text(new Vector2(240 - titulo.StringSize(lenguaje.getText(0, 11)).x/2, 700),
        					titulo,
        					lenguaje.getText(0, 11),
        					Color.YELLOW,
        					0));
        // Lines are centred on x = 240 using the width in their own font. The title uses titulo
        // and these two use fuente, so a 160-wide caption starts at 240 - 80 = 160.
        labels.add(new Text(new Vector2(240 - fuente.StringSize(lenguaje.getText(1, 11)).x/2, 500),
				fuente,
				lenguaje.getText(1, 11),
				Color.RED,
				0));
        labels.add(new Text(new Vector2(240 - fuente.StringSize(lenguaje.getText(2, 11)).x/2, 400),
                fuente,
                lenguaje.getText(2, 11),
                Color.ORANGE,
                0));
        // Creamos los botones del menu.
        items.add(new Boton(new Vector2(20, 10), 128, 128, content.get("data/gui/obl_izq.png",Texture.class),
        Color.WHITE,Color.RED, 0,true));

        
        audio.PlayMusic("Main");
        
        // Without this, keyDown would never run. Catching the back key keeps the platform from
        // handling it itself, so keyDown can switch state instead.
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
        // Drawn straight from the language table every frame instead of being a label, so it never
        // sits in labels and is not among what Unload clears.
        minifuente.Draw(spb, lenguaje.getText(0, 29), new Vector2(10,200), Color.GREEN);

        spb.end();
    }
    
    public void ButtonHandler()
    {

    	   	
    	// Este es el boton que vuelve al menu principal desde los creditos.
    	if(((Boton) items.get(0)).getStatus() == 2)
    	{
    		((Boton) items.get(0)).setStatus(0);
    		juego.loadState(4);
    	}
    	
    }

	@Override
	public boolean keyDown(int keycode)
	{
		// Returns false even after switching state, so the event is reported as not handled.
		if(keycode == Input.Keys.BACK)
		{
			juego.loadState(4);
		}
		return false;
	}

	@Override
	public boolean keyUp(int keycode)
	{
		return false;
	}

	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button)
	{
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button)
	{
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer)
	{
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY)
	{
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y)
	{
		return false;
	}
}
