package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.Elements.Powerup;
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
 * Challenge 4. El combustible se consume con el tiempo y reduce la velocidad máxima; las latas lo recargan.
 * Al consumirse todo el combustible se penaliza la velocidad y, agotado el tiempo restante, termina la partida.
 * @see Level
 */
public class Challenge4 extends Level {
	
	/**
	 * Fuel units, kept between 0 and 50: it starts at 50, drops by one per tick of consumo, and
	 * each gas can adds 5 with the total capped at 50.
	 */
	private int litros;
	/**
	 * Seconds left until the next litre is burned; it restarts at 1, or at 2 in slow motion, so
	 * fuel lasts twice as long in real time.
	 */
	private float consumo;
	/**
	 * Elapsed play time in seconds; it only counts while the vehicle is below MAXY and runs at
	 * half rate in slow motion.
	 */
	private float time;
	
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
	 * @param GO Objetivo de oro (en milisegundos).
	 * @param SI Objetivo de plata (en milisegundos).
	 * @param BR Objetivo de bronce (en milisegundos).
	 */
	public Challenge4(ChaoticRoad manager, AudioManager sm, AdManager ad, int challenge, String nombre, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat, int GO, int SI, int BR) { 
		super(manager, sm, ad, challenge, nombre, config, l, p, d, stat);
		GOLD_OBJECTIVE = GO;
		SILVER_OBJECTIVE = SI;
		BRONZE_OBJECTIVE = BR;
		litros = 50;
		ACHIEVED = 0;
		consumo = 1;
		time = 0;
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
		
		// Campaign 2, and free levels whose ROAD_INT is 6 to 8, get the dark 0.3 grey tint on the
		// car.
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
	}
	@Override
	public void UpdateLevel(float gameTime) {
		super.UpdateLevel(gameTime);
		
		if (player.getVehiculo().getPos().y < MAXY) {
			// Time stops once the vehicle passes MAXY, so the score freezes at the finish line.
			if (!slowmo) {time += gameTime;} else {time += (gameTime/2);}
			if (litros > 0) {
				// This branch uses up the leftover gameTime without carrying it over. Each litre
				// therefore lasts slightly more than one second, or two in slow motion.
				if (consumo <= 0) {
					if (!slowmo) {consumo = 1;} else {consumo = 2;}
					litros--;
				} else {
					consumo -= gameTime;
				}
			} 
		}
		
		if (status == LevelStatus.FINISHED) {
			menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
		}
		
		// Fuel bands set the speed cap: 40 or more gives the default, then 7, 5, 4 and 3, and
		// below 5 it is 2. For example, 25 litres caps vy at 5.
		if (litros >= 40) {
			player.setDefaultVY();
		} else if (litros < 40 && litros >= 30) {
			// Speed above the new cap is cut back at once, except while TURBO is active, so a
			// turbo can go past the fuel limit.
			player.setMaxVY(7); if (player.getVehiculo().getVelocidad().y > player.getVehiculo().getMaxVelocidad().y && player.getPowerup().getPoder() != Powerup.Power.TURBO) {
				player.getVehiculo().setVy((int) player.getVehiculo().getMaxVelocidad().y);
			}
		} else if (litros < 30 && litros >= 20) {
			player.setMaxVY(5); if (player.getVehiculo().getVelocidad().y > player.getVehiculo().getMaxVelocidad().y && player.getPowerup().getPoder() != Powerup.Power.TURBO) {
				player.getVehiculo().setVy((int) player.getVehiculo().getMaxVelocidad().y);
			}
		} else if (litros < 20 && litros >= 10) {
			player.setMaxVY(4); if (player.getVehiculo().getVelocidad().y > player.getVehiculo().getMaxVelocidad().y && player.getPowerup().getPoder() != Powerup.Power.TURBO) {
				player.getVehiculo().setVy((int) player.getVehiculo().getMaxVelocidad().y);
			}
		} else if (litros < 10 && litros >= 5) {
			player.setMaxVY(3); if (player.getVehiculo().getVelocidad().y > player.getVehiculo().getMaxVelocidad().y && player.getPowerup().getPoder() != Powerup.Power.TURBO) {
				player.getVehiculo().setVy((int) player.getVehiculo().getMaxVelocidad().y);
			}
		} else {
			player.setMaxVY(2); if (player.getVehiculo().getVelocidad().y > player.getVehiculo().getMaxVelocidad().y && player.getPowerup().getPoder() != Powerup.Power.TURBO) {
				player.getVehiculo().setVy((int) player.getVehiculo().getMaxVelocidad().y);
			}
		}
		// With the tank empty, timeOver is a grace period; speed is penalised every frame until it
		// runs out and the game ends.
		if (litros <= 0) {
			if (timeOver <= 0) {
				status = LevelStatus.GAMEOVER;
			} else {
				player.penalizarVelocidad(0, 999999);
				timeOver -= gameTime;
			}
		}
		
		// ACHIEVED is stored in milliseconds to match the medal targets; for example, 12.5 s gives
		// 12500.
		ACHIEVED = (int) (time*1000);
		hud.setTime(ACHIEVED);
		hud.setFuel(litros);
		if (status == LevelStatus.FINISHED) {
			menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
		}
	}
	
	@Override
	public void CheckCollision(Entity e) {
		if (!player.getVehiculo().isDead() && !player.isRespawning() && player.getVehiculo().Colision(e)) {
			if (e.sameType("GasCan")) {
				litros += 5;
				// Cap at 50, so a can picked up at 48 litres only brings the tank to 50.
				if (litros > 50) {litros = 50;}
				Remove(e);
				audio.PlaySound("Lata");
			}
		}
		// The base handler still runs after a gas can is taken, so general collision handling also
		// applies.
		super.CheckCollision(e);
	}
	
	@Override
	public void Draw(float gameTime, SpriteBatch spb) {
		super.Draw(gameTime, spb);
	}
}
