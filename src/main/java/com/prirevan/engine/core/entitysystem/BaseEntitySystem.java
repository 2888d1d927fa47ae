/*
 * Owns the live entities and applies creation and removal requests at update time, never at the
 * moment they are made. Both queues keep insertion order. An update loads every waiting entity
 * first, including ones registered during loading, and then unloads and pools the queued removals.
 * recycleAll repeats queuing and unloading until both queues and the live set are empty, since
 * unloading may spawn more entities.
 */
package com.prirevan.engine.core.entitysystem;

import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityCategory;
import com.prirevan.engine.core.units.EntityName;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.engine.core.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Deferred entity system. update() first loads the pending creations in the order they were
 * registered, then unloads and releases the pending removals. An entity created and removed in the
 * same frame is therefore loaded and then unloaded.
 */
public class BaseEntitySystem implements IEntitySystem
{
	private static final String LOG_TAG = "BaseEntitySystem";

	/**
	 * Entity does not override equals or hashCode, so these sets compare by identity. Linked sets
	 * keep the registration order.
	 */
	private final Set<Entity> entities = new LinkedHashSet<Entity>();
	/**
	 * Entities registered but not yet loaded.
	 */
	private final Set<Entity> pendingCreations = new LinkedHashSet<Entity>();
	/**
	 * Entities queued for unload and release; one entry each, so no entity reaches the pool twice.
	 */
	private final Set<Entity> pendingRemovals = new LinkedHashSet<Entity>();

	@Override
	public void update(final float delta)
	{
		// Creations go first, so an entity created and removed in one frame still gets onLoad
		// before onUnload.
		loadPendingCreations();
		unloadPendingRemovals();
	}

	@Override
	public void createEntity(final Entity entity)
	{
		// Refuses an entity that is already live or already waiting.
		if (entities.contains(entity) || pendingCreations.contains(entity))
		{
			// The entity is not passed to the log, since Entity.toString fails on an unnamed entity.
			Log.error(LOG_TAG, "Entity registered for creation twice");
			return;
		}

		pendingCreations.add(entity);
	}

	@Override
	public void removeEntity(final Entity entity)
	{
		// A second request would release the entity to the pool twice, so it is ignored.
		if (pendingRemovals.contains(entity))
		{
			return;
		}

		// Also accepts an entity that is still waiting for creation; the unload step loads it
		// first.
		if (!entities.contains(entity) && !pendingCreations.contains(entity))
		{
			Log.error(LOG_TAG, "Entity registered for removal is not in the system");
			return;
		}

		pendingRemovals.add(entity);
	}

	@Override
	public void recycleAll()
	{
		// Loading or unloading may spawn more entities, so repeat until nothing is left.
		while (!entities.isEmpty() || !pendingCreations.isEmpty() || !pendingRemovals.isEmpty())
		{
			// Snapshot of live and waiting entities; queuing changes neither set, and the unload
			// below empties them.
			final List<Entity> all = new ArrayList<Entity>(entities);
			all.addAll(pendingCreations);

			for (Entity e : all)
			{
				removeEntity(e);
				// Also empties the entity's child list before it goes to the pool.
				e.registerForRemoval();
			}

			// Entities spawned while unloading land in the queues, and the while loop runs again
			// for them.
			unloadPendingRemovals();
		}
	}

	@Override
	public Entity getEntity(final EntityName name, final int index)
	{
		for (Entity e : entities)
		{
			// Names compare by identity. Example: getEntity(name, -1) returns the earliest loaded
			// entity with that name, whatever its index.
			if (e.name == name && (index == -1 || e.index == index))
			{
				return e;
			}
		}

		return null;
	}

	@Override
	public void clearEntityByCategory(final EntityCategory... categories)
	{
		// Only queues removals, so the live set is not changed while it is iterated.
		for (Entity e : entities)
		{
			for (EntityCategory category : categories)
			{
				// Null categories are skipped, and break queues a matching entity only once.
				if (category != null && e.category == category)
				{
					e.registerForRemoval();
					break;
				}
			}
		}
	}

	/**
	 * Loads in FIFO order. An entity registered while another loads is loaded in the same pass.
	 */
	private void loadPendingCreations()
	{
		while (!pendingCreations.isEmpty())
		{
			// Example: A then B are waiting, and A's onLoad registers C; this loop loads A, B,
			// then C in one pass.
			load(poll(pendingCreations));
		}
	}

	/**
	 * An entity still waiting for creation is loaded first, so every unloaded entity was loaded.
	 */
	private void unloadPendingRemovals()
	{
		while (!pendingRemovals.isEmpty())
		{
			final Entity e = poll(pendingRemovals);

			// Only entities registered during unloading or during recycleAll are still waiting
			// here.
			if (pendingCreations.remove(e))
			{
				load(e);
			}

			entities.remove(e);
			// Unloads and releases the components and clears the entity's bus.
			e.onUnload();
			// Released last, after the components have unloaded.
			EnginePool.release(e);
		}
	}

	private void load(final Entity e)
	{
		// Added before onLoad, so a component can already register its entity for removal.
		entities.add(e);
		e.onLoad();
	}

	/**
	 * Removes and returns the oldest element; callers check for an empty set first, since next()
	 * throws on one.
	 */
	private static Entity poll(final Set<Entity> set)
	{
		final Iterator<Entity> it = set.iterator();
		final Entity e = it.next();
		it.remove();
		return e;
	}
}
