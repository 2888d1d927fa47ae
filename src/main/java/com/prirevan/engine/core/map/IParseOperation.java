package com.prirevan.engine.core.map;

import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;

/**
 * An operation that can be used to create an object. For example, after a certain map letter has been parsed, in order to create the left border of
 * the map, this operation might be applied
 */
public interface IParseOperation extends Disposable {
	/**
	 * Parses an ASCII map
	 *
	 * @param legend  The defined item in the ASCII map
	 * @param x       The x position on the ASCII map
	 * @param y       The y position on the ASCII map
	 * @param charMap A container which represents the ascii map
	 * @param builder A builder for creating entity layouts
	 */
	public void parse(ILegend legend, int x, int y, CharMap charMap, EntityBuilder builder);
}
