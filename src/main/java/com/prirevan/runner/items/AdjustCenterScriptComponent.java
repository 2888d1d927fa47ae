/*
 * When loaded onto an entity, this component sends that entity a rendering message that sets its
 * origin to bottom-left. That matches how BasePhysicsModule places shapes, with the body position
 * at the shape's lower-left corner.
 */
package com.prirevan.runner.items;

import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgRendering;
import com.prirevan.engine.core.units.OriginType;
import com.prirevan.engine.core.utils.EnginePool;

public class AdjustCenterScriptComponent extends Component
{
	@Override
	public void onLoad(Entity entity)
	{
		super.onLoad(entity);

		EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_ORIGIN, OriginType.BOTTOM_LEFT).publish(entity);
	}

	/**
	 * There is no per-instance state, so reset has nothing to clear before the component goes back
	 * to the pool.
	 */
	@Override
	public void reset()
	{
	}

	public static AdjustCenterScriptComponent acquire()
	{
		return EnginePool.acquire(AdjustCenterScriptComponent.class);
	}
}
