/*
 * Builds the entity layout of the level-pass screen. getBuilder returns a new EntityBuilder
 * whatever config name is asked for. It fills the builder with placements that pair screen
 * coordinates with spawners: the background, congratulation banner, coin counter pieces, cup and
 * "beat all" banner. Last come the director that sequences the screen and the back-key handler.
 */
package com.prirevan.runner.gamepass;

import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.IScreenConfig;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.runner.frontpage.ReturnToFrontpageBackkeyHandler;
import com.prirevan.runner.gamepass.coins.PassCoinsNumberCurrent;
import com.prirevan.runner.gamepass.coins.PassCoinsPicture;
import com.prirevan.runner.gamepass.coins.PassCoinsTextCoin;
import com.prirevan.runner.gamepass.coins.PassCoinsTextPlus;
import com.prirevan.runner.gamepass.cup.PassCup;
import com.prirevan.runner.gamepass.cup.PassYouBeatAll;

public class GamePassConfig implements IScreenConfig {
	/**
	 * Shared y for the coin row; the coin picture sits 22 below it.
	 */
	public static final int LIVES_Y = 140;

	@Override
	public EntityBuilder getBuilder(final IScreenConfigName screenConfigName) {
		EntityBuilder builder = new EntityBuilder();
		builder.addPlacement(new Placement(0, 0, new GamePassBackground()));
		builder.addPlacement(new Placement(160, 388, new PassCongratulations()));

		// 260 - 10 gives x 250, and LIVES_Y - 22 gives y 118.
		builder.addPlacement(new Placement(260 - 10, LIVES_Y - 22, new PassCoinsPicture()));
		// Unlike the other coin pieces, this one uses y 150 rather than LIVES_Y.
		builder.addPlacement(new Placement(150, 150, new PassCoinsTextPlus()));
		builder.addPlacement(new Placement(400, LIVES_Y, new PassCoinsTextCoin()));
		builder.addPlacement(new Placement(200, LIVES_Y, new PassCoinsNumberCurrent()));

		builder.addPlacement(new Placement(310, 120, new PassCup()));
		builder.addPlacement(new Placement(89, 330, new PassYouBeatAll()));

		builder.addPlacement(new Placement(0, 0, new GamePassDirector()));
		builder.addPlacement(new Placement(0, 0, new ReturnToFrontpageBackkeyHandler()));
		return builder;
	}

	@Override
	public void dispose() {
	}
}
