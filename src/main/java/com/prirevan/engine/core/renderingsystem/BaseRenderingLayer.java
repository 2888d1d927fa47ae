/*
 * One draw layer holding an ordered list of renderables. Before drawing sprites or debug lines, it
 * asks Engine.camera for this layer's camera and applies that projection to the batch or shape
 * renderer; if the answer is null, whatever projection was set last stays in use. Renderables draw
 * in list order, so entries added at HEAD are drawn first and later entries are painted over them.
 */
package com.prirevan.engine.core.renderingsystem;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.utils.Log;

import java.util.LinkedList;

public class BaseRenderingLayer implements IRenderingLayer
{
    private static final String LOG_TAG = "BaseRenderingLayer";
    
    /**
     * This layer's index, used to look up its camera; the rendering system creates layer i with
     * index i.
     */
    private final int layer;
    private final LinkedList<Renderable> renderables;
    
    /**********************************************************************************************
     * Constructor
     **********************************************************************************************/
    public BaseRenderingLayer(int layer)
    {
        renderables = new LinkedList<Renderable>();
        this.layer = layer;
    }
    
    @Override
    public void render(SpriteBatch spriteBatch)
    {
        final Camera camera = Engine.camera.getCamera(layer);
        if (camera != null)
        {
            // The projection is set while the batch is already drawing; SpriteBatch flushes queued
            // sprites before switching matrices.
            spriteBatch.setProjectionMatrix(camera.combined);
        }
        for (Renderable renderable : renderables)
        {
            renderable.render(spriteBatch);
        }
    }
    
    @Override
    public void renderDebugLines(ShapeRenderer shapeRenderer)
    {
        final Camera camera = Engine.camera.getCamera(layer);
        if (camera != null)
        {
            shapeRenderer.setProjectionMatrix(camera.combined);
        }
        
        for (Renderable renderable : renderables)
        {
            renderable.renderDebugLines(shapeRenderer);
        }
    }
    
    /**********************************************************************************************
     * Renderable Handling
     **********************************************************************************************/
    @Override
    public void addRenderable(Renderable renderable, InsertOrder order)
    {
        switch (order)
        {
            case HEAD: renderables.addFirst(renderable); break;
            case TAIL: renderables.addLast(renderable);  break;
            // HEAD and TAIL are the only constants, and a null order throws NullPointerException
            // at the switch.
            default:                                     break;
        }
    }
    
    @Override
    public void removeRenderable(Renderable renderable)
    {
        // Removes the first equal element and does nothing if the renderable is absent.
        renderables.remove(renderable);
    }
    
    /**********************************************************************************************
     * Statistics
     **********************************************************************************************/
    @Override
    public void printStatistics()
    {
        // Shows the camera this layer would get right now, which depends on the zoom state from
        // the camera system's last update.
        Log.info(LOG_TAG, "Renderables: %d, Camera= %s", renderables.size(),Engine.camera.getCamera(layer));
    }
}
