/*
 * On load, fades a run dust entity's alpha render component to zero over 500 tween units, then
 * registers the entity for removal. The render component arrives through acquire and should be the
 * one added to the same entity, or the fade will not show on it.
 */
package com.prirevan.runner.effects;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.tween.AlphaRenderComponentAccessor;
import com.prirevan.engine.core.units.AlphaRenderComponent;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class RunEffectScriptComponent extends Component {
    private final static int DURATION = 500;
    private AlphaRenderComponent alphaRenderComponent;

    /**
     * Leaves alphaRenderComponent as it is; acquire always overwrites it before the instance is
     * used.
     */
    @Override
    public void reset() {

    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        Tween.to(alphaRenderComponent, AlphaRenderComponentAccessor.ALPHA, DURATION)
                .target(0f)
                .setCallback(callback)
                .start(Engine.tweenManager);
    }

    private final TweenCallback callback = new TweenCallback() {
        @Override
        public void onEvent(int i, BaseTween<?> baseTween) {
            entity.registerForRemoval();
        }
    };

    public static RunEffectScriptComponent acquire(AlphaRenderComponent alphaRenderComponent) {
        RunEffectScriptComponent result = EnginePool.acquire(RunEffectScriptComponent.class);
        result.alphaRenderComponent = alphaRenderComponent;
        return result;
    }
}
