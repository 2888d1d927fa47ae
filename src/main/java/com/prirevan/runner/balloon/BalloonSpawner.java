/*
 * Spawns a fixed cluster of seven coloured balloons through one shared Balloon instance whenever
 * the current level is not ENDLESS; in ENDLESS nothing is placed. Callers always get null back,
 * because no single entity stands for the cluster.
 */
package com.prirevan.runner.balloon;

import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.score.LevelInfo;

/**
 * Class used as spawner for a list of balloons
 */
public class BalloonSpawner implements Spawner {
	/**
	 * One Balloon reused for every placement; each spawn call on it gets its own position and
	 * colour type.
	 */
	private final Balloon balloon= new Balloon();
	@Override
	public void dispose() {
		// not for a spawner
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scaling,
			SpawnType spawnType) {
		if (LevelInfo.getInstance().currentLevel != Level.ENDLESS) {
			float offset = 10;
			balloon.spawn(x, y, scaling, Balloon.Type.LIGHT_GREEN);
			// x advances by 10 after each balloon, so with x = 0 the first five land at 0, 10, 20,
			// 30 and 40, with purple 4 units lower.
			x += offset;
			balloon.spawn(x, y, scaling, Balloon.Type.DARK_GREEN);
			x += offset;
			balloon.spawn(x, y, scaling, Balloon.Type.YELLOW);
			x += offset;
			balloon.spawn(x, y - 4, scaling, Balloon.Type.PURPLE);
			x += offset;
			balloon.spawn(x, y, scaling, Balloon.Type.RED);
			x += offset;
			// x is 50 here, so with x = 0 at the start pink lands at (63, y + 17) and blue at (50,
			// y - 60).
			balloon.spawn(x + 13, y + 17, scaling, Balloon.Type.PINK);
			balloon.spawn(x + offset - 10, y - 60, scaling, Balloon.Type.BLUE);
		}
		return null;
	}

}
