package com.prirevan.engine.core.utils;

import com.prirevan.engine.core.particle.EffectRenderComponent;
import com.prirevan.engine.core.units.AnimationComponent;
import com.prirevan.engine.core.units.Box2DComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.MovementComponent;
import com.prirevan.engine.core.units.RecycleScriptComponent;
import com.prirevan.engine.core.units.RenderComponent;

import org.apache.commons.pool.KeyedObjectPool;
import org.apache.commons.pool.PoolUtils;
import org.apache.commons.pool.impl.StackKeyedObjectPool;

/**
 * Wraps one keyed pool that holds a separate idle stack for each Poolable class, with failures
 * printed rather than thrown.
 */
public class EnginePool
{
	private static final String LOG_TAG = "EnginePool";
	
	/**
	 * The whole Object pool
	 */
	public static KeyedObjectPool<Class<? extends Poolable>, Poolable> pool = 
			new StackKeyedObjectPool<Class<? extends Poolable>, Poolable>(new PoolableFactory(), 80);
	
	/**
	 * Obtain an Poolable object of the given inherited class. 
	 * For invoking using this method, Poolable and any class inherits 
	 * Poolable has to provide an public no argument constructor.
	 * @param key The exact Class type you want the object to be.
	 * @return an instant of type passed in. Null means created failed.
	 * Suppose there is an class Apple inherits Poolable :
	 * 			{@code Apple apple = EnginePool.acquire(Apple.class);}
	 * Thus apple will be type Apple, not Poolable.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Poolable> T acquire(Class<T> key)
	{
		Poolable object = null;
		try{
			// The class is the key, so an object is only reused by callers asking for that exact
			// class.
			object = pool.borrowObject(key);
		} catch (Exception e){
			e.printStackTrace();
		}
		// The cast is unchecked, and it yields null when borrowing threw.
		return (T)object;
	}
	
	/**
	 * Releasing object to the pool.
	 */
	public static void release(Poolable obj)
	{
		try{
			// The key is the runtime class, so an object goes back to the stack its own class
			// borrows from. A null obj throws inside the try and is only printed.
			pool.returnObject(obj.getClass(),obj);
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Preparing certain amount of objects in the pool
	 * before gameplay.
	 */
	public static void preload(Class<? extends Poolable> key, int num)
	{
		try{
			// Adds num idle objects under key. Each key keeps at most 80 idle objects, so a larger
			// num leaves no more than 80.
			PoolUtils.prefill(pool, key, num);
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Display all the active and idle object numbers.
	 * For debugging.
	 */
	public static void printStatistics()
	{
		// Only these classes are reported; other pooled classes, such as those preloaded in Game,
		// do not appear.
		printStatistics(Entity.class);
		printStatistics(RenderComponent.class);
		printStatistics(Box2DComponent.class);
		printStatistics(AnimationComponent.class);
		printStatistics(MovementComponent.class);
		printStatistics(RecycleScriptComponent.class);
		printStatistics(EffectRenderComponent.class);
	}
	
	/**
	 * Helper method for printStatistics()
	 * @param key the Class type of the object.
	 */
	private static void printStatistics(Class<? extends Poolable> key)
	{
		String name = key.getSimpleName();
		Log.debug(LOG_TAG, "Active %s : %d", name, pool.getNumActive(key));
		Log.debug(LOG_TAG, "Idle %s : %d", name, pool.getNumIdle(key));
	}
	
	/**
	 * Clears every object kept in the pool.
	 */
	public static void clear()
	{
		try{
			// Drops the idle objects of every key; objects still borrowed are not affected.
			pool.clear();
		} catch (Exception e){
			e.printStackTrace();
		}
	}
}
