/*
 * Pooled component that, once loaded onto an entity, starts the 'eye' animation looping; with no
 * fields to restore, reset is empty.
 */
package com.prirevan.runner.items.ground;

import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class EyeScriptComponent extends Component {
    @Override
    public void reset() {}
    @Override
    public void onLoad( Entity entity ) {
        super.onLoad( entity );
        entity.playAnimation( "eye", true, null );
    }
    public static EyeScriptComponent acquire() {
        return EnginePool.acquire( EyeScriptComponent.class );
    }
}
