/*
 * Base for pooled entity parts that keeps the owner reference in step with loading, so a subclass
 * that overrides onLoad or onUnload must call super, as the tests' Recorder does, or entity goes
 * stale.
 */
package com.prirevan.engine.core.units;

import com.prirevan.engine.core.utils.Poolable;

/**
 * A pooled part of an entity. The life of one is acquire, Entity.addComponent, onLoad (when the
 * entity system creates the entity), onUnload, then back to the pool, where reset runs.
 */
public abstract class Component implements Poolable
{
	/** The entity this component is loaded into; null while it is not loaded. */
	protected Entity entity;

	public void onLoad(Entity entity)
	{
		this.entity = entity;
	}

	public void onUnload()
	{
		this.entity = null;
	}
}
