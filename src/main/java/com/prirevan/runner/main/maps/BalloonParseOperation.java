package com.prirevan.runner.main.maps;

import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.map.CharMap;
import com.prirevan.engine.core.map.ILegend;
import com.prirevan.engine.core.map.IParseOperation;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.runner.balloon.BalloonSpawner;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.scene.Mirror;

/**
 * Parsing operation for balloon entity - spawner for balloon and mirror.
 * 
 * The operation is coupled to level, because the length of the level is set
 * to the position where the balloon is placed.
 */
public class BalloonParseOperation implements IParseOperation {

	private BalloonSpawner balloon;
	private Mirror mirror;
	private Level parsingLevel;

	private final Vector2 pos = new Vector2();

	public BalloonParseOperation() {
		balloon = new BalloonSpawner();
		mirror = new Mirror();
	}

	@Override
	public void dispose() {
		// The null checks and resets make a second dispose call do nothing.
		if (balloon != null) {
			balloon.dispose();
			balloon = null;
		}

		if (mirror != null) {
			mirror.dispose();
			mirror = null;
		}
	}

	@Override
	public void parse(ILegend newLegend, int x, int y, CharMap map, EntityBuilder builder) {
		Legend legend = (Legend) newLegend;

		switch (legend) {
		case BALLOON:
			map.getPosition(x, y, pos);
			// setParsingLevel must be called before a balloon cell is parsed. Each balloon
			// overwrites the level length, so the last balloon parsed decides it.
			parsingLevel.setLength(pos.x); // level ends where the balloon is placed
			// All balloon placements share one spawner and sit 50 units below the cell position.
			builder.addPlacement(new Placement(pos.x, pos.y-50, balloon));
			break;
		case MIRROR:
			map.getPosition(x, y, pos);
			// The mirror sits 100 units below the cell position.
			builder.addPlacement(new Placement(pos.x, pos.y-100, mirror));
			break;
		default:
			// Only BALLOON and MIRROR may be routed to this operation; any other legend fails
			// here.
			throw new IllegalArgumentException(legend.toString());
		}
	}

	public void setParsingLevel(Level level) {
		this.parsingLevel = level;
	}

}
