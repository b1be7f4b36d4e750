/*
 * Abstract base for game screens. It keeps the game reference passed to the constructor and
 * declares the asset lifecycle (Load, Initialize, Unload) plus the per-frame Update and Draw.
 */
package com.garvilio.chaoticroad.GameStates;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.garvilio.chaoticroad.ChaoticRoad;

public abstract class GameState {

    public abstract void Load(AssetManager content);
    public abstract void Initialize(AssetManager content);
    public abstract void Unload(AssetManager content);

    protected Rectangle vport;
    protected ChaoticRoad juego;

    public GameState(ChaoticRoad g)
    {
        juego = g;
    }

    public abstract void Update(float gameTime);

    public abstract void Draw(float gt, SpriteBatch spb);
}
