/*
 * Supplies level _3's map as lines read from data/levels/map3, tagged with Level._3.
 */
package com.prirevan.runner.main.levels;

import com.prirevan.runner.main.maps.AbstractMap;

public class Map3 extends AbstractMap {
	@Override
	public String[] getMap() {
		return TextReader.readMap("data/levels/map3");
	}
	
	@Override
	public Object getUserData() {
		return Level._3;
	}
}
