/*
 * A drawable that names its layer, draws itself with a sprite batch and draws debug lines with a
 * shape renderer.
 */
package com.prirevan.engine.core.renderingsystem;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public interface Renderable
{
    public IRenderingLayerIndex getLayer();
    public void render(SpriteBatch spriteBatch);
    public void renderDebugLines(ShapeRenderer shapeRenderer);
}
