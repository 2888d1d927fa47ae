/*
 * Builds the layout for an endless start screen. Background, back-key handler and director sit at
 * the origin, followed by a collect line and a row of star and heart figures.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.IScreenConfig;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.frontpage.ReturnToFrontpageBackkeyHandler;
import com.prirevan.runner.gamepass.GamePassBackground;

public class EndlessStartConfig implements IScreenConfig {

	@Override
	public EntityBuilder getBuilder(IScreenConfigName configName) {
		// A new builder is made on each call and configName is never read, so every name gets the
		// same layout.
		EntityBuilder builder = new EntityBuilder();

		builder.addPlacement(new Placement(0, 0, new GamePassBackground()));
		builder.addPlacement(new Placement(0, 0, new ReturnToFrontpageBackkeyHandler()));
		builder.addPlacement(new Placement(0, 0, new EndlessStartDirector()));

		builder.addPlacement(new Placement(180, 155, new HeartTextCollect()));
		// Star picture at half scale, placed just left of the multiply text at (228, 235).
		builder.addPlacement(new Placement(165, 222, new EndlessStarPic(), Scale.SCALE_0_POINT_5));
		builder.addPlacement(new Placement(228, 235, new HeartTextMultiply()));

		builder.addPlacement(new Placement(265, 225, new TotalStarNumber()));
		builder.addPlacement(new Placement(500, 225, new HeartTextPlus()));
		builder.addPlacement(new Placement(600, 225, new HeartNumber()));
		builder.addPlacement(new Placement(700, 225, new HeartTextLives()));
		return builder;
	}

	@Override
	public void dispose() {
	}

}
