/*
 * Pooled component that starts the looping 'crab' animation when it is loaded onto an entity; it
 * keeps no fields, so reset has nothing to clear.
 */
package com.prirevan.runner.items.ground;

import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class CrabScriptComponent extends Component {
    @Override
    public void reset() {}
    @Override
    public void onLoad( Entity entity ) {
        super.onLoad( entity );
        entity.playAnimation( "crab", true, null );
    }
    public static CrabScriptComponent acquire() {
        return EnginePool.acquire( CrabScriptComponent.class );
    }
}
