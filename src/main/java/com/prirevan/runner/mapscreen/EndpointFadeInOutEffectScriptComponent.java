/*
 * Animates a map endpoint changing from locked to unlocked. On load it records the entity's bounds
 * and starts a two-step tween timeline. After DURATION1, the first callback swaps in the unlock
 * texture and shrinks the entity to half size about its centre. A tween then grows it back to the
 * recorded bounds over DURATION2. Finally the second callback removes the entity and reports
 * FADE_ENDPOINT complete.
 */
package com.prirevan.runner.mapscreen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.director.DirectableScriptComponent;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class EndpointFadeInOutEffectScriptComponent extends DirectableScriptComponent<MapAction> {
    private float x, y;
    private float w, h;

    private static final float DURATION1 = 300;
    private static final float DURATION2 = 300;

    private final TweenCallback callback1 = new TweenCallback() {
        @Override
        public void onEvent(int type, BaseTween<?> source) {
            entity.setTextureRegion(Assets.getTextureRegion("map-unlock"));
            float scale = 0.5f;
            // Shifting by width*(0.5 - scale/2) keeps the centre fixed. With width 40 and scale
            // 0.5, x moves right by 10 and the width becomes 20, so the centre stays at the old
            // x+20.
            entity.x = entity.x + entity.width*(0.5f - scale/2);
            entity.y = entity.y + entity.height*(0.5f - scale/2);
            entity.width *= scale;
            entity.height *= scale;
        }
    };

    private final TweenCallback callback2 = new TweenCallback() {
        @Override
        public void onEvent(int type, BaseTween<?> source) {
            entity.registerForRemoval();
            completePlay(MapAction.FADE_ENDPOINT);
        }
    };

    @Override
    public void reset() {
        super.reset();
        x=y=0;
        w=h=0;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        // The bounds are captured before the timeline starts, so the grow-back tween targets the
        // size before the shrink.
        x = entity.x;
        y = entity.y;
        w = entity.width;
        h = entity.height;

        Timeline.createSequence()
                .push(Tween.call(callback1).delay(DURATION1))
                .push(Tween.to(entity, EntityAccessor.POSITION_AND_SIZE, DURATION2).target(x, y, w, h).setCallback(callback2))
                .start(Engine.tweenManager);
    }

    @Override
    protected void onStartPlayMsg(MapAction msg) { }

    public static EndpointFadeInOutEffectScriptComponent acquire() {
        return EnginePool.acquire(EndpointFadeInOutEffectScriptComponent.class);
    }
}
