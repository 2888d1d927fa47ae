/*
 * Keeps the flash entity alive for DURATION time units on the shared tween manager after it loads.
 * It then removes the entity and tells the director FLASH_CURRENT_LEVEL has completed. Play
 * messages are ignored.
 */
package com.prirevan.runner.mapscreen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.director.DirectableScriptComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class EndpointFlashEffectScriptComponent extends DirectableScriptComponent<MapAction> {

    private static final float DURATION = 300;

    private final TweenCallback callback = new TweenCallback() {
        @Override
        public void onEvent(int type, BaseTween<?> source) {
            entity.registerForRemoval();
            completePlay(MapAction.FLASH_CURRENT_LEVEL);
        }
    };

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        // The timer starts when the entity loads, not on a play message, so the flash begins as
        // soon as the entity is added.
        Tween.call(callback).delay(DURATION).setCallback(callback).start(Engine.tweenManager);
    }

    @Override
    protected void onStartPlayMsg(MapAction msg) {

    }

    public static EndpointFlashEffectScriptComponent acquire() {
        return EnginePool.acquire(EndpointFlashEffectScriptComponent.class);
    }
}
