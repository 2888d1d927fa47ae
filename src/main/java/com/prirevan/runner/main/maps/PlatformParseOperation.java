/*
 * Turns each horizontal run of PLATFORM cells into one platform placement. Every cell of the run
 * reaches parse, but only the leftmost one measures the run and adds a placement; the others
 * measure zero and add nothing. The run length in cells is converted to world length and passed to
 * the matcher, whose shared result supplies the picture type and scale.
 */
package com.prirevan.runner.main.maps;

import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.map.CharMap;
import com.prirevan.engine.core.map.ILegend;
import com.prirevan.engine.core.map.IParseOperation;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.runner.platform.PlatformSpawner;

/**
 * Parsing operation for platforms.
 * It use matcher to determine which platform will be used.
 */
public class PlatformParseOperation implements IParseOperation {
	private static final String TAG = PlatformParseOperation.class.getSimpleName();
	
	private final Spawner spawner;
	private final PlatformMatcher matcher;
	
	private final Vector2 pos = new Vector2();
	private final PlatformMatcher.Result result = new PlatformMatcher.Result();
	
	public PlatformParseOperation() {
		super();
		spawner = new PlatformSpawner();
		matcher = new PlatformMatcher();
	}

	@Override
	public void parse(ILegend legend, int x, int y, CharMap map, EntityBuilder builder) {
		int length = getPlatformLength(x, y, map);
		
		if (length > 0) {
			builder.addPlacement(createPlacement(x, y, map, length));
		}
	}
	
	// Only the leftmost cell of a platform run yields its length, other cells yield 0
	private int getPlatformLength(int x, int y, CharMap map) {
		int i = 0;
		int length = 0;

		// A cell starts a run only if its left neighbour is not 'x'. Only 'x' extends the run, so
		// a 'y' ends it. In a row "xxx" starting at column 2, column 2 yields 3 and columns 3 and
		// 4 yield 0.
		if (map.get(x - 1, y) != Legend.PLATFORM.get()) {
			// The do-while counts the start cell itself, so a lone platform cell has length 1.
			do {
				i++;
			} while (map.get(x + i, y) == Legend.PLATFORM.get());

			length = i;
		}

		return length;
	}
	
	private Placement createPlacement(int x, int y, CharMap map, int length) {
		float realLength = map.getHorizontalLength(length);
		map.getPosition(x, y, pos);
		// match overwrites the shared result, and its fields are read on the next line before any
		// other parse call can change them.
		matcher.match(realLength, y, map.getHeight(), result);
		
		return new Placement(pos.x, pos.y, spawner, result.scale, result.type);
	}

	@Override
	public void dispose() {
		spawner.dispose();
	}

}
