/*
 * Pooled component that gives its entity a custom origin when it loads, by publishing an
 * UPDATE_ORIGIN rendering message with HugCover's ORIGIN_X and ORIGIN_Y. It keeps no fields, so
 * reset has nothing to clear.
 */
package com.prirevan.runner.actor;

import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgRendering;
import com.prirevan.engine.core.units.OriginType;
import com.prirevan.engine.core.utils.EnginePool;

public class HugCoverScriptComponent extends Component{
	
	public HugCoverScriptComponent(){
		
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_ORIGIN, 
								  OriginType.CUSTOM, 
								  HugCover.ORIGIN_X, 
								  HugCover.ORIGIN_Y).publish(entity);
	}

	@Override
	public void reset() { }
	
	/**
	 * Takes an instance from EnginePool rather than constructing one; HugCover uses this when
	 * spawning.
	 */
	public static HugCoverScriptComponent acquire(){
		return EnginePool.acquire(HugCoverScriptComponent.class);
	}

}
