package com.garvilio.chaoticroad.Elements;

import com.badlogic.gdx.math.Rectangle;
import com.garvilio.chaoticroad.Entities.Entity;
import com.garvilio.chaoticroad.Levels.Level;

/**
 * A one-shot area that, once activated, spawns a vehicle through the level on its tile.
 */
public class Trigger {
	private int tipo; //TIPO DE TRIGGER. Por ahora: 1 Ambulancia, 2 Objetivo.
	private Rectangle area; //Lugar donde se activara el disparador automático
	private boolean activado = false; //Por defecto el trigger no esta activado
	private boolean dead = false;
	private Level level;
	private Tile tile;
	
	public Trigger(int t, int X, int Y, int W, int H, Tile s, Level l) {
		tipo = t;
		area = new Rectangle(X, Y, W, H);
		level = l;
		tile = s;
	}
	
	//FUNCIONES CLIENTE BASICAS
	public Rectangle getArea(){ return area; }
	public int getTipo(){ return tipo; }
	public boolean isAtivado() { return activado; }
	public boolean isDead() { return dead; }
	public Tile getTile() { return tile; }
	
	//Si se da colision o no con la entidad dada
	public boolean Colision(Entity e){ 
		return area.overlaps(e.getArea()); //Comprobacion de colision con otro rectangulo
	} 
	
	//Cuando se activa el trigger
	public void activar(){ activado = true; }
	
	/**
	 * Acts only if activated; tipo 1 adds an ambulance, tipo 2 a target car, and any other value
	 * does nothing. Afterwards it is marked dead in every case, but nothing here stops a repeat
	 * call from spawning again.
	 */
	public void ManageTrigger(){
		if (activado){
			switch (tipo){
			case 1:
				level.addAmbulancia(tile);
				break;
			case 2:
				level.addCocheObjetivo(tile);
				break;
			
			default:
				break;
			}
			//Una vez realizado, me declaro muerto.
			dead = true;
		}
	}
}
