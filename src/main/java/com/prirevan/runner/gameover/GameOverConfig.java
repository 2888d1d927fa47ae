/*
 * Lists what the game-over configuration places and where: the save-me scene, the game-over title,
 * retry and menu buttons, a WolfStand and a back-key handler. getBuilder ignores its id and
 * returns a fresh EntityBuilder on each call.
 */
package com.prirevan.runner.gameover;

import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.IScreenConfig;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.runner.frontpage.ReturnToFrontpageBackkeyHandler;

public class GameOverConfig implements IScreenConfig{

	@Override
	public EntityBuilder getBuilder(IScreenConfigName id) {
		EntityBuilder builder = new EntityBuilder();
		
		// SavemeBackground, Saveme and SavemeBackgroundDown all use the ACTOR layer. The bottom
		// strip that covers the actor is added after Saveme in this list.
		builder.addPlacement(new Placement(0, 0, new SavemeBackground()));
		builder.addPlacement(new Placement(340, 75, new Saveme()));		
		builder.addPlacement(new Placement(0, 0, new SavemeBackgroundDown()));
		builder.addPlacement(new Placement(240, 225, new GameOverText()));
				
		builder.addPlacement(new Placement(590, 20, new ButtonRetry()));
		builder.addPlacement(new Placement(25, 20, new ButtonMenu()));
	
		builder.addPlacement(new Placement(124, 286, new WolfStand()));
		
		builder.addPlacement(new Placement(0, 0, new ReturnToFrontpageBackkeyHandler()));

		return builder;
	}

	@Override
	public void dispose() {
	}

}
