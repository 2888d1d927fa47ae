/*
 * Pooled component that, on load, passes -0.4 to phyModifyVx and 3 to phyModifyVa, so the ball
 * moves along negative x while turning; it has no fields, so reset is empty.
 */
package com.prirevan.runner.items.ground;

import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class LeatherBallScriptComponent extends Component {
    @Override
    public void reset() {}
    @Override
    public void onLoad( Entity entity ) {
        super.onLoad( entity );
        entity.phyModifyVx( -0.4f );
        entity.phyModifyVa( 3f );
    }
    public static LeatherBallScriptComponent acquire() {
        return EnginePool.acquire( LeatherBallScriptComponent.class );
    }
}
