/*
 * Supplies level _10's map as lines read from data/levels/map10, with Level._10 as user data.
 */
package com.prirevan.runner.main.levels;

import com.prirevan.runner.main.maps.AbstractMap;

public class Map10 extends AbstractMap {

	@Override
	public String[] getMap() {
		return TextReader.readMap("data/levels/map10");
	}
	
	@Override
	public Object getUserData() {		
		return Level._10;
	}

}
