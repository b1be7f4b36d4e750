/*
 * Scrolls a fog texture left over time and draws up to two 960x800 copies placed from a shared
 * partition offset.
 */
package com.garvilio.chaoticroad.Elements;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Fog {
	private Texture img;
	private int partition = 0;
	private int time = 20;
	public void Load(AssetManager content)
	{
		img = content.get("data/Effects/Niebla2.png",Texture.class);
	}
	public void Update(float delta)
	{
		if(partition < 0) partition = img.getWidth();
		// time counts down in milliseconds; every 20 ms partition drops by one, and it wraps to
		// the image width once below zero.
		time -= 1000*delta;
		if(time <= 0)
		{
			partition--;
			time = 20;
		}
	}
	public void Draw(SpriteBatch batch,float alpha)
	{
		
		if(partition + 960 >= 480) batch.draw(img,partition-img.getWidth(),0,960,800);
		if(partition - 50 < img.getWidth()/2) batch.draw(img,partition-64,0,960,800);
	}
}
