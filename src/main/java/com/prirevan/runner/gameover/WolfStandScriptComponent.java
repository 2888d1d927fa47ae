/*
 * When the component loads, it starts a single delayed tween call on the engine's shared tween
 * manager. When the call fires, it switches the owning entity to the "wolf-stand" animation,
 * passing true and no callback. The only field is the final callback, so reset has nothing to
 * clear.
 */
package com.prirevan.runner.gameover;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class WolfStandScriptComponent extends Component {

	private final TweenCallback callback = new TweenCallback() {

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			WolfStandScriptComponent.this.entity.playAnimation("wolf-stand", true, null);
		}
	};

	@Override
	public void reset() {
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		// Without repeat, Tween.call fires once after the delay, measured in whatever units the
		// manager is advanced in.
		Tween.call(callback).delay(2000).start(Engine.tweenManager);
	}

	public static WolfStandScriptComponent acquire() {
		return EnginePool.acquire(WolfStandScriptComponent.class);
	}
}
