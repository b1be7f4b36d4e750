/*
 * Runs a level scored by the lives left at the end, with an achievement for finishing without ever
 * dying. Load builds the chosen vehicle and sets the lives. Update copies the life count into
 * ACHIEVED each frame and records the first respawn in dead. UpdateLevel, at the finish, grants
 * achievement 6 for the campaign if dead is still false and sends the score and thresholds to the
 * finished menu.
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

public class TrafficLevel extends Level{
	
	//true en cuanto el jugador ha muerto alguna vez
	public boolean dead=false;
	
	public TrafficLevel(ChaoticRoad manager,AudioManager sm,AdManager ad,int challenge, String nombre,Settings config,LanguageStrings l,Player p, Datos d,LevelStatus stat,int GO,int SI,int BR){
		super(manager,sm,ad,challenge,nombre,config,l,p,d,stat);
		GOLD_OBJECTIVE=GO;
		SILVER_OBJECTIVE=SI;
		BRONZE_OBJECTIVE=BR;
		ACHIEVED=0;
	}
	public TrafficLevel(ChaoticRoad manager,AudioManager sm,AdManager ad,String nombre, int camp, int road_level,Settings config,LanguageStrings l,Player p, Datos d,LevelStatus stat,int GO,int SI,int BR){
		super(manager,sm,ad,nombre,camp,road_level,config,l,p,d,stat);
		GOLD_OBJECTIVE=GO;
		SILVER_OBJECTIVE=SI;
		BRONZE_OBJECTIVE=BR;
		ACHIEVED=0;
	}
	@Override
	public void Load(AssetManager content){
		super.Load(content);
		Vehicle car,coche;
		// Falls back to MainCar when datos.car matches none of the four names below.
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
		// Darkens the car in campaign 2, or on roads 6 to 8 outside a campaign.
		if(campaign==2||((campaign==-1)&&(ROAD_INT()>=6)&&(ROAD_INT()<9)))coche.setColorPrev(new Color(0.3f,0.3f,0.3f,1f));
		player.setVehicle(playerObject);
		// The 4x4 starts with 4 lives, so its best score is 4 against 3 for the other cars.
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
		if ((!dead)&&(player!=null)) {
			// isRespawning is read every frame, so even a short respawn is caught and kept.
			dead=player.isRespawning();
		}
		// The score is the current life count, refreshed every frame.
		ACHIEVED=player.getLives();
	}
	@Override
	public void UpdateLevel(float gameTime){
		super.UpdateLevel(gameTime);
		if(status==LevelStatus.FINISHED){
			// The achievement slot is the campaign number itself, and levels outside a campaign
			// (campaign < 0) never set it.
			if(!dead&&campaign>=0)AchievementObserver.achievements.setBoolean(6, campaign, true);
			menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
		}
	}
	@Override
	public void Draw(float gameTime,SpriteBatch spb){
		super.Draw(gameTime, spb);
	}
}
