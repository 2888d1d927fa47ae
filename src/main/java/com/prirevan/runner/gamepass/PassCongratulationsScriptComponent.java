/*
 * Slides the entity when the director sends SHOW_CUP: its y tweens to 500 beyond its current value
 * over 500 ms on the shared tween manager. Any other message is ignored. acquire hands out pooled
 * instances.
 */
package com.prirevan.runner.gamepass;

import aurelienribon.tweenengine.Tween;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.director.DirectableScriptComponent;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.utils.EnginePool;

public class PassCongratulationsScriptComponent extends
		DirectableScriptComponent<GamePassAction> {

	@Override
	protected void onStartPlayMsg(GamePassAction msg) {
		switch (msg) {
		case SHOW_CUP:
			// tween type 4 moves the entity along y
			Tween.to(entity, EntityAccessor.Y, 500)
					.target(entity.y + 500)
					.start(Engine.tweenManager);
			break;

		default:
			break;
		}
	}

	public static PassCongratulationsScriptComponent acquire() {
		return EnginePool.acquire(PassCongratulationsScriptComponent.class);
	}

}
