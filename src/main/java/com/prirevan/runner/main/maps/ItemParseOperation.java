/*
 * Converts item cells into placements, one per cell, shifted down from the cell position by the
 * map's horizontal spacing. Coins and crystals sit 60 units higher than other items and use their
 * own spawners, which share one animation updater. Every other legend goes to the generic item
 * spawner, which receives the legend as its spawn type. All four objects are collected in a list
 * at construction, so dispose releases them together.
 */
package com.prirevan.runner.main.maps;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.map.CharMap;
import com.prirevan.engine.core.map.ILegend;
import com.prirevan.engine.core.map.IParseOperation;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.runner.items.AnimationGlobalUpdater;
import com.prirevan.runner.items.Coin;
import com.prirevan.runner.items.Crystal;
import com.prirevan.runner.items.ItemSpawner;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsing operation for items.<br>
 * Coins and crystals are animated and have their own spawners sharing one global updater,
 * all other items use the generic item spawner.
 */
public class ItemParseOperation implements IParseOperation {

	/**
	 * One updater instance is handed to both animated spawners.
	 */
	private final AnimationGlobalUpdater globalUpdater = new AnimationGlobalUpdater(4);
	private final Spawner coin = new Coin(globalUpdater);
	private final Spawner crystal = new Crystal(globalUpdater);
	private final Spawner itemSpawner = new ItemSpawner();
	
	private final Vector2 pos = new Vector2();
	private final List<Disposable> disposables = new ArrayList<Disposable>();
	
	public ItemParseOperation() {
		disposables.add(coin);
		disposables.add(crystal);
		disposables.add(itemSpawner);
		disposables.add(globalUpdater);
	}

	@Override
	public void parse(ILegend newLegend, int x, int y, CharMap map, EntityBuilder builder) {
		// The position is read before the switch because every branch, including default, needs
		// it.
		map.getPosition(x, y, pos);
		
		Legend legend = (Legend) newLegend;
		switch (legend) {
		case COIN:
			// With a spacing of 70, a coin on a cell whose y position is 500 is placed at 500 - 70
			// + 60 = 490.
			builder.addPlacement(new Placement(pos.x, pos.y-map.getHorizontalSpacing()+60, coin, Scale.NO_SCALE));
			break;
		case CRYSTAL:
			builder.addPlacement(new Placement(pos.x, pos.y-map.getHorizontalSpacing()+60, crystal, Scale.NO_SCALE));
			break;
		default:
			// The legend is passed as the spawn type. Nothing throws here, so any legend routed to
			// this operation that is not COIN or CRYSTAL, NULL included, becomes a generic item.
			builder.addPlacement(new Placement(pos.x, pos.y-map.getHorizontalSpacing(), itemSpawner, Scale.NO_SCALE, legend));
			break;
		}
	}

	@Override
	public void dispose() {
		for (Disposable d : disposables) {
			d.dispose();
		}
		// Clearing the list makes a second dispose call do nothing instead of disposing the
		// spawners again.
		disposables.clear();
	}

}
