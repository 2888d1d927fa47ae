package com.prirevan.engine.core.spawnsystem;

/**
 * A common interface for spawns.
 * Passed to a {@link Spawner} to tell which kind of spawn is wanted.
 */
public interface SpawnType{
	
}
