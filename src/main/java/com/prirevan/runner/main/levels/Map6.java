/*
 * Supplies level _6's map as lines read from data/levels/map6, tagged with Level._6.
 */
package com.prirevan.runner.main.levels;

import com.prirevan.runner.main.maps.AbstractMap;

public class Map6 extends AbstractMap {

	@Override
	public String[] getMap() {
		return TextReader.readMap("data/levels/map6");
	}
	
	@Override
	public Object getUserData() {		
		return Level._6;
	}
}
