/*
 * Owns the sprite batch and one layer per index from 0 to n-1. Each update clears the screen to
 * black and draws every layer from the highest index down to 0 within a single batch begin/end, so
 * layer 0 is drawn last and appears on top. Only in debug mode does it subscribe to debug messages
 * and create the shape and Box2D renderers; those messages toggle per-layer debug lines, Box2D
 * collision outlines and statistics logging. Each renderable is routed to the layer whose index
 * equals its layer ID.
 */
package com.prirevan.engine.core.renderingsystem;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.inputsystem.SystemMsgDebug;
import com.prirevan.engine.core.physicssystem.Box2DRenderer;
import com.prirevan.engine.core.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class BaseRenderingSystem implements IRenderingSystem, SystemMsgDebug.Handler
{
    private static final String LOG_TAG = "BaseRenderingSystem";
    
    private final SpriteBatch            spriteBatch;
    private final List<IRenderingLayer>  layers;

    private ShapeRenderer                shapeRenderer;
    private Box2DRenderer                box2dRenderer;
    
    private boolean isDrawCollisionLine;
    private boolean isDrawDebugLine;
    
    
    
    /**********************************************************************************************
     * Constructor
     **********************************************************************************************/
     public BaseRenderingSystem(int renderingLayers)
    {
        // Stops libGDX shader programs from throwing when a uniform or attribute the shader lacks
        // is set.
        ShaderProgram.pedantic = false;
        
        spriteBatch  = new SpriteBatch();
        
        // The debug flags can only become true through onDebug, which is only subscribed here, so
        // both renderers exist whenever a flag is set.
        if (Engine.isDebug)
        {
            EventSystem.subscribe(SystemMsgDebug.class, this);

            shapeRenderer = new ShapeRenderer();
            box2dRenderer = new Box2DRenderer();
        }
        
        layers = new ArrayList<IRenderingLayer>(renderingLayers);
        
        // Layer i is built with index i, matching both the camera system's layer positions and the
        // IDs returned by getLayer().getID().
        for (int i = 0; i < renderingLayers; i++)
        {
            layers.add(new BaseRenderingLayer(i));
        }
    }
    
    /**********************************************************************************************
     * Update
     **********************************************************************************************/
    @Override
    public void update(float delta)
    {
        // Render the game.
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        spriteBatch.begin();

        // Highest index first, so lower-numbered layers are painted over higher ones.
        for(int i = layers.size()-1; i >= 0; i--)
        {
            layers.get(i).render(spriteBatch);
        }
        spriteBatch.end();
        
        if (isDrawDebugLine)
        {
            // Runs after the batch has ended; each layer applies its own camera's projection to
            // the shape renderer.
            for(int i = layers.size()-1; i >= 0; i--)
            {
                layers.get(i).renderDebugLines(shapeRenderer);
            }
        }
        if (isDrawCollisionLine)
        {
            // Collision outlines use the camera of the last layer and are skipped when that camera
            // is null.
            final Camera camera = Engine.camera.getCamera(layers.size()-1);
            if (camera !=null)
            {
                box2dRenderer.render(Engine.world, camera.combined);
            }
        }
    }
    
    /**********************************************************************************************
     * Renderable Handling
     **********************************************************************************************/
     @Override
     public void addRenderable(Renderable renderable, InsertOrder order)
     {
         // The ID must be between 0 and the layer count minus one, or the list lookup throws;
         // removal depends on getLayer returning the same ID it returned when the renderable was
         // added.
         layers.get(renderable.getLayer().getID()).addRenderable(renderable, order);
     }
     
     @Override
     public void removeRenderable(Renderable renderable)
     {
         layers.get(renderable.getLayer().getID()).removeRenderable(renderable);
     }
    
    /**********************************************************************************************
     * Disposable implementation.
     **********************************************************************************************/
    @Override
    public void dispose()
    {
        spriteBatch.dispose();
        
        // The shape and Box2D renderers exist only in debug mode, so they are disposed only when
        // they were created.
        if (shapeRenderer != null)
        {
            shapeRenderer.dispose();
        }
        if (box2dRenderer != null)
        {
            box2dRenderer.dispose();
        }
    }
    
    /**********************************************************************************************
     * SystemMsgDebug.Handler implementation
     **********************************************************************************************/
    @Override
    public void onDebug(SystemMsgDebug header)
    {
        switch (header)
        {
            case ENABLE_DEBUG_LINE:     isDrawDebugLine     = true;  break;
            case DISABLE_DEBUG_LINE:    isDrawDebugLine     = false; break;
            case ENABLE_COLLISION_LINE: isDrawCollisionLine = true;  break;
            case DISABLE_COLLISION_LINE:isDrawCollisionLine = false; break;
            case PRINT_STATISTICS:  
            {
                // Logs layers in the same highest-first order in which they are drawn.
                for(int i = layers.size()-1; i >= 0; i--)
                {
                    Log.info(LOG_TAG, "RenderingLayerID: %d", i);
                    layers.get(i).printStatistics();
                }
                break;
            }
            default: break;
        }
    }

    @Override
    public void onDebugKey(SystemMsgDebug header, int keyCode) {}
}
