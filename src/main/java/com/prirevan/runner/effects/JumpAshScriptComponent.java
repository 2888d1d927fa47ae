/*
 * Animates jump dust frame by frame with chained delayed tween calls. onLoad schedules the first
 * step, and each step shows the next jump-yun frame and raises the entity by 20. After the last
 * frame, a final call five frame-lengths later removes the entity. Meanwhile
 * ActorVariable.isRunEffectAllowed is held false, which blocks RunEffect spawning until
 * finishCallback sets it back to true.
 */
package com.prirevan.runner.effects;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.actor.ActorVariable;

/**
 * Script component of jumping ash
 */
public class JumpAshScriptComponent extends Component {

	/**
	 * Time for each frame
	 */
	private final static int DURATION = 100;
	/**
	 * Current frame
	 */
	private int index;

	/**
	 * Frame array
	 */
	private Array<TextureAtlas.AtlasRegion> regions;

	@Override
	public void reset() {
		index = 0;
		regions = null;
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		Tween.call(callback).delay(DURATION).start(Engine.tweenManager);
		// disable run effect
		ActorVariable.isRunEffectAllowed = false;
	}

	/**
	 * Called after delay ends
	 */
	private final TweenCallback callback = new TweenCallback() {

		@Override
		public void onEvent (int type, BaseTween<?> source) {
			// With three frames, the steps at delays 100 and 200 show frames 1 and 2. The step at
			// 300 finds index 3, so removal follows at 800.
			index += 1;
			if (index>=regions.size)
				Tween.call(finishCallback).delay(5*DURATION).start(Engine.tweenManager);
			else {
				// switch frame and re-start
				entity.setTextureRegion(regions.get(index));
				// Each new frame sits 20 units higher than the one before.
				entity.y += 20;
				Tween.call(callback).delay(DURATION).start(Engine.tweenManager);
			}
		}
	};

	/**
	 * Called when animation is finished
	 */
	private final TweenCallback finishCallback = new TweenCallback() {

		@Override
		public void onEvent (int type, BaseTween<?> source) {
			// Removal and re-enabling the run effect happen together, only after the final delay.
			entity.registerForRemoval();
			// enable run effect
			ActorVariable.isRunEffectAllowed = true;
		}
	};

	/**
	 * regions is set here, after the pool returns the instance, and reset nulls it. An instance
	 * must therefore come through acquire before it loads.
	 */
	public static JumpAshScriptComponent acquire () {
		JumpAshScriptComponent result = EnginePool.acquire(JumpAshScriptComponent.class);
		result.regions = Assets.getTextureRegionList("jump-yun");
		return result;
	}
}
