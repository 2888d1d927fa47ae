package com.prirevan.engine.core.units;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.eventsystem.EventBus;
import com.prirevan.engine.core.eventsystem.IEventBus;
import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.engine.core.utils.Log;
import com.prirevan.engine.core.utils.Poolable;

import java.util.LinkedList;
import java.util.List;

/**
 * A pooled game object. Geometry lives in public fields. Velocity, physics, rendering and
 * animation requests are published as messages on the entity's own bus and reach whichever
 * listeners subscribed to that header.
 */
public final class Entity implements IEventBus, Poolable
{	
	/**
	 * The type of the entity.
	 */
	public EntityCategory category;
	
	/**
	 * The specific name of the entity.
	 */
	public EntityName name;
	
	/**
	 * The index of the entity.
	 * This index is used to uniquely identify the entity in his category.
	 */
	public int index;
	
	/**
	 * The horizontal position of the entity
	 */
	public float x = 0;
	
	/**
	 * The vertical position of the entity
	 */
	public float y = 0;
	
	/**
	 * The width of the entity.
	 */
	public float width = 0;
	
	/**
	 * The height of the entity.
	 */
	public float height = 0;
	
	/**
	 * Each entity owns its bus, so messages published here reach only this entity's subscribers.
	 */
	private final EventBus eventBus = new EventBus();
	
	/**
	 * onLoad and onUnload visit components in the order they were added.
	 */
	private final List<Component> components = new LinkedList<Component>(); 
	
	/**
	 * Children are registered for removal together with this entity in registerForRemoval.
	 */
	private final List<Entity> children = new LinkedList<Entity>();
	
	/**
	 * Clears only the scalar fields. onUnload empties the components and the bus, and
	 * registerForRemoval empties the children.
	 */
	@Override
	public void reset() 
	{		
		this.category = null;
		
		this.name = null;
		
		this.index = 0;
		
		this.x = 0;
		
		this.y = 0;
		
		this.width = 0;
		
		this.height = 0;
	}
	
	/**
	 * Add a child entity to this entity.
	 * 
	 * @param child
	 */
	public void addChild(final Entity child)
	{
		this.children.add(child);
	}
	
	/**
	 * Remove a child entity from this entity.
	 * 
	 * @param child
	 */
	public void removeChild(final Entity child)
	{
		this.children.remove(child);
	}
	
	@Override
	public String toString() 
	{
		return this.name.toString() + ", " + this.index;
	}

	/**
	 * Update the current position and geometry of the the entity.
	 * 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	public void updateNewPositionAndSize(final float x, final float y, final float width, final float height)
	{
		this.x = x;
		
		this.y = y;
		
		this.width = width;
		
		this.height = height;
	}
	
	/**
	 * Update the current position of the the entity.
	 * 
	 * @param x
	 * @param y
	 */
	public void updateNewPosition(final float x, final float y)
	{
		this.x = x;
		
		this.y = y;
	}
	
	/**  Update the current size of the the entity.
	 * 
	 * @param width
	 * @param height
	 */
	public void updateNewSize(final float width, final float height)
	{
		this.width = width;
		
		this.height = height;
	}
	
	/**
	 * Update new velocity values.
	 * 
	 * @param vx
	 * @param vy
	 */
	public void updateVelocity(final float vx, final float vy)
	{
		// No field of this entity changes here. The velocity takes effect only if a subscriber
		// handles the message.
		EntityMsgUpdateMovement.newMsg(EntityMsgUpdateMovement.UPDATE_VELOCITY, vx, vy).publish(this);
	}
	
	/**
	 * Update new x-axis velocity value.
	 * 
	 * @param vx
	 */
	public void updateVx(final float vx)
	{
		// The unused axis is sent as 0, and the UPDATE_VX header tells the receiver to read only
		// vx.
		EntityMsgUpdateMovement.newMsg(EntityMsgUpdateMovement.UPDATE_VX, vx, 0).publish(this);
	}
	
	/**
	 * Update new y-axis velocity value.
	 * 
	 * @param vy
	 */
	public void updateVy(final float vy)
	{
		EntityMsgUpdateMovement.newMsg(EntityMsgUpdateMovement.UPDATE_VY, 0, vy).publish(this);
	}
	
	
	/**
	 * Apply a new velocity value.
	 * 
	 * @param x
	 * @param y
	 */ 
	public void phyModifyVelocity(final float x, final float y)
	{
		EntityMsgPhysics.newMsg(EntityMsgPhysics.MODIFY_VELOCITY, x, y).publish(this);
	}
	
	/**
	 * Apply a new X axis velocity value.
	 * 
	 * @param x
	 */ 
	public void phyModifyVx(final float x)
	{
		// As with updateVx, the 0 fills the unused slot and the header selects the axis.
		EntityMsgPhysics.newMsg(EntityMsgPhysics.MODIFY_VX, x, 0).publish(this);
	}
	
	/**
	 * Apply a new Y axis velocity value.
	 * 
	 * @param y
	 */ 
	public void phyModifyVy(final float y)
	{
		EntityMsgPhysics.newMsg(EntityMsgPhysics.MODIFY_VY, 0, y).publish(this);
	}
	
	/**
	 * Apply a new angular velocity value.
	 * 
	 * @param angle
	 */ 
	public void phyModifyVa(final float angle)
	{
		EntityMsgPhysics.newMsg(EntityMsgPhysics.MODIFY_VA, angle).publish(this);
	}
	
	/**
	 * Update the gravity scale applied to the entity.
	 * 
	 * @param scale
	 */
	public void phySetGravityScale(final float scale)
	{
		EntityMsgPhysics.newMsg(EntityMsgPhysics.SET_GRAVITY_SCALE, scale).publish(this);
	}
	
