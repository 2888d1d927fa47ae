/*
 * Keeps the entity this component is attached to at a fixed offset from another entity on every
 * script tick, registering with the script ticker on load and deregistering on unload.
 */
package com.prirevan.engine.core.units;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.utils.EnginePool;

public class FollowingScriptComponent extends Component implements IUpdatable
{
	private Entity parent;
	
	float offsetX;
	
	float offsetY;
	
	@Override
	public void reset() 
	{
		this.offsetX = 0;
		
		this.offsetY = 0;
	}
	
	@Override
	public void onLoad(final Entity entity)
	{
		super.onLoad(entity);
		
		Engine.script.registerTick(this);
	}
	
	@Override
	public void onUnload() 
	{
		super.onUnload();
		
		Engine.script.deRegisterTick(this);
	}
	
	public static FollowingScriptComponent acquire(final Entity parent, final float offsetX, final float offsetY)
	{
		final FollowingScriptComponent scriptComponent = EnginePool.acquire(FollowingScriptComponent.class);
		
		scriptComponent.parent = parent;
		
		scriptComponent.offsetX = offsetX;
		
		scriptComponent.offsetY = offsetY;
		
		return scriptComponent;
	}

	@Override
	public void update(float delta) 
	{	
		// Copies the parent position plus offsets: a parent at (100, 50) with offsets (10, -5)
		// puts this entity at (110, 45).
		this.entity.x = this.parent.x + this.offsetX;
		
		this.entity.y = this.parent.y + this.offsetY;
	}
}
