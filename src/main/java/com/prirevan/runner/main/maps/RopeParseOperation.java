/*
 * Places a rope for each cell routed here, 5 units below the cell position, with one spawner
 * shared by all ropes. The legend is not inspected, so any cell sent to this operation becomes a
 * rope. dispose releases the shared spawner.
 */
package com.prirevan.runner.main.maps;

import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.map.CharMap;
import com.prirevan.engine.core.map.ILegend;
import com.prirevan.engine.core.map.IParseOperation;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.runner.items.hang.FlyRope;

/**
 * Parsing operation for rope spawner. 
 */
public class RopeParseOperation implements IParseOperation {

	private final Spawner spawner;
	private final Vector2 pos = new Vector2();

	
	public RopeParseOperation() {
		spawner = new FlyRope();
	}
	
	@Override
	public void dispose() {
		spawner.dispose();
	}

	@Override
	public void parse(ILegend legend, int x, int y, CharMap map, EntityBuilder builder) {
		map.getPosition(x, y, pos);
		builder.addPlacement(new Placement(pos.x, pos.y - 5, spawner));
	}

}