	/**
	 * Update the texture that represent the entity.
	 * 
	 * @param region
	 */
	public void setTextureRegion(final TextureRegion region)
	{
		EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_TEXTURE, region).publish(this);
	}
	
	/**
	 * If the entity will be drawn or not.
	 * 
	 * @param visibility
	 */
	public void setVisibility(final boolean visibility)
	{
		if(visibility)
		{
			EntityMsgRendering.newMsg(EntityMsgRendering.ENABLE_RENDERING).publish(this);
		}
		else
		{
			EntityMsgRendering.newMsg(EntityMsgRendering.DISABLE_RENDERING).publish(this);
		}
	}
	
	/**
	 * Play an animation on the entity.
	 * 
	 * @param name
	 * @param isLooping
	 * @param callback
	 */
	public void playAnimation(final String name, boolean isLooping, AnimationComponent.AnimationCallback callback)
	{
		EntityMsgAnimation.newMsg(EntityMsgAnimation.PLAY_ANIMATION, name, isLooping, callback).publish(this);
	}
	
	/**
	 * Add a new component to the entity.
	 * 
	 * @param component
	 */
	public void addComponent(final Component component)
	{
		this.components.add(component);
	}
	
	/**
	 * Remove a component from the entity.
	 * @param component
	 */
	public void removeComponent(final Class<? extends Component> component)
	{
		// If several components match, the last one in the list is removed and released, and
		// earlier matches stay.
		Component match = null;
		
		for(Component c : this.components)
		{
			if(component.isInstance(c))
			{
				match = c;
				
				if(match.entity != null)
				{
					Log.error("Entity", "Try to delete a component when already loaded");
				}
			}
		}
		
		if(match != null)
		{
			// It leaves the list before release, so this entity no longer refers to it once it is
			// back in the pool.
			this.components.remove(match);
			
			EnginePool.release(match);
		}
	}
	
	/**
	 * Unload the component from the entity and update all the managers.
	 * The component will be realeased to the engine pool of components.
	 * 
	 * @param component
	 */
	public void unloadComponent(final Class<? extends Component> component)
	{
		// Precondition: a component of this type is attached, since searchComponent returns null
		// when none is.
		final Component c = this.searchComponent(component);
		
		// The component is notified before it leaves the list and the pool, while its state is
		// still intact.
		c.onUnload();
		
		this.components.remove(c);
		
		EnginePool.release(c);
	}
	
	/**
	 * Return the component of the type that was asked otherwise return null.
	 * 
	 * @param component
	 * @return
	 */
	public Component searchComponent(final Class<? extends Component> component)
	{
		// Returns the first match in insertion order. A subclass instance also matches a search
		// for its superclass type.
		Component found = null;
		
		for(Component c : this.components)
		{
			if(component.isInstance(c)) 
			{ 
				found = c;
				
				break;
			}
		}
		
		return found;
	}
	
	/**
	 * Register itself for creation in the entity manager.
	 */
	public void registerForCreation()
	{
		Engine.entity.createEntity(this);
	}
	
	/**
	 * Register itself for removal in the entity manager.
	 */
	public void registerForRemoval()
	{
		// The entity is registered first, then each child recursively, so one call removes a whole
		// subtree.
		Engine.entity.removeEntity(this);
		
		for(Entity e : this.children)
		{
			e.registerForRemoval();
		}
		
		// Drops the child references so a pooled entity starts its next use with no children.
		this.children.clear();
	}
	
	/**
	 * Notification that the entity was just loaded.
	 */
	public void onLoad()
	{
		for(Component c : this.components)
		{
			c.onLoad(this);
		}
	}
	
	/**
	 * Notification that the entity was just unloaded. 
	 */
	public void onUnload()
	{
		// Each component is unloaded before it is released to the pool.
		for(final Component c : this.components)
		{
			c.onUnload();
			
			EnginePool.release(c);
		} 
		
		// The list is cleared after the loop rather than inside it, because removing from a
		// LinkedList during a for-each throws ConcurrentModificationException.
		this.components.clear();
		
		// The bus is cleared last, after every component has run onUnload.
		this.eventBus.clear();
	}
	
	@Override
	public <T> void subscribe(final Class<? extends MessageHeader<T>> clazz, final T listener)
	{
		this.eventBus.subscribe(clazz, listener);
	}

	@Override
	public <T> void unsubscribe(final Class<? extends MessageHeader<T>> clazz, final T listener) 
	{
		this.eventBus.unsubscribe(clazz, listener);
	}

	@Override
	public <T> void publish(final Message message) 
	{
		this.eventBus.publish(message);
	}
	
	/**
	 * Acquire a new Entity instance with geometry information.
	 * 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @return
	 */
	public static Entity acquire(final float x, final float y, final float width, final float height)
	{
		// Only geometry is set here. The caller still has to set category, name and index.
		final Entity entity = EnginePool.acquire(Entity.class);
		
		entity.x = x;
		
		entity.y = y;
		
		entity.width = width;
		
		entity.height = height;
		
		return entity;
	}
	
	/**
	 * Acquire a new Entity instance sized from a scaled texture region.
	 * 
	 * @param x
	 * @param y
	 * @param region
	 * @param scale
	 * @return
	 */
	public static Entity acquire(final float x, final float y, final TextureRegion region, final Scaleable scale)
	{
		final Entity entity = EnginePool.acquire(Entity.class);
		
		entity.x = x;
		
		entity.y = y;
		
		// Example: a 32x16 region at scale 2 and 0.5 gives width 64 and height 8.
		entity.width = scale.getScaleX() * region.getRegionWidth();
		
		entity.height = scale.getScaleY() * region.getRegionHeight();
		
		return entity;
	}
}
