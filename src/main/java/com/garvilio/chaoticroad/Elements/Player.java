package com.garvilio.chaoticroad.Elements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.Elements.Powerup.Power;
import com.garvilio.chaoticroad.Entities.MainCar;
import com.garvilio.chaoticroad.Entities.MicroCar;
import com.garvilio.chaoticroad.Entities.Powercar;
import com.garvilio.chaoticroad.Entities.RocketCar;
import com.garvilio.chaoticroad.Entities.Todoterreno;
import com.garvilio.chaoticroad.Entities.Vehicle;

/**
 * Holds lives, the active powerup and several countdown timers in seconds, all reduced by the
 * frame time passed to Update.
 */
public class Player{
	private int skin; //Skin del jugador
	private Vehicle vehiculo = null;
	private int lives;
	private Powerup powerup; //Poder especial obtenido tocando algun powerup
	private float respawnTime = 1, time2respawn = 0, cadencia = 0, poweruptime = 0, ovptime = 0, timelock = 0, timeVeloc = 0;
	//Clase constructora, le proporciona al propio jugador el skin y el numero de vidas iniciales.
	public Player(int s) { skin = s; lives = 3; powerup = new Powerup(Power.NONE); }
	public Player(int s, int l) { skin = s; lives = l; powerup = new Powerup(Power.NONE); }
	public Player(int s, int l, Powerup p) { skin = s; lives = l; setPowerup(p); }
	
	/**
	 * The lock and speed-penalty timers are left as they are, so a pending lock or penalty carries
	 * over after a reset.
	 */
	public void Reset(){
		lives = 3;
		powerup = new Powerup(Power.NONE);
		vehiculo = null;
		respawnTime = 1.0f;
		time2respawn = 0.0f;
		cadencia = 0.0f;
		poweruptime = 0.0f;
		ovptime = 0.0f;
	}
	
	public Vehicle getVehiculo(){ return vehiculo;}
	public Powerup getPowerup(){ return powerup; }
	public int getLives(){ return lives; }
	
	public void setVehicle(Vehicle v){
		vehiculo = v;
	}
	
	public void setLives(int l) { lives = l; }
	public void setPowerup(Powerup p) { powerup = p;
		// Without a vehicle yet, or for non-Powercar vehicles, the plain duration; a Powercar
		// gets half for REVERSED and EXTRALIFE and ten seconds more for the rest.
		if (vehiculo == null || !vehiculo.sameType("Powercar")) poweruptime = powerup.getTime();
		else if (p.getPoder() == Powerup.Power.REVERSED || p.getPoder() == Powerup.Power.EXTRALIFE){
			poweruptime = powerup.getTime()/2;
		}
		else{
			poweruptime = powerup.getTime() + 10;
		}
	}
	/**
	 * Takes an index into Power in declaration order, so 2 is REVERSED and 6 is EXTRALIFE,
	 * matching the halving branch of the other overload.
	 */
	public void setPowerup(int p) { powerup = new Powerup(Power.values()[p]);
		if (!vehiculo.sameType("Powercar")) poweruptime = powerup.getTime();
		else if (p == 2 || p == 6){
			poweruptime = powerup.getTime()/2;
		}
		else{
			poweruptime = powerup.getTime() + 10;
		}
	}
	
	public void blockControl(int time) { timelock = time; }
	public boolean controlBlocked(){ return (timelock > 0); }
	
	public void penalizarVelocidad(int pena, int msec){
		timeVeloc = msec;
		vehiculo.setVy(pena);
	}
	
	public void setDefaultVY(){
		if (vehiculo.sameType("RocketCar")) vehiculo.setMaxVy(9.2f);
		else vehiculo.setMaxVy(8.0f);
	}
	
	public void setMaxVY(int v){
		vehiculo.setMaxVy(v);
	}
	
	public void setColorPrev(Color c){
		vehiculo.setColorPrev(c);
	}

