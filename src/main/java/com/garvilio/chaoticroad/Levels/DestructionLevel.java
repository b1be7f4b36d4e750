package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.AchievementObserver;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.Entities.MainCar;
import com.garvilio.chaoticroad.Entities.MicroCar;
import com.garvilio.chaoticroad.Entities.Powercar;
import com.garvilio.chaoticroad.Entities.RocketCar;
import com.garvilio.chaoticroad.Entities.Todoterreno;
import com.garvilio.chaoticroad.Entities.Vehicle;
import com.garvilio.chaoticroad.Misc.AdManager;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.LanguageStrings;
import com.garvilio.chaoticroad.Misc.Settings;

/**
 * Tipo de level donde el jugador debe destruir los coches marcados.
 * @see Level
 */
public class DestructionLevel extends Level {
	
	private int coches = 0;
	
	/**
	 * Crea un nivel de destrucción
	 * @param manager Referencia al gestor del juego. 
	 * @param challenge ID del challenge (Si NO lo es meter un valor ya hecho).
	 * @param config La configuración del juego.
	 * @param nombre Nombre del challenge formateado.
	 * @param l Referencia a los strings del juego.
	 * @param p La instancia del jugador.
	 * @param d Instancia con los datos de juego.
	 * @param stat Estado del nivel.
	 * @param GO Objetivo de oro (en coches).
	 * @param SI Objetivo de plata (en coches).
	 * @param BR Objetivo de bronce (en coches).
	 */
	public DestructionLevel(ChaoticRoad manager, AudioManager sm, AdManager ad, int challenge, String nombre, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat, int GO, int SI, int BR) { 
		super(manager, sm, ad, challenge, nombre, config, l, p, d, stat);
		
		GOLD_OBJECTIVE = GO;
		SILVER_OBJECTIVE = SI;
		BRONZE_OBJECTIVE = BR;
		ACHIEVED = 0;
	}
	
	/**
	 * Crea un nivel de destrucción
	 * @param manager Referencia al gestor del juego.
	 * @param nombre Nombre descriptivo del level.
	 * @param camp Id de la campaña.
	 * @param road_level ID del level.
	 * @param config La configuración del juego.
	 * @param l Referencia a los strings del juego.
	 * @param p La instancia del jugador.
	 * @param d Instancia con los datos de juego.
	 * @param stat Estado del nivel.
	 * @param GO Objetivo de oro (en coches).
	 * @param SI Objetivo de plata (en coches).
	 * @param BR Objetivo de bronce (en coches).
	 */
	public DestructionLevel(ChaoticRoad manager, AudioManager sm, AdManager ad, String nombre, int camp, int road_level, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat, int GO, int SI, int BR) { 
		super(manager, sm, ad, nombre, camp, road_level, config, l, p, d, stat);
		
		GOLD_OBJECTIVE = GO;
		SILVER_OBJECTIVE = SI;
		BRONZE_OBJECTIVE = BR;
		ACHIEVED = 0;
	}
	
	@Override
	public void Load(AssetManager content) {
		super.Load(content);
		
		Vehicle car = new MainCar(0, 240, 200, datos.skin, 0, this);
		if (datos.car.equals("Micro Car")) {
			car = new MicroCar(0, 240, 200, datos.skin, 0, this);
		} 
		
		if (datos.car.equals("4x4")) {
			car = new Todoterreno(0, 240, 200, datos.skin, 0, this);
		} 

		if (datos.car.equals("Rocket Car")) {
			car = new RocketCar(0, 240, 200, datos.skin, 0, this);
		} 
		
		if (datos.car.equals("Power Car")) {
			car = new Powercar(0, 240, 200, datos.skin, 0, this);
		} 
		
		playerObject = car;
		car.Load(content);
		
		if (campaign == 2 || (campaign == -1 && ROAD_INT() >= 6 && ROAD_INT() < 9)) {
			car.setColorPrev(new Color(0.3f, 0.3f, 0.3f, 1f));
		}
		
		player.setVehicle(playerObject);
		if (!playerObject.sameType("Todoterreno")) {player.setLives(3);} else {player.setLives(4);}
		camara.setTarget(player.getVehiculo());
	}
	
	@Override
	public void Update(float gameTime) {
		super.Update(gameTime);
		ACHIEVED = coches;
	}
	@Override
	public void UpdateLevel(float gameTime) {
		super.UpdateLevel(gameTime);
		// lastDead is only cleared when it is a target car. Any other wreck stays in lastDead
		// until it is replaced.
		if (lastDead != null && lastDead.sameType("Coche_Objetivo")) {
			coches++;
			lastDead = null;
		}
		
		if (status == LevelStatus.FINISHED) {
			// All 10 target cars must be destroyed for the achievement, and only on campaign
			// levels.
			if (coches == 10 && campaign >= 0) {
				int i = 0;
				// Campaigns 0 and 1 both write to slot 0, and campaign n above 1 writes to slot
				// n-1; for example, campaign 3 goes to slot 2.
				if (campaign > 1) {i = campaign - 1;}
				AchievementObserver.achievements.setBoolean(7, i, true);
			}
			menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
		}
		
		hud.setCar(coches);
	}
	
	@Override
	public void Draw(float gameTime, SpriteBatch spb) {
		super.Draw(gameTime, spb);
	}

}
