/*
 * Turns SWIPE_UP and SWIPE_SLIP map cells into placements at the cell's map position, with one
 * spawner per gesture kind; any other legend throws IllegalArgumentException.
 */
package com.prirevan.runner.main.maps;

import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.map.CharMap;
import com.prirevan.engine.core.map.ILegend;
import com.prirevan.engine.core.map.IParseOperation;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.runner.ui.SwipeJump;
import com.prirevan.runner.ui.SwipeSlide;

/**
 * Parsing operation for instruction entities, currently supported only jump and slideslip.
 */
public class InstructionParseOperation implements IParseOperation {
	
	/**
	 * Each spawner instance is reused for every placement of its kind, so all swipe-up hints on a
	 * map share one spawner.
	 */
	private final Spawner swipeJump = new SwipeJump();
	private final Spawner swipeSlip = new SwipeSlide();
	
	private final Vector2 pos = new Vector2();
	
	@Override
	public void dispose() {
	}

	@Override
	public void parse(ILegend newLegend, int x, int y, CharMap map, EntityBuilder builder) {
		// The cast assumes the map's legends are Legend values; another ILegend implementation
		// throws ClassCastException here.
		Legend legend = (Legend) newLegend;
		
		switch (legend) {
			case SWIPE_UP:
					// The coordinates go into the Placement as floats, so reusing pos on later
					// calls does not move earlier placements.
					map.getPosition(x, y, pos);
					builder.addPlacement(new Placement(pos.x, pos.y, swipeJump));
					break;
			case SWIPE_SLIP:
					map.getPosition(x, y, pos);
					builder.addPlacement(new Placement(pos.x, pos.y, swipeSlip));
					break;
			default:
				throw new IllegalArgumentException(legend.toString());
		}
	}

}
