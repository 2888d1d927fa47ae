/*
 * Keeps its entity pinned to the camera's left edge: onLoad registers for ticks, onUnload
 * deregisters, and each update copies the camera region's left into entity.x, leaving y alone.
 */
package com.prirevan.engine.app.background;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class StaticBackgroundImageScriptComponent extends Component implements IUpdatable {

	/**
	 * Holds no fields of its own, so a pooled instance has nothing to clear.
	 */
	@Override
	public void reset() {
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		Engine.script.registerTick(this);
	}

	@Override
	public void onUnload() {
		super.onUnload();
		Engine.script.deRegisterTick(this);
	}

	public static StaticBackgroundImageScriptComponent acquire () {
		return EnginePool.acquire(StaticBackgroundImageScriptComponent.class);
	}

	@Override
	public void update(float delta) {
		entity.x = Engine.systemCameraRegion.left;
	}

}
