/*
 * Runs a level where the car burns fuel and the score is the fuel left in the tank. Load builds
 * the chosen vehicle and hands it to the player and camera. Update runs each frame: while the car
 * is below MAXY it drains one litre per countdown and copies litros into ACHIEVED. When the tank
 * is empty it holds the car still until timeOver runs out, then ends the game. CheckCollision
 * refills from gas cans, and UpdateLevel passes the result and medal thresholds to the finished
 * menu.
 */
package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.AchievementObserver;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Player;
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

public class GasLevel extends Level{

	/**
	 * Counts cans picked in this level; from the twentieth can on, every pickup in a campaign
	 * (campaign >= 0) unlocks achievement 9 again.
	 */
	private int CANS_PICKED=0;
	private int litros;	//cantidad de combustible en depósito
	/**
	 * Counts down in seconds; when it reaches zero one litre is used and it restarts.
	 */
	private float consumo;	//segundos sin consumir
	
	public GasLevel(ChaoticRoad manager,AudioManager sm,AdManager ad,int challenge, String nombre,Settings config,LanguageStrings l,Player p, Datos d,LevelStatus stat,int GO,int SI,int BR){
		super(manager,sm,ad,challenge,nombre,config,l,p,d,stat);
		GOLD_OBJECTIVE=GO;
		SILVER_OBJECTIVE=SI;
		BRONZE_OBJECTIVE=BR;
		// Every run starts with 30 litres, and ACHIEVED mirrors the tank from the start.
		litros=30;
		ACHIEVED=litros;
		consumo=1;
	}
	public GasLevel(ChaoticRoad manager,AudioManager sm,AdManager ad,String nombre, int camp, int road_level,Settings config,LanguageStrings l,Player p, Datos d,LevelStatus stat,int GO,int SI,int BR){
		super(manager,sm,ad,nombre,camp,road_level,config,l,p,d,stat);
		GOLD_OBJECTIVE=GO;
		SILVER_OBJECTIVE=SI;
		BRONZE_OBJECTIVE=BR;
		litros=30;
		ACHIEVED=litros;
		consumo=1;
	}
	@Override
	public void Load(AssetManager content){
		super.Load(content);
		Vehicle car,coche;
		// MainCar is the default; the checks below replace it only when datos.car matches one of
		// four names exactly, so any other name keeps MainCar.
		car = new MainCar(0,240,200,datos.skin,0,this);
		coche=car;
		if(datos.car.equals("Micro Car")){
			coche=new MicroCar(0,240,200,datos.skin,0,this);
		}
		if(datos.car.equals("4x4")){
			coche=new Todoterreno(0,240,200,datos.skin,0,this);
		}
		if(datos.car.equals("Rocket Car")){
			coche=new RocketCar(0,240,200,datos.skin,0,this);
		}
		if(datos.car.equals("Power Car")){
			coche=new Powercar(0,240,200,datos.skin,0,this);
		}
		playerObject=coche;
		coche.Load(content);
		// Darkens the car colour in campaign 2, or in a level outside a campaign (campaign -1)
		// whose road number is 6, 7 or 8.
		if(campaign==2||((campaign==-1)&&(ROAD_INT()>=6)&&(ROAD_INT()<9)))coche.setColorPrev(new Color(0.3f,0.3f,0.3f,1f));
		player.setVehicle(playerObject);
		// The 4x4 gets one extra life, 4 instead of 3.
		if(!(playerObject.sameType("Todoterreno"))){
			player.setLives(3);
		}else{
			player.setLives(4);
		}
		camara.setTarget(player.getVehiculo());
	}
	@Override
	public void Update(float gameTime) {
		super.Update(gameTime);
		if(status==LevelStatus.INGAME){
			ACHIEVED=litros;
			if(player.getVehiculo().getPos().y<MAXY){
				if(litros>0){
					// With consumo at 1 and frames of 0.25 s it reaches 0 after four frames, then
					// a litre is used; 30 litres last about 30 s, or 60 s in slow motion. Time
					// left over below zero is dropped, because the counter is reset rather than
					// added to.
					if(consumo<=0){
						if(!slowmo)consumo=1;
						else consumo=2;
						litros--;
					}else{
						consumo-=gameTime;
					}
				}
			}
			if(status==LevelStatus.FINISHED)menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
			// While the tank is empty the speed is forced to zero each frame as timeOver counts
			// down; a can picked up in time lifts litros above zero and leaves this branch.
			if(litros<=0){
				if(timeOver<=0){
					status=LevelStatus.GAMEOVER;
				}else{
					//sin combustible el coche se detiene hasta que se acaba el tiempo
					player.penalizarVelocidad(0, 999999);
					timeOver-=gameTime;
				}
			}
			hud.setFuel(litros);
		}
	}
	@Override
	public void UpdateLevel(float gameTime){
		super.UpdateLevel(gameTime);
		if(status==LevelStatus.FINISHED)menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
	}
	@Override
	public void CheckCollision(Entity e){
		// Only a living vehicle that is not respawning and touches the entity can pick up a can;
		// super.CheckCollision still runs for every entity afterwards.
		if((!player.getVehiculo().isDead())&&(!player.isRespawning())&&(player.getVehiculo().Colision(e))){
			if(e.sameType("GasCan")){
				CANS_PICKED++;
				if(CANS_PICKED>=20&&campaign>=0)AchievementObserver.unlockAchievement(9);
				litros+=5;
				// Caps the tank at 50 litres: 48 plus 5 gives 53, which is cut to 50.
				if(litros>50)litros=50;
				Remove(e);
				audio.PlaySound("Lata");
			}
		}
		super.CheckCollision(e);
	}
	@Override
	public void Draw(float gameTime,SpriteBatch spb){
		super.Draw(gameTime, spb);
		
	}
}
