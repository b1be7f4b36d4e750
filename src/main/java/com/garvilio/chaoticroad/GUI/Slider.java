/*
 * A horizontal value bar from 0 to total: Draw fills the bar texture over the background in
 * proportion to valor and prints the number to its right. Update does nothing, so valor changes
 * only through setValor or changeValue called from outside.
 */
package com.garvilio.chaoticroad.GUI;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Misc.Fuente;

public class Slider extends MenuItem 
{
	private int valor;
	private int total;
	private Fuente fuente;
	private Texture barra;
	private Texture background;
	private Rectangle barrarectangulo;
	
	public Slider(int initial_value, int valor_total, Vector2 v, int w, int h, Texture bar, Texture bg, Fuente f)
	{
		// The item rectangle is 800 wide, while the drawn bar and changeValue use w through
		// barrarectangulo.
		super(v,800,h);
		valor = initial_value;
		total = valor_total;
		fuente = f;
		barra = bar;
		background = bg;
		barrarectangulo = new Rectangle((int) v.x, (int)v.y, w, h);
	}
	
	public int getValor()
	{
		return valor;
	}
	
	public float getProporcion()
	{
		// For example, valor 30 of total 120 gives 0.25.
		return (float)valor / (float)total;
	}
	
	public void setValor(int v)
	{
		valor=v;
	}
	
	public void changeValue(int x)
	{
		// Maps a screen x to its share of the bar from the left edge, clamped to 0..total; e.g. x
		// 200 with posicion.x 100, a 250 wide bar and total 100 gives 40.
		valor = (int)((x - posicion.x) * total / barrarectangulo.width);
		if(valor < 0) valor= 0;
		if(valor > total) valor= total;
	}
	
	@Override
	public void Draw(SpriteBatch spb)
	{
		int proporcion = valor * 100 / total;
		// The percentage is truncated to an integer first; e.g. valor 37 of 100 on a 250 wide bar
		// gives 92.
		int anchura = (int)(proporcion * barrarectangulo.width / 100);
		spb.draw(background, barrarectangulo.x, barrarectangulo.y, barrarectangulo.width, barrarectangulo.height);
		// The source region matches the drawn width, so the bar texture is cropped from its left
		// rather than stretched.
		spb.draw(barra, barrarectangulo.x, barrarectangulo.y, anchura, barrarectangulo.height, 0, 0, anchura, (int)barrarectangulo.height, false, false);
		Vector2 size = fuente.StringSize(Integer.valueOf(valor).toString());
		fuente.Draw(spb, Integer.valueOf(valor).toString(), new Vector2(barrarectangulo.x + barrarectangulo.width + 20, barrarectangulo.y + barrarectangulo.height/2 - size.y/2));
	}
	
	public void Update(float gt, OrthographicCamera camara)
	{
	}
}
