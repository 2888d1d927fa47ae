/*
 * While registered for ticks, feeds each frame of touch input to a TouchEffect spawner, which
 * decides by distance whether to add a trail sprite on the UI layer.
 */
package com.prirevan.runner.effects;

import com.badlogic.gdx.Gdx;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.ScreenConfig;

public class TouchEffectListenerScriptComponent extends Component implements IUpdatable {

	/**
	 * Built once per component instance and left alone by reset, so its last position and texture
	 * alternation carry over when the pooled component is reused.
	 */
	private final Spawner touchEffectSpawner = new TouchEffect(RenderingLayers.UI, 8f, 1.2f);

	@Override
	public void reset() {
	}

	@Override
	public void onLoad(Entity target) {
		super.onLoad(target);

		Engine.script.registerTick(this);
	}

	@Override
	public void onUnload() {
		super.onUnload();

		// Pairs with the registration in onLoad; without it, update would keep firing after the
		// entity is unloaded.
		Engine.script.deRegisterTick(this);
	}

	// =========================================================
	// Pooling
	// =========================================================

	public static TouchEffectListenerScriptComponent acquire() {
		return EnginePool.acquire(TouchEffectListenerScriptComponent.class);
	}

	// =========================================================
	// IUpdatable
	// =========================================================

	@Override
	public void update(float delta) {
		if (Gdx.input.isTouched() == true) {
			float inputX = Gdx.input.getX();
			float inputY = Gdx.input.getY();

			// android input y is inverted
			inputY = ScreenConfig.HEIGHT * inputY / Gdx.graphics.getHeight();
			inputX = ScreenConfig.WIDTH * inputX / Gdx.graphics.getWidth();

			inputY = ScreenConfig.HEIGHT - inputY;

			touchEffectSpawner.spawn(inputX, inputY, Scale.NO_SCALE, null);
		}
	}
}
