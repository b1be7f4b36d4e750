/*
 * Steers the player from two sources: the A and D keys on any platform, and the accelerometer in
 * Update on Android only. Both use VXFactor as the speed scale and flip direction while the
 * REVERSED power-up is active. The constructor registers this object as the input processor. The
 * Back and Menu keys pause the level.
 */
package com.garvilio.chaoticroad.Misc;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.Elements.Powerup;
import com.garvilio.chaoticroad.Levels.Level;

public class Control implements InputProcessor{
	
	private Player player;
	private Level level;
	private int VXFactor;
	private Vector3 acelerometro;
	
	public Control(Player p,Level l){
		player=p;
		level=l;
		VXFactor=5;
		acelerometro=new Vector3();
		// Registering replaces any previous input processor. Catching Back and Menu delivers those
		// keys to keyDown.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);
	}
	
	public int getVXFactor(){
		return VXFactor;
	}
	
	public void setVXFactor(int v){
		VXFactor=v;
	}
	
	/**
	 * Tilt beyond the ±0.07 dead zone sets the vehicle speed to -x·VXFactor, cut to an int; for
	 * example, x = 0.9 with VXFactor 5 gives -4.5 and then -4. REVERSED drops the minus sign, and
	 * inside the dead zone the speed is 0.
	 */
	public void Update(float gt){
		if(Gdx.app.getType()==Application.ApplicationType.Android){
			acelerometro=new Vector3(Gdx.input.getAccelerometerX(),Gdx.input.getAccelerometerY(),Gdx.input.getAccelerometerZ());
			if(!player.controlBlocked()){
				if(player.getPowerup().getPoder()!=Powerup.Power.REVERSED){
					if(acelerometro.x<-0.07 || acelerometro.x>0.07){
						player.getVehiculo().setVX((int)(acelerometro.x*-VXFactor));
					}
					else player.getVehiculo().setVX(0);
				}
				else{
					if(acelerometro.x<-0.07 || acelerometro.x>0.07){
						player.getVehiculo().setVX((int)(acelerometro.x*VXFactor));
					}
					else player.getVehiculo().setVX(0);
				}
			}
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		
		// Blocked control ignores A and D, but Back and Menu still pause below.
		if(keycode==Input.Keys.A && !player.controlBlocked()){
			if(player.getPowerup().getPoder()!=Powerup.Power.REVERSED){
				player.moveX(-VXFactor);
			}
			else{
				player.moveX(VXFactor);
			}
		}
		else if(keycode==Input.Keys.D && !player.controlBlocked()){
			if(player.getPowerup().getPoder()!=Powerup.Power.REVERSED){
				player.moveX(VXFactor);
			}
			else{
				player.moveX(-VXFactor);
					
			}
		}
		
		if(keycode==Input.Keys.BACK || keycode==Input.Keys.MENU){
			level.Pausar();
		}
		// Returning false leaves the event marked as not handled.
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		// Releasing A or D stops horizontal movement even while control is blocked.
		if(keycode==Input.Keys.A) player.moveX(0);
		if(keycode==Input.Keys.D) player.moveX(0);
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

}
