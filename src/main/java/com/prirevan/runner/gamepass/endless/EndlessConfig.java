/*
 * Lays out the endless result screen: background, congratulations banner, cup, and the distance
 * label and number side by side. It also places the director that runs the show/hide sequence and
 * the back-key handler, neither of which needs a position.
 */
package com.prirevan.runner.gamepass.endless;

import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.IScreenConfig;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.runner.frontpage.ReturnToFrontpageBackkeyHandler;
import com.prirevan.runner.gamepass.GamePassBackground;

public class EndlessConfig implements IScreenConfig {

    public EndlessConfig() {
    }

    @Override
    public EntityBuilder getBuilder(IScreenConfigName name) {
        final EntityBuilder builder = new EntityBuilder();

        builder.addPlacement(new Placement(0, 0, new GamePassBackground()));

        // Coordinates are in screen units; the label and number x values below are later replaced
        // when the number's script centres the pair.
        builder.addPlacement(new Placement(160, 388, new EndlessCongratulations()));

        builder.addPlacement(new Placement(310, 180, new EndlessCup()));

        int y = 130;
        // The label is placed before the number because the number's script reads the label entity
        // stored by EndlessDistanceText.spawn; keep this order.
        builder.addPlacement(new Placement(200, y, new EndlessDistanceText()));
        builder.addPlacement(new Placement(400, y, new EndlessDistanceNumber()));

        builder.addPlacement(new Placement(0, 0, new EndlessDirector()));
        builder.addPlacement(new Placement(0, 0, new ReturnToFrontpageBackkeyHandler()));

        return builder;
    }

    @Override
    public void dispose() {
    }
}
