/*
 * Turns a level's ASCII map into an EntityBuilder. The constructor registers one parse operation
 * with the MapLoader for each Legend symbol. Symbols of one kind share a single operation
 * instance: every item symbol uses one item parser, the three special platform symbols use one
 * parser, balloon and mirror use one parser, and the two swipe symbols use one instruction parser.
 * getBuilder casts the config name to a Level, gives that level to the balloon parser and then has
 * the loader parse the level's map. dispose releases the loader and sets it to null.
 */
package com.prirevan.runner.main;

import com.prirevan.engine.core.map.IParseOperation;
import com.prirevan.engine.core.map.MapLoader;
import com.prirevan.engine.core.map.NoOpOperation;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.IScreenConfig;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.main.maps.BalloonParseOperation;
import com.prirevan.runner.main.maps.InstructionParseOperation;
import com.prirevan.runner.main.maps.ItemParseOperation;
import com.prirevan.runner.main.maps.Legend;
import com.prirevan.runner.main.maps.PlatformParseOperation;
import com.prirevan.runner.main.maps.RopeParseOperation;
import com.prirevan.runner.main.maps.SpecialPlatformParseOperation;
import com.prirevan.runner.main.maps.StageBoardParseOperation;

public class MainScreenConfig implements IScreenConfig {
	private MapLoader loader;
	/**
	 * This parser is a field, not a local, because getBuilder must give it the current level
	 * before each parse.
	 */
	private final BalloonParseOperation balloonParseOperation = new BalloonParseOperation();

	public MainScreenConfig() {
		loader = new MapLoader();
		
		loader.addOperation(Legend.PLATFORM, new PlatformParseOperation());
		IParseOperation parseItemOperation = new ItemParseOperation();
		loader.addOperation(Legend.COIN, parseItemOperation);
		loader.addOperation(Legend.CRYSTAL, parseItemOperation);
		loader.addOperation(Legend.UP_1, parseItemOperation);
		loader.addOperation(Legend.UP_2, parseItemOperation);
		loader.addOperation(Legend.UP_3, parseItemOperation);
		loader.addOperation(Legend.UP_4, parseItemOperation);
		loader.addOperation(Legend.UP_5, parseItemOperation);
		loader.addOperation(Legend.DOWN_1, parseItemOperation);
		loader.addOperation(Legend.DOWN_2, parseItemOperation);
		loader.addOperation(Legend.DOWN_3, parseItemOperation);
		loader.addOperation(Legend.DOWN_4, parseItemOperation);
		
		loader.addOperation(Legend.STAGE_BOARD, new StageBoardParseOperation());
		
		IParseOperation specialPlatformParseOperation = new SpecialPlatformParseOperation();
		loader.addOperation(Legend.PLATFORM_CONNECT, specialPlatformParseOperation);
		loader.addOperation(Legend.PLATFORM_SEASAW, specialPlatformParseOperation);
		loader.addOperation(Legend.PLATFORM_FLOAT, specialPlatformParseOperation);
		
		loader.addOperation(Legend.BALLOON, balloonParseOperation);
		loader.addOperation(Legend.MIRROR, balloonParseOperation);
		
		loader.addOperation(Legend.ROPE, new RopeParseOperation());
		IParseOperation instructionParseOperation = new InstructionParseOperation();
		loader.addOperation(Legend.SWIPE_SLIP, instructionParseOperation);
		loader.addOperation(Legend.SWIPE_UP, instructionParseOperation);
		
		// The NULL legend is mapped to a no-op, so that symbol produces nothing when parsed.
		loader.addOperation(Legend.NULL, new NoOpOperation());
	}
	
	@Override
	public void dispose() {
		// The null check makes any later call to dispose do nothing.
		if (loader != null) {
			loader.dispose();
			loader = null;
		}
	}
	
	@Override
	public EntityBuilder getBuilder(IScreenConfigName levelConfig) {
		// The level config must be a Level, or this cast throws ClassCastException.
		Level level = (Level)levelConfig;
		// The parsing level has to be set before parseMap runs, so that the balloon and mirror
		// symbols are parsed for this level.
		balloonParseOperation.setParsingLevel(level);
		return loader.parseMap(level.getMap());
	}

}
