/*
 * Animates a sprite sheet by cutting a texture into a grid of frame regions and stepping through
 * them on a timer. Update moves along a row of frames, then wraps to the next row, and after the
 * last row back to the first. Draw renders the current frame at pos, stretched to frameSize, and
 * can also rotate it and scale it by escala. Call Update once per rendered frame with its delta
 * time, then Draw while the batch is open.
 */
package com.garvilio.chaoticroad.Misc;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class Sprite
{
    Vector2 pos, frames, frameSize;
    TextureRegion[][] sprites;
    /**
     * fpm is how many milliseconds each frame is shown, and xi and yi are the current column and
     * row. Because timeElapsed is an int, each added delta is truncated: at 16.7 ms per frame it
     * grows by 16, so with fpm=100 the frame changes on the seventh update (112 > 100).
     */
    int fpm, timeElapsed, xi, yi, escala;

    public Sprite(Texture ssheet, Vector2 pos, Vector2 frames, int fpm, Vector2 frameSize)
    {
        TextureRegion region=new TextureRegion(ssheet);
        this.pos=pos;
        this.frames=frames;
        this.frameSize=frameSize;

        // Cell size is the sheet size divided by the frame counts, so a 256x128 sheet with frames
        // (4,2) gives 64x64 cells; frameSize only sets the drawn size.
        this.sprites=region.split(ssheet.getWidth()/(int)this.frames.x, ssheet.getHeight()/(int)this.frames.y);
        this.fpm=fpm;
        this.timeElapsed=0;
        this.xi=0;
        this.yi=0;
        this.escala=1;
    }
    public Sprite(Texture ssheet, Vector2 pos, Vector2 frames, int fpm, Vector2 frameSize, int escala)
    {
        TextureRegion region=new TextureRegion(ssheet);

        // Cells are cut to frameSize here, so frames must not exceed the grid this split yields,
        // or Draw indexes past the array.
        this.sprites=region.split((int)frameSize.x, (int)frameSize.y);
        this.pos=pos;
        this.frames=frames;
        this.frameSize=frameSize;
        this.fpm=fpm;
        this.timeElapsed=0;
        this.xi=0;
        this.yi=0;
        this.escala=escala;
    }

    public Vector2 getSize()
    {
        return this.frameSize;
    }
    public Vector2 getPos()
    {
        return this.pos;
    }
    public void setPos(int x, int y)
    {
        this.pos=new Vector2(x, y);
    }
    public void setPos(Vector2 npos)
    {
        // The given vector is kept by reference, so later changes to it move the sprite.
        this.pos=npos;
    }
    public void setSize(int x, int y)
    {
        this.frameSize=new Vector2(x, y);
    }
    public void setSize(Vector2 nsize)
    {
        this.frameSize=nsize;
    }

    public void Update(float deltaTime)
    {
        this.timeElapsed += deltaTime*1000;
        if (this.timeElapsed>this.fpm)
        {
            this.timeElapsed=0;
            if (this.xi<this.frames.x-1)
                this.xi++;
            else
            {
                if (this.yi<this.frames.y-1)
                    this.yi++;
                else
                    this.yi=0;
                this.xi=0;
            }
        }
    }

    public void Draw(SpriteBatch batch)
    {
        batch.draw(sprites[yi][xi], pos.x, pos.y, frameSize.x, frameSize.y);
    }
    public void Draw(SpriteBatch batch, float angle)
    {
        // Origin (0,0) makes rotation pivot on the bottom-left corner, and escala scales both axes
        // equally.
        batch.draw(sprites[yi][xi], pos.x, pos.y, 0, 0, frameSize.x, frameSize.y, escala, escala, angle);
    }
}
