package com.prirevan.engine.core.units;

import com.badlogic.gdx.physics.box2d.Body;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.utils.EnginePool;

/** This component holds a reference to a box2d body. It will be deleted whenever the entity is unloaded. */
public class Box2DBodyHolderComponent extends Component {
	
	/** the array of bodys */
	private Body[] bodys;

	@Override
	public void reset() {
		bodys = null;
	}
	
	@Override
	public void onUnload() {
		super.onUnload();
		// Every body passed to acquire is destroyed in the world on unload, so none may be
		// destroyed elsewhere or reused afterwards.
		for(Body b : bodys){
			Engine.world.destroyBody(b);
		}
	}

	/** create a component with a given body */
	public static Box2DBodyHolderComponent acquire(Body ... body) {
		Box2DBodyHolderComponent component = EnginePool.acquire(Box2DBodyHolderComponent.class);
		component.bodys = body;
		return component;
	}

}
