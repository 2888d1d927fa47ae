/*
 * On load, this script loops the mirror animation and schedules a single tween callback on the
 * engine's tween manager that publishes a STOP_CAMERA message after a delay of 200.
 */
package com.prirevan.runner.scene;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.messages.GameMsgTrigger;

public class MirrorScriptComponent extends Component {

    @Override
    public void reset() {

    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);

        entity.playAnimation("mirror", true, null);

        // The tween is not cancelled when the component unloads, so the message is published even
        // if the entity is removed before the delay ends.
        Tween.call(callback).delay(200).start(Engine.tweenManager);
    }

    private final TweenCallback callback = new TweenCallback() {
        @Override
        public void onEvent(int type, BaseTween<?> source) {
            GameMsgTrigger.newMsg(GameMsgTrigger.STOP_CAMERA).publish();
        }
    };


    public static MirrorScriptComponent acquire(){
        return EnginePool.acquire(MirrorScriptComponent.class);
    }

}
