/*
 * Pooled component that starts the looping 'eatter' animation when it is loaded onto an entity; it
 * holds no state, so reset is left empty.
 */
package com.prirevan.runner.items.ground;

import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class EatterScriptComponent extends Component {
    @Override
    public void reset() {}
    @Override
    public void onLoad( Entity entity ) {
        super.onLoad( entity );
        entity.playAnimation( "eatter", true, null );
    }
    public static EatterScriptComponent acquire() {
        return EnginePool.acquire( EatterScriptComponent.class );
    }
}
