/*
 * Spawner for the run dust trail, called repeatedly with the actor position. It spawns nothing
 * until go has been called, or while ActorVariable.isRunEffectAllowed is false. Frame time
 * accumulates between calls; once it passes the current threshold, one fading run-yun frame entity
 * is created and the frame index advances. Within a cycle the next wait is short, and after the
 * last frame the index wraps and a longer pause follows.
 */
package com.prirevan.runner.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.AlphaRenderComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.actor.ActorVariable;

import java.util.Random;

public class RunEffect implements Spawner {
    /**
     * Set by go and never cleared here, so once started the trail runs whenever the flag allows.
     */
    private boolean isGo;

    private final Array<TextureAtlas.AtlasRegion> regions;
    private final float offsetX;
    private static float offsetY = -30f;

    // dynamic variables
    private int index;
    private final int arraySize;
    private float accumulatedDelta;
    private float currentThreshold;
    private final Random random;


    private final static float SPAWN_THRESHOLD = 0.12f;
    private final static IRenderingLayerIndex renderingLayerId = RenderingLayers.ACTOR_EFFECTS;

    @Override
    public void dispose () { }

    enum ThresholdType {
        INNER_ANIMATION, INTER_ANIMATION
    }

    public RunEffect() {
        regions = Assets.getTextureRegionList("run-yun");
        // Integer halving of the first frame's width centres the dust on x; a 50-px frame shifts
        // left by 25.
        offsetX = -regions.get(0).getRegionWidth() / 2;
        index = 0;
        arraySize = regions.size;
        random = new Random();
        currentThreshold = SPAWN_THRESHOLD;
    }

    public void go() {
        isGo = true;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scaling, SpawnType spawnType) {
        Entity entity = null;
        if (isGo && ActorVariable.isRunEffectAllowed) {
            // Time accumulates only while enabled, so time spent disabled does not count toward
            // the next spawn.
            accumulatedDelta += Gdx.graphics.getDeltaTime();

            if (accumulatedDelta > currentThreshold) {

                // Subtracting the threshold instead of zeroing keeps the overshoot: with threshold
                // 0.12 and 0.13 accumulated, 0.01 carries into the next wait. The random term
                // below moves y within [-15, 15).
                accumulatedDelta -= currentThreshold;
                // random displacement
                y = y + (random.nextFloat() - 0.5f) * 30;

                // The entity and its alpha render use the same frame; the script fades that render
                // out and then removes the entity.
                entity = Entity.acquire(x + offsetX, y + offsetY, regions.get(index), scaling);
                AlphaRenderComponent alphaRenderComponent = AlphaRenderComponent
                        .createComponent(regions.get(index), renderingLayerId);
                entity.addComponent(alphaRenderComponent);
                entity.addComponent(RunEffectScriptComponent.acquire(alphaRenderComponent));
                entity.registerForCreation();

                // With four frames, indices 0 to 3 spawn with short waits between them, then the
                // index wraps to 0 and a long pause comes next.
                if (++index >= arraySize) { // intermittent threshold
                    index = 0;
                    resetThreshold(ThresholdType.INTER_ANIMATION);
                } else { // intra-animation
                    resetThreshold(ThresholdType.INNER_ANIMATION);
                }
            }
        }
        return entity;
    }

    private void resetThreshold(ThresholdType thresholdType) {
        switch (thresholdType) {
            case INNER_ANIMATION:
                // Delta time is in seconds, so inner waits fall in [0.12, 0.32) and inter-cycle
                // waits fall in [1, 1.5).
                currentThreshold = SPAWN_THRESHOLD + random.nextFloat() * 0.2f;
                break;
            case INTER_ANIMATION:
                currentThreshold = 1f + random.nextFloat() / 2;
        }
    }
}
