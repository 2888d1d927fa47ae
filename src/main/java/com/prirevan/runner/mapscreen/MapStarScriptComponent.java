/*
 * Decides at load time whether a star slot shows full or empty, and removes the star from the
 * screen when HIDE_COIN arrives.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.director.DirectableScriptComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.PassStar;

public class MapStarScriptComponent extends DirectableScriptComponent<MapAction> {

    private int stars;
    private PassStar.Type type;

    @Override
    public void reset() {
        type = null;
        stars = 0;
    }

    @Override
    protected void onStartPlayMsg(MapAction message) {
        switch (message){
            case HIDE_COIN:
                entity.registerForRemoval();
                break;
        }
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        // Slots are compared by ordinal. With stars = 2, types of ordinal 0 and 1 stay full, while
        // ordinal 2 and above switch to the empty texture. type must already be set by acquire,
        // because a null type would fail here.
        if(type.ordinal() >= stars){
            entity.setTextureRegion(Assets.getTextureRegion("pass-star-empty"));
        }
    }

    public static MapStarScriptComponent acquire(PassStar.Type type, int stars){
        MapStarScriptComponent starComponent = EnginePool.acquire(MapStarScriptComponent.class);
        starComponent.type = type;
        starComponent.stars = stars;
        return starComponent;
    }
}
