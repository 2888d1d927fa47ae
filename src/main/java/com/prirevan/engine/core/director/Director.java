/*
 * Spawner that places a zero-size entity carrying a DirectorScriptComponent with a fresh
 * transcript.
 */
package com.prirevan.engine.core.director;

import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

/**
 * Spawns a zero-size entity that runs a new transcript from createTranscript.
 */
public abstract class Director implements Spawner
{
	/**
	 * Called on every spawn, so each spawn starts its own transcript from the beginning.
	 */
	protected abstract ITranscript createTranscript();

	@Override
	public Entity spawn(final float x, final float y, final Scaleable scale, final SpawnType type)
	{
		// Zero width and height; scale and type are not used.
		final Entity e = Entity.acquire(x, y, 0, 0);
		e.addComponent(DirectorScriptComponent.acquire(createTranscript()));
		// Deferred: the entity loads at the next entity-system update, and its transcript starts a
		// frame after that.
		e.registerForCreation();

		return e;
	}

	/**
	 * No resources of its own to free.
	 */
	@Override
	public void dispose()
	{
	}
}
