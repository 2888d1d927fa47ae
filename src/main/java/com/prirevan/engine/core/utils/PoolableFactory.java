/*
 * Commons Pool factory keyed by class: it builds each key's objects by reflection and resets them
 * on return.
 */
package com.prirevan.engine.core.utils;

import org.apache.commons.pool.BaseKeyedPoolableObjectFactory;

/**
 * Makes pooled objects by their no argument constructor and resets them when they are returned.
 */
public class PoolableFactory extends BaseKeyedPoolableObjectFactory<Class<? extends Poolable>, Poolable>
{
	@Override
	public Poolable makeObject(Class<? extends Poolable> key) throws Exception
	{
		// Throws for a class without an accessible no argument constructor.
		return key.getDeclaredConstructor().newInstance();
	}

	@Override
	public void passivateObject(Class<? extends Poolable> key, Poolable obj)
	{
		// An object fresh from makeObject starts in its constructor's state.
		obj.reset();
	}
}
