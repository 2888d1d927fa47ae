/*
 * Pooled component that starts the looping 'firewood' animation when it is loaded onto an entity;
 * it carries no per-instance state, so reset has nothing to do.
 */
package com.prirevan.runner.items.ground;

import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class FirewoodScriptComponent extends Component {
    @Override
    public void reset() {}
    @Override
    public void onLoad( Entity entity ) {
        super.onLoad( entity );
        entity.playAnimation( "firewood", true, null );
    }
    public static FirewoodScriptComponent acquire() {
        return EnginePool.acquire( FirewoodScriptComponent.class );
    }
}
