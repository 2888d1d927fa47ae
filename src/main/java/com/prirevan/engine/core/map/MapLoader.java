package com.prirevan.engine.core.map;

import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The main class for map parsing.  In order to load a map, use {@link MapLoader#parseMap(IAsciiMap)}
 */
public class MapLoader implements Disposable {
	/**
	 * The parsed {@link CharMap}
	 */
	private CharMap charMap;
	/**
	 * The map of {@link ILegend} to an {@link IParseOperation} used to parse its {@link com.prirevan.engine.core.map.CharMap} map value
	 */
	private final Map<ILegend, IParseOperation> operationMap = new HashMap<ILegend, IParseOperation>();

	/**
	 * Parses an IAsciiMap, using the given {@link #operationMap} to create a layout of {@link com.prirevan.engine.core.units.Entity}
	 *
	 * @param map {@link IAsciiMap}
	 * @return a populated {@link EntityBuilder}, from which a {@link com.prirevan.engine.core.units.EntityLayout} definition for every location
	 */
	public EntityBuilder parseMap(IAsciiMap map) {
		// The field is replaced on every call and keeps only the most recent map.
		this.charMap = new CharMap(map);

		// The builder gets the element width times the vertical spacing. For example, 20 columns
		// at a spacing of 32 gives 640.
		EntityBuilder builder = new EntityBuilder(charMap.getWidth() * charMap.getVerticalSpacing());

		int width = charMap.getWidth();
		int height = charMap.getHeight();

		//run through each legend
		for (int x = 0; x < width; x++) {
			// Columns are the outer loop, so operations see the map column by column, top row
			// first within each column.
			for (int y = 0; y < height; y++) {
				char c = charMap.get(x, y);

				ILegend legend = map.char2Legend(c);
				// Lookup relies on the legend's equals and hashCode. A legend with no registered
				// operation gives null, and the next call throws, so map ignored characters to a
				// NoOpOperation.
				IParseOperation op = operationMap.get(legend);

				op.parse(legend, x, y, this.charMap, builder);
			}
		}

        // This is called once, after every cell has been parsed.
        builder.finishLayout();

		return builder;
	}

	/**
	 * Adds an {@link IParseOperation} for a corresponding {@link com.prirevan.engine.core.map.ILegend}
	 *
	 * @param legend  The legend attached to the {@link com.prirevan.engine.core.map.CharMap} map
	 * @param operation {@link IParseOperation}
	 */
	public void addOperation(ILegend legend, IParseOperation operation) {
		// Each legend has one operation. Registering a legend again replaces its operation without
		// disposing the old one.
		operationMap.put(legend, operation);
	}

	@Override
	public void dispose() {
		Collection<IParseOperation> ops = operationMap.values();
		// An operation registered under several legends is disposed once per registration. The map
		// itself is not cleared.
		for(IParseOperation op : ops) {
			op.dispose();
		}
	}
}
