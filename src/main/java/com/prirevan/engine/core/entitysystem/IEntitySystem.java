package com.prirevan.engine.core.entitysystem;

import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityCategory;
import com.prirevan.engine.core.units.EntityName;

/**
 * Owns the live entities. Creation and removal are deferred to update(), so they are safe to
 * request from scripts, tween callbacks and contact callbacks.
 */
public interface IEntitySystem extends IUpdatable
{
	/**
	 * Queues the entity; it is loaded at the next update. Use Entity.registerForCreation().
	 */
	public void createEntity(Entity entity);

	/**
	 * Queues the entity; it is unloaded and released to the pool at the next update, after the
	 * pending creations. Asking twice, or for an entity still waiting for creation, is allowed.
	 * Use Entity.registerForRemoval().
	 */
	public void removeEntity(Entity entity);

	/**
	 * Unloads and releases every entity now, pending ones included, and clears both queues.
	 */
	public void recycleAll();

	/**
	 * @param index
	 * The entity's index, or -1 for any
	 * @return
	 * The first live entity with this name and index, or null
	 */
	public Entity getEntity(EntityName name, int index);

	/**
	 * Registers every live entity of one of these categories for removal.
	 */
	public void clearEntityByCategory(EntityCategory... categories);
}
