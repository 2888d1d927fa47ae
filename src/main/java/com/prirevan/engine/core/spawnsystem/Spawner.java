package com.prirevan.engine.core.spawnsystem;

import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.units.Entity;

/**
 * Placement and PeriodicalSpawnerScriptComponent ignore the returned Entity. type may be null for
 * placements built without one.
 */
public interface Spawner extends Disposable{
	/**
	 * Spawn a new Entity
	 * @param x
	 * The x-position of the spawned {@link Entity}
	 * @param y
	 * The y-position of the spawned {@link Entity}
	 * @param scale
	 * The {@link Scale} of the spawned {@link Entity}
	 * @param type
	 * The {@link SpawnType} of the spawned {@link Entity}
	 * @return
	 * The spawned {@link Entity}
	 */
	public abstract Entity spawn(float x, float y, final Scaleable scale, final SpawnType type);
}
