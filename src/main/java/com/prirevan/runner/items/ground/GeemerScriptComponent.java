/*
 * Pooled component that, on load, starts the looping 'geemer' animation and passes VX as the
 * horizontal value and 0 as the vertical value to phyModifyVelocity; it holds no per-instance
 * state, so reset is empty.
 */
package com.prirevan.runner.items.ground;

import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class GeemerScriptComponent extends Component {

    private final static float VX = -0.03f;

    @Override
    public void reset() {}

    @Override
    public void onLoad( Entity entity ) {
        super.onLoad( entity );
        entity.playAnimation( "geemer", true, null );
        entity.phyModifyVelocity( VX, 0f );
    }

    public static GeemerScriptComponent acquire() {
        return EnginePool.acquire( GeemerScriptComponent.class );
    }
}
