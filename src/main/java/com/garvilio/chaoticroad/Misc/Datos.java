/*
 * Stores saved player progress: campaigns, each holding a list of roads with a star count and
 * locked flag, plus challenge roads, car unlocks, the chosen car, skin and tutorial flag. Methods
 * index these lists directly, so out-of-range indices throw. Progress changes replace Roaddata
 * entries with new objects instead of editing them.
 */
package com.garvilio.chaoticroad.Misc;

import com.badlogic.gdx.utils.Array;

public class Datos {
	
	public Array<CampaignData> campaigns;	//Info de campañas jugadas
	public Array<Roaddata> challenges;
	public Array<Boolean> cars;
	public String car;
	public int skin;
	public boolean tutorial;
	
	public Datos(){
		campaigns=new Array<CampaignData>();
		challenges=new Array<Roaddata>();
		cars = new Array<Boolean>();
	}
	
	/**
	 * Inner classes are not static, so creating one needs an enclosing Datos instance.
	 */
	public class CampaignData {

		public Array<Roaddata> rdata;
		public boolean locked;
		
		public CampaignData(boolean state){
			rdata = new Array<Roaddata>();
			locked = state;
		}
		
		public void addData(Roaddata dat){
			rdata.add(dat);
		}
		
		/**
		 * Opens the first road with zero stars; the list must already hold at least one road.
		 */
		public void unlock(){
			locked = false;
			rdata.set(0, new Roaddata(0,false));
		}
	}
	
	public class Roaddata {
		
		public int star;
		public boolean locked;
		
		public Roaddata(int estrella,boolean bloqueo){
			star=estrella; locked=bloqueo;
		}
		
	}
	
	/**
	 * Keeps the better star count and always unlocks the road. For example, stored 2 and new 1
	 * keeps 2. The next road opens only when the new star count is above 0 and that road is still
	 * locked, so stars on an already open road survive.
	 */
	public void changeCampaign(int camp,int road,int star){
		int st=star;
		if((this.campaigns.get(camp).rdata.get(road)).star >= star){
			st = (this.campaigns.get(camp).rdata.get(road)).star;
		}
		this.campaigns.get(camp).rdata.set(road, new Roaddata(st,false));
		if(road<this.campaigns.get(camp).rdata.size-1 && star>0){
			if(this.campaigns.get(camp).rdata.get(road+1).locked) this.campaigns.get(camp).rdata.set(road+1, new Roaddata(0,false));
		}
	}
	
	/**
	 * Rebuilds a locked campaign with four roads, only the first open; an unlocked campaign is
	 * left unchanged.
	 */
	public void unlockCampaign(int camp){
		if(this.campaigns.get(camp).locked){
			this.campaigns.set(camp, new CampaignData(false));
			this.campaigns.get(camp).addData(new Roaddata(0,false));
			this.campaigns.get(camp).addData(new Roaddata(0,true));
			this.campaigns.get(camp).addData(new Roaddata(0,true));
			this.campaigns.get(camp).addData(new Roaddata(0,true));
		}
	}
	
	public boolean RoadLocked(int camp,int road){
		return this.campaigns.get(camp).rdata.get(road).locked;
	}
	
	public int RoadStar(int camp,int road){
		return this.campaigns.get(camp).rdata.get(road).star;
	}
	
	public boolean CampaignLocked(int camp){
		return this.campaigns.get(camp).locked;
	}
	
	public boolean ChallengeLocked(int road){
		return this.challenges.get(road).locked;
	}
	
	public int ChallengeStar(int road){
		return this.challenges.get(road).star;
	}
	
	/**
	 * Only a better star count replaces the entry, so a star of 0 leaves a locked challenge
	 * locked.
	 */
	public void changeChallenge(int road,int star){
		if(star>this.challenges.get(road).star){
			this.challenges.set(road, new Roaddata(star,false));
		}
		
	}
	
	public void unlockChallenge(int road){
		this.challenges.set(road, new Roaddata(0,false));
	}
	
	/**
	 * Out-of-range indices are ignored, so cars must be filled through setCars first.
	 */
	public void unlockCar(int car){
		if(car>=0 && car<this.cars.size){
			this.cars.set(car, true);
		}
	}
	
	/**
	 * Appends rather than replaces, so cars should be empty beforehand; indices 0 to 3 follow the
	 * parameter order.
	 */
	public void setCars(boolean super_jeep, boolean rocket_car,boolean power_car,boolean minivan){
		cars.add(super_jeep); cars.add(rocket_car); cars.add(power_car); cars.add(minivan);
	}
	
	public boolean getCar(int val){
		return cars.get(val);
	}
	
	/**
	 * Returns the lowest star count over the first four roads, capped at 3; for example, stars 3,
	 * 2, 3, 1 give 1. The campaign must have at least four roads.
	 */
	public int campaignMedals(int index){
		int val=3;
		for(int i=0;i<4;i++){
			if(campaigns.get(index).rdata.get(i).star<val){
				val=campaigns.get(index).rdata.get(i).star;
			}
		}
		return val;
	}
	
	public void addCampaign(CampaignData c){
		this.campaigns.add(c);
	}
}
