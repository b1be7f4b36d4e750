/*
 * Runs a time trial whose score is the elapsed time in milliseconds, where less is better. Load
 * builds the chosen vehicle just as the other level types do, and Update only hands off to Level.
 * UpdateLevel adds time each frame, stores it as milliseconds in ACHIEVED and the HUD, and at the
 * finish may grant achievement 10 and sends the result to the finished menu.
 */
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

public class TimeLevel extends Level{
	/**
	 * Elapsed seconds, counted only while the car is below MAXY.
	 */
	public float time=0;
	public TimeLevel(ChaoticRoad manager,AudioManager sm,AdManager ad,int challenge, String nombre,Settings config,LanguageStrings l,Player p, Datos d,LevelStatus stat,int GO,int SI,int BR){
		super(manager,sm,ad,challenge,nombre,config,l,p,d,stat);
		GOLD_OBJECTIVE=GO;
		SILVER_OBJECTIVE=SI;
		BRONZE_OBJECTIVE=BR;
		ACHIEVED=0;
	}
	public TimeLevel(ChaoticRoad manager,AudioManager sm,AdManager ad,String nombre, int camp, int road_level,Settings config,LanguageStrings l,Player p, Datos d,LevelStatus stat,int GO,int SI,int BR){
		super(manager,sm,ad,nombre,camp,road_level,config,l,p,d,stat);
		GOLD_OBJECTIVE=GO;
		SILVER_OBJECTIVE=SI;
		BRONZE_OBJECTIVE=BR;
		ACHIEVED=0;
	}
	@Override
	public void Load(AssetManager content){
		super.Load(content);
		// MainCar is used unless datos.car matches one of the four names checked below.
		Vehicle car,coche;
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
		// Darkens the car in campaign 2, or on roads 6 to 8 when campaign is -1.
		if(campaign==2||((campaign==-1)&&(ROAD_INT()>=6)&&(ROAD_INT()<9)))coche.setColorPrev(new Color(0.3f,0.3f,0.3f,1f));
		player.setVehicle(playerObject);
		// The 4x4 starts with 4 lives, and every other car with 3.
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
	}
	@Override
	public void UpdateLevel(float gameTime){
		super.UpdateLevel(gameTime);
		if(player.getVehiculo().getPos().y<MAXY){
			// In slow motion only half the frame time is counted, so slowed play does not add to
			// the score.
			if(!slowmo)time+=gameTime;
			else time+=gameTime/2;
		}
		if(status==LevelStatus.FINISHED){
			// A finish at or under the gold time that is also longer than 1000 ms (one second)
			// grants the achievement. Campaign 3 shares slot 2, and levels outside a campaign
			// (campaign < 0) are skipped.
			if(ACHIEVED<=GOLD_OBJECTIVE&&ACHIEVED>1000&&campaign>=0){
				int i=campaign;
				if(campaign==3)i=2;
				AchievementObserver.achievements.setBoolean(10, i, true);
			}
			menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
		}
		//tiempo en milisegundos
		ACHIEVED=(int)(time*1000f);
		hud.setTime(ACHIEVED);
	}
	@Override
	public void Draw(float gameTime,SpriteBatch spb){
		super.Draw(gameTime, spb);
	}
}
