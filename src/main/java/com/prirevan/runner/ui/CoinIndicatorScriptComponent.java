/*
 * Plays the ui-coins animation on its entity each time it loads, passing true and no callback; it
 * keeps no state, so reset has nothing to clear.
 */
package com.prirevan.runner.ui;

import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class CoinIndicatorScriptComponent extends Component {

    @Override
    public void reset() {

    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);

        entity.playAnimation("ui-coins", true, null);
    }

    public static CoinIndicatorScriptComponent acquire() {
        return EnginePool.acquire(CoinIndicatorScriptComponent.class);
    }
}
