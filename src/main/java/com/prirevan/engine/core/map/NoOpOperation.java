package com.prirevan.engine.core.map;

import com.prirevan.engine.core.spawnsystem.EntityBuilder;

/**
 * A dummy operation that does nothing
 */
public class NoOpOperation implements IParseOperation {
	/**
	 * Register this for legends that should produce nothing, because legends without an operation
	 * fail parsing.
	 */
	@Override
	public void parse(ILegend legend, int x, int y, CharMap map, EntityBuilder builder) {

    }

	@Override
	public void dispose() {
		//Do nothing
	}
}
