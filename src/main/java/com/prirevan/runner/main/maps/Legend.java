/*
 * Pairs every map object with the single character that stands for it in ascii maps, and also
 * serves as a spawn type, so a parsed legend can be handed to spawners directly. fromValue maps
 * characters back to constants; any character not listed, '~' included, yields NULL.
 */
package com.prirevan.runner.main.maps;

import com.prirevan.engine.core.map.ILegend;
import com.prirevan.engine.core.spawnsystem.SpawnType;

/**
 * Enum of objects used in maps, each mapped to its ascii character.
 */
public enum Legend implements ILegend, SpawnType {
	
	NULL('~'),
	PLATFORM('x'),
	PLATFORM_CONNECT('y'),
	COIN('o'),
	STAGE_BOARD('s'),
	BALLOON('v'),
	UP_1('1'),
	UP_2('2'),
	UP_3('3'),
	UP_4('4'),
	UP_5('5'),
	DOWN_1('a'),
	DOWN_2('b'),
	DOWN_3('c'),
	DOWN_4('d'),
	ROPE('r'),
	PLATFORM_FLOAT('f'),
	CRYSTAL('e'),
	PLATFORM_SEASAW('w'),
	MIRROR('m'),
	SWIPE_UP('u'),
	SWIPE_SLIP('i');
	
	private Legend(char c) {
		this.c = c;
	}
	
	private final char c;

	public char get() {
		return c;
	}
	
	/**
	 * The switch must be kept in step with the constructor arguments, because a new constant
	 * without a case here is never produced from a map character. Matching is case sensitive: 'o'
	 * gives COIN, while 'O' or '7' gives NULL.
	 */
	public static Legend fromValue(char v) {
		Legend type = NULL;
		
		switch (v) {
		case 'u':
			type = SWIPE_UP;
			break;
		case 'i':
			type = SWIPE_SLIP;
			break;
		case 'r':
			type = ROPE;
			break;
		case 's':
			type = STAGE_BOARD;
			break;
		case 'x':
			type = PLATFORM;
			break;
		case 'y':
			type = PLATFORM_CONNECT;
			break;
		case '1':
			type = UP_1;
			break;
		case '2':
			type = UP_2;
			break;
		case '3':
			type = UP_3;
			break;
		case '4':
			type = UP_4;
			break;
		case '5':
			type = UP_5;
			break;
		case 'a':
			type = DOWN_1;
			break;
		case 'b':
			type = DOWN_2;
			break;
		case 'c':
			type = DOWN_3;
			break;
		case 'd':
			type = DOWN_4;
			break;
		case 'o':
			type = COIN;
			break;
		case 'e':
			type = CRYSTAL;
			break;
		case 'm':
			type = MIRROR;
			break;
		case 'v':
			type = BALLOON;
			break;
		case 'f':
			type = PLATFORM_FLOAT;
			break;
		case 'w':
			type = PLATFORM_SEASAW;
			break;
		default:
			type = NULL;
			break;
		}
		
		return type;
	}
}
