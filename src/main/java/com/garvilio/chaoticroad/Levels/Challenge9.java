package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.Entities.Kamikaze;
import com.garvilio.chaoticroad.Misc.AdManager;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.LanguageStrings;
import com.garvilio.chaoticroad.Misc.Settings;

/**
 * Challenge 9. Debes explotar el máximo número de coches; camiones y autobuses restan.
 * @see Level
 */
public class Challenge9 extends Level {
	/**
	 * Net score: each destroyed car adds one and each Camion or Bus takes one away, so the score
	 * can go below zero.
	 */
	private int coches = 0;
	
	/**
	 * Crea el challenge que corresponda (A partir del Challenges 4).
	 * @param manager Referencia al gestor del juego. 
	 * @param challenge ID del challenge.
	 * @param config Referencia a la configuración del juego.
	 * @param nombre Nombre del challenge formateado.
	 * @param l Referencia a los strings del juego.
	 * @param p La instancia del jugador.
	 * @param d Instancia con los datos de juego.
	 * @param stat Estado del nivel.
	 * @param GO Objetivo de oro (en coches).
	 * @param SI Objetivo de plata (en coches).
	 * @param BR Objetivo de bronce (en coches).
	 */
	public Challenge9(ChaoticRoad manager, AudioManager sm, AdManager ad, int challenge, String nombre, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat, int GO, int SI, int BR) { 
		super(manager, sm, ad, challenge, nombre, config, l, p, d, stat);
		GOLD_OBJECTIVE = GO;
		SILVER_OBJECTIVE = SI;
		BRONZE_OBJECTIVE = BR;
		ACHIEVED = 0;
	}
	
	@Override
	public void Load(AssetManager content) {
		super.Load(content);
		playerObject = new Kamikaze(0, 240, 200, this);
		((Kamikaze)playerObject).setMaxVy(8f);
		// With health set to 1, a single hit destroys the Kamikaze.
		playerObject.setSalud(1);
		playerObject.Load(content);
		playerObject.setColorPrev(new Color(0.3f, 0.3f, 0.3f, 1f));
		player.setVehicle(playerObject);
		camara.setTarget(player.getVehiculo());
	}
	
	@Override
	public void Update(float gameTime) {
		super.Update(gameTime);
		// ACHIEVED is copied in Update after UpdateLevel has run in super.Update.
		ACHIEVED = coches;
	}
	
	@Override
	public void UpdateLevel(float gameTime) {
		super.UpdateLevel(gameTime);
		// lastDead holds one destruction and is cleared after it is counted, so the same wreck is
		// never counted twice.
		if (lastDead != null) {
			if (lastDead.sameType("Camion") || lastDead.sameType("Bus")) {
				coches--;
			} else {
				coches++;
			}
			lastDead = null;
		}
		
		// The results menu receives ACHIEVED as it stood before this frame's kill, because Update
		// copies coches only after this method has finished.
		if (status == LevelStatus.FINISHED) {
			menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
		}
		
		hud.setCar(coches);
	}
	
	@Override
	public void Draw(float gameTime, SpriteBatch spb) {
		super.Draw(gameTime, spb);
	}
}
