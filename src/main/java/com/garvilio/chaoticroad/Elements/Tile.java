package com.garvilio.chaoticroad.Elements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Misc.Fuente;

public class Tile {
	private Tipo tipo; //tipo de superficie
	private Vector2 pos; //Posicion dentro del nivel
	private Vector2 type; //para el spritesheet
	private Texture spritesheet; //todos los tiles de la seccion
	private Sentido sentido; //De como fluye el trafico en el tile
	private Color color;
	
	public enum Tipo { NORMAL, MORTAL, CEMENTO, NIEVE, HIELO, ACERA };
	public enum Sentido { ARRIBA, ABAJO, IZQUIERDA, DERECHA} //SENTIDO DE MOVIMIENTO DEL TILE
	
	public Tile(Vector2 _pos, Vector2 _type, Sentido s, Texture sheet){
		//posicion del tile y representacion del spritesheet
		pos = _pos;
		type = _type;
		spritesheet = sheet;
		sentido = s;
		setTipo(); //Ajusta el tipo de superficie segun la posicion en el spritesheet
		color = Color.WHITE;
	}
	
	//GETTERs de cliente
	public Vector2 getPos() { return pos; }
	public Sentido getSentido() { return sentido; }
	public Vector2 getType() { return type; }
	public Tipo getTipo() { return tipo; }
	public Color getColor() { return color; }
	/**
	 * Arguments are row then column, stored as x equals column and y equals row.
	 */
	public void changeType(int f, int c) { type = new Vector2(c,f); setTipo(); }
	
	public boolean Contain(Vector2 v)
	{
		// Tiles are 80 by 80 world units with pos at the lower-left corner.
		Rectangle r = new Rectangle(pos.x, pos.y, 80, 80);
		return r.contains(v.x,v.y);
	}
	
	public boolean Contain(int x, int y)
	{
		// Both edges are inclusive, so a point on a shared border belongs to two tiles.
		if (x <= pos.x+80 && x >= pos.x && y <= pos.y+80 && y >= pos.y)
			return true;
		else 
			return false;
	}
	
	public boolean Intersect(Rectangle area)
	{
		Rectangle r = new Rectangle(pos.x, pos.y, 80, 80);
		return r.overlaps(area);
	}
	
	public void setTipo(){
		// Surface type depends only on the spritesheet cell, with x the column and y the row; for
		// example cell (9,0) is CEMENTO and any cell in row 2 is MORTAL.
		if ( (type.y == 1 && (type.x != 0 && type.x != 1 && type.x != 2 && type.x != 6)) || type.y == 2 || (type.y == 3 && type.x < 3))
			tipo = Tipo.MORTAL;
		else if (type.y == 0 && type.x == 9)
			tipo = Tipo.CEMENTO;
		else if ((type.y == 4 && type.x > 2) || (type.y == 3 && type.x == 9))
			tipo = Tipo.ACERA;
		else
			tipo = Tipo.NORMAL;
	}
	
	public void setSentido(Sentido s) { sentido = s; }
	public void setColor(Color c){color = c;}
	
	//Asi se dibuja un tile
	public void Draw(SpriteBatch spb){
		spb.setColor(color);
		// Reads an 80 by 79 region from the sheet, one pixel short of the cell height, and
		// stretches it over 80 units.
		spb.draw(spritesheet, pos.x, pos.y, 80, 80, (int)(type.x*80), (int)(type.y*80), 80, 79, false, false);	
		// The batch tint is shared state, so it is reset to white after drawing.
		spb.setColor(Color.WHITE); //para que el resto se pinten normales.
	}
	
	public void Draw(SpriteBatch spb, Color c){
		spb.setColor(c);
		spb.draw(spritesheet, pos.x, pos.y, 80, 80, (int)(type.x*80), (int)(type.y*80), 80, 79, false, false);	
		spb.setColor(Color.WHITE); //para que el resto se pinten normales.
	}

	//Funcion para la comprobacion de nomenclaturas
	public void DrawType(SpriteBatch spb, Fuente fuente){
		fuente.Draw(spb, type.toString(), new Vector2(pos.x + 80, pos.y));
	}
	
	//Centro del Tile.
	public Vector2 centre(){
		return new Vector2(pos.x + 40, pos.y + 40);
	}
	
	//Funcion que me dice la distancia (al cuadrado) desde el
	//centro del tile a un punto dado
	public float distance(Vector2 v) {
		// Squared distance, cheap for comparing which tile is nearest.
		return this.centre().dst2(v);
	}
	
}
