/*
 * Plays the "shuihua-white" animation on its entity when attached and, once that animation reports
 * a finished iteration, marks the entity for removal. Instances come from the engine pool and hold
 * only the final callback, so reset has nothing to clear.
 */
package com.prirevan.runner.gameover;

import com.prirevan.engine.core.units.AnimationComponent;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class ShuihuaWhiteScriptComponent extends Component {

	private final AnimationComponent.AnimationCallback callback = new AnimationComponent.AnimationCallback() {

		@Override
		public void onIterationFinished(String animationId) {
			ShuihuaWhiteScriptComponent.this.entity.registerForRemoval();
		}
	};

	@Override
	public void reset() {
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		entity.playAnimation("shuihua-white", false, callback);
	}

	public static ShuihuaWhiteScriptComponent acquire() {
		return EnginePool.acquire(ShuihuaWhiteScriptComponent.class);
	}

}