	public void Update(float gt){
		//Bloqueo de los controles
		if (timelock > 0) timelock -= gt;
		else timelock = 0;
		//Estas funciones se ejecutan si y solo si el jugador sigue con vidas.
		if (lives > 0) {
			//Stats contra el powerup.
			if (poweruptime >= 0) poweruptime -= gt;
			else {
				poweruptime = 0;
				powerup.setPoder(Power.NONE);	
			}
			
			
			//Stats contra el respawn
			if (vehiculo.isDead()){
				//Dejo el vehiculo muerto unos segundos antes de que aparezca
				respawnTime -= gt;
				// Respawn puts the car back at x 240 with health 1, one frame of vertical travel
				// further along, and restarts the one-second wait.
				if (respawnTime <= 0){
					respawnTime = 1;
					vehiculo.setSalud(1);
					vehiculo.setPos(240, vehiculo.getPos().y + vehiculo.getVelocidad().y);
					// Always true inside this branch; the three seconds of grace block Hit and
					// drive the blinking in Draw.
					if (lives > 0) time2respawn = 3; //Genero 3 segundos de inmunidad tras aparecer.
				}
			}
			else{ //Si el coche sigue vivo, se ejecutan los poderes actuales del jugador
				
				//Actualizar el estados de los poderes
				if (powerup.getPoder() == Power.SHOOT){ 
					if (cadencia > 0) cadencia -=gt;
					else { //Si esta el powerup de disparo, el vehiculo dispara periodicamente
						if (vehiculo.sameType("MainCar")) ((MainCar)vehiculo).Disparar();
						if (vehiculo.sameType("Todoterreno")) ((Todoterreno)vehiculo).Disparar();
						if (vehiculo.sameType("Microcar")) ((MicroCar)vehiculo).Disparar();
						if (vehiculo.sameType("RocketCar")) ((RocketCar)vehiculo).Disparar();
						if (vehiculo.sameType("Powercar")) ((Powercar)vehiculo).Disparar();
						// Fires at most once every 0.3 seconds while SHOOT is active; leaving
						// SHOOT zeroes the delay so the next shot is immediate.
						cadencia = 0.3f;
					}
				}
				else cadencia = 0;
				
				//Efecto visual del sobrepoder y otros.
				if (powerup.getPoder() == Power.OVERPOWER){
					if (ovptime > 0){
						ovptime -= gt;
						if (ovptime > 0.4f) vehiculo.setColor(Color.YELLOW);
						else if (ovptime > 0.3f) vehiculo.setColor(Color.GREEN);
						else if (ovptime > 0.2f) vehiculo.setColor(Color.BLUE);
						else if (ovptime > 0.1) vehiculo.setColor(Color.MAGENTA);
						else vehiculo.setColor(Color.ORANGE);
					}
					else{
						// Restarts a half-second colour cycle, each colour lasting 0.1 seconds.
						ovptime = 0.5f;
					}
				}
				else if (vehiculo.getColor() != vehiculo.getColorPrev() && vehiculo.getColor() != Color.RED) 
					vehiculo.setColor(vehiculo.getColorPrev());

				
				//Turbo
				if (powerup.getPoder() == Power.TURBO && vehiculo.getVelocidad().y <= vehiculo.getMaxVelocidad().y)
					vehiculo.setVy(10);
				
				// A speed penalty holds for timeVeloc seconds, after which vertical speed snaps
				// back to the maximum.
				if (powerup.getPoder() != Power.TURBO) {
					if (timeVeloc > 0) timeVeloc -= gt;
					else if (vehiculo.getVelocidad().y != vehiculo.getMaxVelocidad().y) vehiculo.setVy((int)vehiculo.getMaxVelocidad().y);
				}
				
				// Adds a life on every frame EXTRALIFE stays active, not once per pickup.
				if (powerup.getPoder() == Power.EXTRALIFE) lives++;
				//Estando vivo, actualizamos el vehiculo
				vehiculo.Update(gt);
			}
			//Y tambien, otra vez, a todo esto, el tiempo de gracia.
			if (time2respawn > 0) time2respawn -= gt;
			// Clamped so isRespawning and Draw see exactly zero once the grace period ends.
			if (time2respawn < 0) time2respawn = 0;
		}
	}
	
	//El coche del jugador parpadea mientras reaparece
	public void Draw(SpriteBatch spb, float gt){
		if (!vehiculo.isDead()){ //lo pinto si no estoy muerto
			// During the three-second grace the car is drawn only in quarter-second windows every
			// half second, which makes it blink.
			if (time2respawn <= 0){ //Si el tiempo de respawn es nulo, me pinto
				vehiculo.Draw(spb, gt);
			}
			else if ((time2respawn <= 3 && time2respawn >= 2.75)
			|| 	(time2respawn <= 2.5 && time2respawn >= 2.25)
			||  (time2respawn <= 2 && time2respawn >= 1.75)
			||  (time2respawn <= 1.5 && time2respawn >= 1.25)
			||  (time2respawn <= 1 && time2respawn >= 0.75)
			||  (time2respawn <= 0.5 && time2respawn >= 0.25)){
				vehiculo.Draw(spb, gt);
			}//En caso contrario no me pinto, hay que hacerlo parpadear.
		}
	}
	
	/**
	 * Funcion para realizar el movimiento en X
	 */
	public void moveX(int X){
		vehiculo.setVX(X);
	}

	
	public void Hit(){
		// Ignored while dead or in grace time, so one collision costs at most one life.
		if (!vehiculo.isDead() && time2respawn <= 0){ //Si me quitan vida, estoy vivo y ningun coche me quita mas de una.
			vehiculo.Hit();
			lives--;
		}
	}
	
	public void increaseLives(int x) { lives += x; }
	/**
	 * Unlike setPowerup this leaves the powerup timer unchanged.
	 */
	public void givePowerup(Powerup p) { powerup = p; }
	public void setPowerup(){
		powerup.setPoder(Power.NONE);
	}
	
	public boolean isRespawning() { return (time2respawn > 0); }
	public float getPowerupTime() { return poweruptime; }
}
