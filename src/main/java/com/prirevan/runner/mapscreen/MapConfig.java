/*
 * Lists what the map screen spawns, in order: background, blinking route, the back-key handler
 * that returns to the front page, the director, and the coin picture, number and caption. The x
 * positions given here for the number and the caption are overwritten when the number's script
 * lays them out on SHOW_COIN.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.IScreenConfig;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.runner.frontpage.ReturnToFrontpageBackkeyHandler;

public class MapConfig implements IScreenConfig {
    @Override
    public EntityBuilder getBuilder(IScreenConfigName config) {
        // The config name argument is not used, so every call returns a new builder with the same
        // layout.
        EntityBuilder builder = new EntityBuilder();
        builder.addPlacement(new Placement(0, 0, new MapBackground()));
        builder.addPlacement(new Placement(0, 0, new MapRoute()));
        builder.addPlacement(new Placement(0, 0, new ReturnToFrontpageBackkeyHandler()));
        builder.addPlacement(new Placement(0, 0, new MapDirector()));

        builder.addPlacement(new Placement(250, 87, new MapCoinsPicture()));
        builder.addPlacement(new Placement(100, 105, new MapCoinsTextNumber()));
        builder.addPlacement(new Placement(400, 105, new MapCoinsText()));

        return builder;
    }

    @Override
    public void dispose() {

    }
}
