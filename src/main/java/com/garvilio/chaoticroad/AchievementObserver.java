package com.garvilio.chaoticroad;

import com.garvilio.chaoticroad.Misc.Achievements;
import com.garvilio.chaoticroad.Misc.Datos;

public class AchievementObserver {
	
	/**
	 * Nothing shown ever assigns INSTANCE, so getInstance returns null; callers use the static
	 * methods instead.
	 */
	private static AchievementObserver INSTANCE = null;
	public static Achievements achievements;
	private static ChaoticRoad juego;
	
	public static AchievementObserver getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Must run before any check or unlock call, since those dereference achievements and juego
	 * without null checks.
	 */
	public static void initialize(ChaoticRoad cr){
		achievements = new Achievements();
		juego = cr;
		
	}
	
	
	public static void checkAchievements(Datos data){
		//desbloquea el logro de cada coche que se posee
		for(int i=0; i<4; i++){
			if(data.getCar(i)) {
				// Car slots 0..3 map to achievement ids 16..19, the ids the Android resolver
				// unlocks individually.
				unlockAchievement(16+i);
			}
		}
	}
	
	public static void checkCampaigns(Datos data, int campaign){
		// Starts at 3 (gold) and only ever falls; a world whose races all have 3 stars keeps medal
		// 3.
		int medal = 3;
		
		//la medalla del mundo es la peor estrella de sus 4 carreras,
		//0 si alguna esta bloqueada
		for(int c=0; c<4; c++){
			if(data.campaigns.get(campaign).rdata.get(c).locked) {
				medal = 0;
				break;
			}
			int currentStar = data.campaigns.get(campaign).rdata.get(c).star;
			
			// Example: stars 3, 2, 3, 1 give medal 1.
			if(currentStar<=medal) medal = currentStar;
		}
		
		achievements.setInt(12, campaign, medal);
					
		//se comprueba que todos los mundos tienen las 4 medallas de oro
		boolean alFin = true;
		for(int c=0; c<data.campaigns.size; c++){
			for(int i=0; i<4; i++){
				// Every race of every world must have exactly 3 stars; with zero worlds the loop
				// never runs and alFin stays true.
				alFin = alFin && data.campaigns.get(c).rdata.get(i).star == 3;
				if(!alFin) break;
			}
			if(!alFin) break;
		}
		
		//si todos los mundos tienen oro hemos acabado el juego
		//al 100%, obtenemos la medalla de platino
		if(alFin) {
			// Id 20 is the platinum medal for finishing everything with gold.
			unlockAchievement(20);
		}
	}
	
	public static void checkChallenges(int cha, int rank){
		achievements.setInt(23, cha, rank);	
	}
	
	public static void unlockAchievement(int id){
		if(juego.achievementResolver != null)
			juego.achievementResolver.unlockAchievement(id);
	}
	
	public static void incrementAchievement(int id, int cant){
		if(juego.achievementResolver != null)
			juego.achievementResolver.incrementAchievement(id, cant);
	}
	


}
