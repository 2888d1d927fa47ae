/*
 * Animates the earned-star glow. On load, the entity collapses to a zero-size point at its centre
 * and tweens back to its loaded bounds. The start is delayed by 500 ms per star ordinal, so stars
 * fill one after another. When the tween ends, the callback gives the parent the full star texture
 * and removes the glow.
 */
package com.prirevan.runner.gamepass;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class PassStarTransitionEffectScriptComponent extends Component {

	private static final float DURATION = 300;
	private static final float GAP = 500;
	private PassStar.Type type;
	private Entity parent;

	private final TweenCallback callback = new TweenCallback() {

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			parent.setTextureRegion(Assets.getTextureRegion("pass-star-full"));
			entity.registerForRemoval();
		}
	};

	@Override
	public void reset() {
		parent = null;
		type = null;
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		// tween type 2 animates x, y, width and height back to the loaded bounds
		Tween.to(entity, EntityAccessor.POSITION_AND_SIZE, DURATION)
				.target(entity.x, entity.y, entity.width, entity.height)
				.delay(GAP * type.ordinal()).setCallback(callback)
				.start(Engine.tweenManager);

		// The targets are read above, before this collapse, so the glow grows from its centre back
		// to full size. A 40x40 glow at (80,80) starts as 0x0 at (100,100).
		entity.x += entity.width / 2;
		entity.y += entity.height / 2;
		entity.width = 0;
		entity.height = 0;
	}

	public static PassStarTransitionEffectScriptComponent acquire(Entity parent,
			PassStar.Type type) {
		PassStarTransitionEffectScriptComponent c = EnginePool
				.acquire(PassStarTransitionEffectScriptComponent.class);
		c.parent = parent;
		c.type = type;
		return c;
	}
}
