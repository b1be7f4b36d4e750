/*
 * A fixed string label drawn with a Fuente in one colour, either at pos or centred horizontally.
 */
package com.garvilio.chaoticroad.GUI;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Misc.Fuente;

public class Text{
	
	private Vector2 pos;
	private Fuente fuente;
	private String text;
	private Color color;
	//Alignment: 0 - Left ... 1 - Center
	private int alignment;
	
	public Text(Vector2 v, Fuente font, String s, Color c, int align){
		this.pos = v;
		this.fuente = font;
		this.text = s;
		this.color = c;
		this.alignment = align;
	}
	
	public String getText(){
		return this.text;
	}
	
	public void setText(String s){
		this.text = s;
	}
	
	public void Draw(SpriteBatch spb){
		Vector2 size = fuente.StringSize(this.text);
		if(alignment==0){
			fuente.Draw(spb, text, pos, color);
		}else{
			// Any alignment other than 0 centres the text on x 240 and ignores pos.x; e.g. text
			// 100 wide starts at 190.
			fuente.Draw(spb, text, new Vector2(240 - size.x/2, pos.y), color);
		}
	}
}
