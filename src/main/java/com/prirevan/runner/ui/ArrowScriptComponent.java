/*
 * Animates a pooled arrow: onLoad turns it 180 degrees when it points up, then after a 1200 delay
 * tweens it 400 units up or down over 500 and removes the entity when the tween ends. acquire sets
 * the direction before the component is attached, and reset clears it for reuse.
 */
package com.prirevan.runner.ui;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgRendering;
import com.prirevan.engine.core.utils.EnginePool;

public class ArrowScriptComponent extends Component {

    private boolean isUp;

    @Override
    public void reset() {
        isUp = false;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);

        if (isUp) {
            EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_ANGLE, 180).publish(entity);
        }

        Tween.to(entity, EntityAccessor.POSITION, 500)
                .target(entity.x, isUp ? entity.y + 400 : entity.y - 400)
                .delay(1200)
                .setCallback(callback)
                .start(Engine.tweenManager);
    }

    /**
     * Built once per component instance and kept across pool reuse, since the field is final.
     */
    private final TweenCallback callback = new TweenCallback() {
        @Override
        public void onEvent(int i, BaseTween<?> baseTween) {
            entity.registerForRemoval();
        }
    };

    public static ArrowScriptComponent acquire(Arrow.Type type) {
        ArrowScriptComponent c = EnginePool.acquire(ArrowScriptComponent.class);
        c.isUp = type == Arrow.Type.UP;
        return c;
    }
}
