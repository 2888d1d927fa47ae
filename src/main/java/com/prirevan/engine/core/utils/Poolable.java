package com.prirevan.engine.core.utils;

/**
 * An object kept in the EnginePool. It needs a public no argument constructor.
 */
public interface Poolable
{
	/** Called when the object goes back to the pool. */
	public void reset();
}
