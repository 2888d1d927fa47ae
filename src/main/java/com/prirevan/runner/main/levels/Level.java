/*
 * Lists the ten numbered levels and ENDLESS, each tied to its map and season. Declaration order
 * defines the int value and the next and previous links. Length is mutable, is set from outside,
 * and stays 0 until setLength is called.
 */
package com.prirevan.runner.main.levels;

import com.prirevan.engine.core.map.IAsciiMap;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.runner.main.season.Season;

public enum Level implements IScreenConfigName {
	_1(new Map1(), Season.AUTUMN), _2(new Map2(), Season.SPRING), 
	_3(new Map3(), Season.SUMMER), _4(new Map4(), Season.AUTUMN),
	_5(new Map5(), Season.SPRING), _6(new Map6(), Season.SUMMER),
	_7(new Map7(), Season.AUTUMN), _8(new Map8(), Season.SPRING),
	_9(new Map9(), Season.SUMMER), _10(new Map10(), Season.AUTUMN),
	ENDLESS(new MapEndless(), Season.SPRING);
	
	Level(IAsciiMap map, Season season) {
		this.map = map;
		this.season = season;
	}

	private final IAsciiMap map;
	private final Season season;
	private float length;
	
	public IAsciiMap getMap() {
		return map;
	}
	
	public void setLength(float length) {
		this.length = length;
	}
	
	public float getLength() {
		return length;
	}
	
	/**
	 * Relies on declaration order: _10 leads to ENDLESS, and ENDLESS returns null.
	 */
	public Level getNext() {
		if (this == ENDLESS) {
			return null;
		}
		return values()[ordinal() + 1];
	}
	
	public Season getSeason() {
		return season;
	}
	
	public int getIntValue() {
		return ordinal();
	}
	
	/**
	 * A value outside 0 to 10 throws ArrayIndexOutOfBoundsException.
	 */
	public static Level fromIntValue(int value) {
		return values()[value];
	}

	/**
	 * _1 has no previous level and returns null.
	 */
	public Level getPrevious() {
		if (this == _1) {
			return null;
		}
		return values()[ordinal() - 1];		
	}
}
