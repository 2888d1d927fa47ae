/*
 * Supplies the ENDLESS level's map from an in-code grid instead of a file, tagged with
 * Level.ENDLESS.
 */
package com.prirevan.runner.main.levels;

import com.prirevan.runner.main.maps.AbstractMap;

public class MapEndless extends AbstractMap {

	/**
	 * Each row is the same width and ends with '|'.
	 */
	private static final String[] map = {
        "                                  |",
        "                                  |",
        "                                  |",
        "       1 2 a b     xxxxxxx        |",
        " xxxxxxxxxxxxxx                   |",
        "     3  4                         |",
        "                   xxxxxxx   xxxx |",
        "                                  |",
        "  ooooo                           |",
        " xxxxxxxxxxxxxx  xxxxxxx xxxx   xx|",
        "                                  |",
        "                                  |",
        "                                  |",
	};
	
	/**
	 * Returns the same static array on every call, so any change a caller makes to it shows up in
	 * later calls.
	 */
	@Override
	public String[] getMap() {
		return map;
	}
	
	@Override
	public Object getUserData() {
		return Level.ENDLESS;
	}
	
}
