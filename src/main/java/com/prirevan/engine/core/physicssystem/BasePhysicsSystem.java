/*
 * Runs one physics frame per update: it updates the registered moveables, advances the Box2D world
 * with fixed 1/60 s steps, and then updates the registered collidables. The world is created with
 * gravity (0, -10) and published through Engine.world, where the rendering system reads it to draw
 * collision outlines. When stable mode is off, each update runs exactly one fixed step whatever
 * the delta. When it is on, frame time builds up in an accumulator and is drained at most two
 * steps per update. The system also subscribes to debug messages so it can log how many components
 * it holds.
 */
package com.prirevan.engine.core.physicssystem;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.inputsystem.SystemMsgDebug;
import com.prirevan.engine.core.utils.Log;

import java.util.LinkedList;
import java.util.List;

public class BasePhysicsSystem implements IPhysicsSystem, SystemMsgDebug.Handler
{
    private static final String LOG_TAG  = "BasePhysicsSystem";
    /**
     * Fixed timestep passed to every world.step call; in stable mode the accumulator is drained in
     * chunks of this size.
     */
    private static final float STEP      = 1 / 60f;
    
    private final List<Moveable>     moveables;
    private final List<Collidable>   collidables;
    private final World              world;
    
    /**
     * Frame time not yet consumed by fixed steps, carried from one update to the next; it is set
     * to zero whenever stable mode is switched on.
     */
    private float   accumulator;
    private boolean isStabled;
    
    /**********************************************************************************************
     * Constructor
     **********************************************************************************************/
    public BasePhysicsSystem()
    {
        // Registers for debug messages so that PRINT_STATISTICS reaches onDebug.
        EventSystem.subscribe(SystemMsgDebug.class, this);
        
        moveables = new LinkedList<Moveable>();
        collidables = new LinkedList<Collidable>();
        
        // The second argument lets resting bodies sleep; Engine.world is the reference the
        // rendering system passes to the Box2D debug renderer.
        world  = new World(new Vector2(0, -10), true);
        Engine.world = world;
    }
    
    /**********************************************************************************************
     * Update
     **********************************************************************************************/
    @Override
    public void update(float delta)
    {
        // Update all moveable components.
        for (Moveable m : moveables)
        {
            // Moveables run before the world step, so whatever they change this frame is simulated
            // in the same update.
            m.update(delta);
        }
        
        // Update the physics world.
        if (isStabled)
        {
            accumulator += delta;
            // In the catch up mode, we clamp down the step count to ensure that we don't get 
            // into a death spiral.
            int step = 2;
            // step-- is only evaluated when the accumulator still exceeds STEP, so the cap counts
            // real steps. For example, delta 0.06 runs two steps and leaves about 0.0267 s, which
            // is more than one step but is carried over because the cap is reached. The comparison
            // is strict, so a remainder exactly equal to STEP also waits.
            while (accumulator > STEP && step-- > 0)
            {
                accumulator -= STEP;
                // Uses 8 velocity and 3 position solver iterations, and clears forces after every
                // step so that applied forces last one step only.
                world.step(STEP, 8, 3);
                world.clearForces();
            }
        }
        else
        {
            // Unstable mode ignores delta, so simulated time advances 1/60 s per update and
            // follows the frame rate.
            world.step(STEP, 8, 3);
            world.clearForces();
        }

        // Then, update all collidable components.
        for (Collidable c : collidables)
        {
            // Collidables run after the step, so they see this frame's post-step body state.
            c.update(delta);
        }
    }

    @Override
    public void addMoveable(Moveable moveable)
    {
        moveables.add(moveable);
    }
    
    @Override
    public void removeMoveable(Moveable moveable)
    {
        // Removes the first element equal to the argument and does nothing if it is absent; the
        // cost grows with list length.
        moveables.remove(moveable);
    }
    
    /**********************************************************************************************
     * Collidable Handling
     **********************************************************************************************/
    @Override
    public void addCollidable(Collidable collidable)
    {
        collidables.add(collidable);
    }
    
    @Override
    public void removeCollidable(Collidable collidable)
    {
        collidables.remove(collidable);
    }
    
    /**********************************************************************************************
     * Disposable implementation.
     **********************************************************************************************/
    @Override
    public void dispose()
    {
        world.dispose();
    }
    
    /**********************************************************************************************
     * SystemMsgDebug.Handler implementation
     **********************************************************************************************/
    @Override
    public void onDebug(SystemMsgDebug header)
    {
        switch (header)
        {
            case PRINT_STATISTICS:
            {
                // Logs the current sizes of both component lists.
                Log.info(LOG_TAG, "Collidables: %d", collidables.size());
                Log.info(LOG_TAG, "Moveables: %d", moveables.size());
                break;
            }
            default: break;
        }
    }

    @Override
    public void onDebugKey(SystemMsgDebug header, int keyCode) {}
    
    
    @Override
    public void setStable(boolean isStable)
    {
        // Turning stable mode on zeroes the accumulator, so time that passed before the switch
        // never causes catch-up steps; calling it again while already stable resets it again.
        if (isStable)
        {
            isStabled = true;
            accumulator = 0;
        }
        else
        {
            isStabled = false;
        }        
    }
}
