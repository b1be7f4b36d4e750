package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.garvilio.chaoticroad.AchievementObserver;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.Entities.Cono;
import com.garvilio.chaoticroad.Entities.Entity;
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
 * Tipo de level donde el jugador debe recoger conos para sumar puntos.
 * @see Level
 */
public class ConLevel extends Level {
	private int puntos = 0;
	/**
	 * Set once any green cone is hit; it stops achievement 8 from being awarded.
	 */
	private boolean GREEN_CONES = false;
	
	/**
	 * Crea un nivel de recolección de puntos
	 * @param manager Referencia al gestor del juego. 
	 * @param challenge ID del challenge (Si NO lo es meter un valor ya hecho).
	 * @param config La configuración del juego.
	 * @param nombre Nombre del challenge formateado.
	 * @param l Referencia a los strings del juego.
	 * @param p La instancia del jugador.
	 * @param d Instancia con los datos de juego.
	 * @param stat Estado del nivel.
	 * @param GO Objetivo de oro (en puntos).
	 * @param SI Objetivo de plata (en puntos).
	 * @param BR Objetivo de bronce (en puntos).
	 */
	public ConLevel(ChaoticRoad manager, AudioManager sm, AdManager ad, int challenge, String nombre, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat, int GO, int SI, int BR) { 
		super(manager, sm, ad, challenge, nombre, config, l, p, d, stat);
		
		GOLD_OBJECTIVE = GO;
		SILVER_OBJECTIVE = SI;
		BRONZE_OBJECTIVE = BR;
		ACHIEVED = 0;
	}
	
	/**
	 * Crea un nivel de recolección de puntos
	 * @param manager Referencia al gestor del juego.
	 * @param nombre Nombre descriptivo del level.
	 * @param camp Id de la campaña.
	 * @param road_level ID del level.
	 * @param config La configuración del juego.
	 * @param l Referencia a los strings del juego.
	 * @param p La instancia del jugador.
	 * @param d Instancia con los datos de juego.
	 * @param stat Estado del nivel.
	 * @param GO Objetivo de oro (en puntos).
	 * @param SI Objetivo de plata (en puntos).
	 * @param BR Objetivo de bronce (en puntos).
	 */
	public ConLevel(ChaoticRoad manager, AudioManager sm, AdManager ad, String nombre, int camp, int road_level, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat, int GO, int SI, int BR) { 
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
		// ACHIEVED follows puntos and is refreshed after the base update on each frame.
		ACHIEVED = puntos;
	}
	
	@Override
	public void UpdateLevel(float gameTime) {
		super.UpdateLevel(gameTime);
		if (status == LevelStatus.FINISHED) {
			// Achievement 8 only unlocks for a campaign level (campaign >= 0) finished without
			// hitting any green cone.
			if (!GREEN_CONES && campaign >= 0) {
				AchievementObserver.unlockAchievement(8);
			}
			menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
		}
		hud.setConos(puntos);
	}
	
	@Override
	public void CheckCollision(Entity e) {
		if (!player.getVehiculo().isDead() && !player.isRespawning() && player.getVehiculo().Colision(e)) {
			// A cone only scores while it is standing and is knocked over right after, so the same
			// cone never scores twice.
			if (e.sameType("Cono") && ((Cono)e).isDePie()) {
				// Type 0 cones add a point; every other type takes one away and marks the run as
				// having hit a green cone, so points can go negative.
				if (((Cono)e).getTipo() == 0) {
					puntos++;
				} else {
					GREEN_CONES = true;
					puntos--;
				}
				((Cono)e).setDePie(false);
			}
		}
		// The base handler runs for every entity, including the cones already handled above.
		super.CheckCollision(e);
	}
}
