/*
 * Builds one balloon fragment entity per spawn call from state set beforehand through its setters:
 * texture region, scale, velocity and shared SlowMotion. The entity is sized by the region scaled
 * by that factor, drawn on the ENEMIES_AND_TOOLS layer and moved by a
 * BalloonFragmentScriptComponent.
 */
package com.prirevan.runner.balloon;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class BalloonFragment implements Spawner {

    private TextureRegion region;
    private float vx;
    private float vy;
    private float scale;
    private SlowMotion slowMotion;

    @Override
    public void dispose() {

    }

    public void setTextureRegion(TextureRegion region) {
        this.region = region;
    }

    public void setVelocity(float vx, float vy) {
        this.vx = vx;
        this.vy = vy;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scaling, SpawnType type) {
        // Size comes from the setScale value, not the Scaleable argument; a 30 by 40 region at
        // scale 0.5 gives a 15 by 20 entity. The region must be set first, and an unset scale is
        // 0.
        Entity entity = Entity.acquire(x, y, region.getRegionWidth() * scale, region.getRegionHeight() * scale);
        entity.addComponent(RenderComponent.acquire(region, RenderingLayers.ENEMIES_AND_TOOLS));
        // Velocity and slow motion are read now, so changing the setters afterwards affects only
        // later spawns.
        entity.addComponent(BalloonFragmentScriptComponent.acquire(vx, vy, slowMotion));
        entity.registerForCreation();
        return entity;
    }

    public void setSlowMotion(SlowMotion slowMotion) {
        this.slowMotion = slowMotion;
    }
}
