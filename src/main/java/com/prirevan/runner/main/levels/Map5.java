/*
 * Supplies level _5's map and tags it with Level._5 as user data.
 */
package com.prirevan.runner.main.levels;

import com.prirevan.runner.main.maps.AbstractMap;

public class Map5 extends AbstractMap {

	private static final String[] map = new String[] {
        "                                                                                          |",
        "               xx                                                                         |",
        "                r                                                                         |",
        "                                                                                          |",
        "                                                                                          |",
        "                                                                                          |",
        "                            xx                                                            |",
        "                         xxx                                                              |",
        "                                                                                          |",
        "                                                                                          |",
        "                                                                                          |",
        "                                                                                          |",
        "                                                                                          |",
        "   s                                                                                      |",
        " xxxxxxxxxxxxx                            xx xxxxxxxxxxxxxx xxxxxxxxxxxxxx xxxxxxxxxxxxxx |",
        "                                                                                          |",
        "                                                                                          |",
        "                                                                                          |",
        "  ooooo  a          a      a     a                                                        |",
        " xxxxxxxxxxxxxx  xxxxxxx xxxx   xx                                                        |",
        "                                                                                          |",
        "                                                                                          |",
        "                                                                                          |",
	};
	
	/**
	 * The rows come from the internal file data/levels/map5 on every call, so each call reads the
	 * file again and returns a new array.
	 */
	@Override
	public  String[] getMap() {
		return TextReader.readMap("data/levels/map5");
	}
	
	@Override
	public Object getUserData() {		
		return Level._5;
	}
		
}
