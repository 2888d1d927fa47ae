/*
 * Contract for one draw layer: it draws its renderables with a sprite batch or a shape renderer,
 * registers them at the head or tail, removes them, and logs statistics.
 */
package com.prirevan.engine.core.renderingsystem;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public interface IRenderingLayer
{
    public void render(SpriteBatch spriteBatch);
    public void renderDebugLines(ShapeRenderer shapeRenderer);
    public void addRenderable(Renderable renderable, InsertOrder order);
    public void removeRenderable(Renderable renderable);
    
    public void printStatistics();
}
