/*
 * A per-tick script for one scenery piece, registered for ticks on load and deregistered on
 * unload. Each tick it shifts the entity by vx times the camera's horizontal movement. Once enough
 * of the piece has scrolled past the left edge, it spawns the following piece at the camera's
 * right edge. It removes the entity once the piece is fully off screen. Two flags make spawning
 * and removal happen at most once for each entity.
 */
package com.prirevan.runner.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class SceneObjectScriptComponent extends Component implements IUpdatable{

    private SceneObject spawner;

    private Scaleable scale;

    /**
     * Holds the camera's left edge from the previous tick. Zero means that no tick has run yet.
     */
    private float cameraLeft;

    private float vx;

    private float leftPercentage;

    private boolean isRemovalRequested;

    private boolean isNewEntitySpawned;

    @Override
    public void reset() {

        cameraLeft = 0f;
        vx = 0.0f;
        spawner = null;
        scale = null;
        isNewEntitySpawned = false;
        isRemovalRequested = false;
        leftPercentage = 0f;
    }

    @Override
    public void onLoad(Entity entity) {

        super.onLoad(entity);

        Engine.script.registerTick(this);
    }

    @Override
    public void onUnload() {
        super.onUnload();

        Engine.script.deRegisterTick(this);
    }

    /**
     * Fills a pooled instance with the spawner's settings. reset() clears these same fields.
     */
    public static SceneObjectScriptComponent acquire(final SceneObject spawner,  final Array<TextureAtlas.AtlasRegion> regions,
                                                     final float vx, final Scaleable scale, final float leftPercentage){

        SceneObjectScriptComponent scriptComponent = EnginePool.acquire(SceneObjectScriptComponent.class);

        scriptComponent.spawner = spawner;
        scriptComponent.vx = vx;
        scriptComponent.scale = scale;
        scriptComponent.leftPercentage = leftPercentage;

        return scriptComponent;
    }

    private void requestRemoval(){

        if(!isRemovalRequested){
            entity.registerForRemoval();

            isRemovalRequested = true;
        }
    }

    private void spawnNewEntity(){

        if(!isNewEntitySpawned){

            spawner.spawn(Engine.systemCameraRegion.right, entity.y, scale, null);

            isNewEntitySpawned = true;
        }
    }

    @Override
    public void update(float delta) {


        // Parallax: shift by a fraction of the camera's movement since the last tick
        final float dx = (Engine.systemCameraRegion.left - cameraLeft) * vx;

        // The shift is skipped on the first tick, when there is no previous camera position. A
        // camera sitting exactly at left 0 also gives no shift. For example, with vx 0.5 and the
        // camera moving from left 100 to 110, dx is 5 and the piece moves right by 5.
        if(cameraLeft != 0f){
            entity.x += dx;
        }

        cameraLeft = Engine.systemCameraRegion.left;

        // For example, with width 200 and leftPercentage 0.5, the next piece spawns once the
        // entity's midpoint passes the camera's left edge. Removal follows when the right edge
        // passes too. Removal is only checked inside this branch, so it assumes leftPercentage is
        // at most 1.
        if(entity.x + entity.width * leftPercentage < cameraLeft){
            spawnNewEntity();

            if(entity.x + entity.width < cameraLeft){
                requestRemoval();
            }
        }
    }
}
