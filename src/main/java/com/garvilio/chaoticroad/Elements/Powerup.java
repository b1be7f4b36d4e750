/*
 * Pairs a power kind with a duration in seconds, which Player reads through getTime when a powerup
 * is set and counts down each update.
 */
package com.garvilio.chaoticroad.Elements;

public class Powerup {
	private float time;
	private Power poder;
	
	public enum Power {NONE, SHOOT, REVERSED, OVERPOWER, SLOWMOTION, TURBO, EXTRALIFE} 
	public Powerup(Power p) { 
		poder = p; 
		switch (p){
		case REVERSED:
			time = 30.0f;	
			break;
		case SHOOT:
		case OVERPOWER:
		case SLOWMOTION:
		case TURBO:
			time = 15.0f;	
			break;
			
		// NONE and EXTRALIFE land here, so time stays at its default 0.
		default:
			break;
		}
	}
	
	public Powerup(Power p, int t) { 
		poder = p; 
		time = t; 
	}
	
	public Power getPoder(){
		return poder;
	}
	
	public void setPoder(Power p){
		poder = p;
	}
	
	public float getTime(){
		return time;
	}
}
