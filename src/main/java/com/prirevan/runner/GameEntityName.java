/*
 * Names that identify game entities and also serve as spawn types. The camera script looks up the
 * actor by ACTOR.
 */
package com.prirevan.runner;

import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.EntityName;

public enum GameEntityName implements EntityName, SpawnType
{
	ACTOR,
	COIN,
	CRYSTAL,
	TEST,
	BALLOON,
	MIRROR,
	CACTUS,
	SWORD,
	TEETH_THORN,
	GEEMER,
	CRAB,
	IVORY,
	FIREWOOD,
	STONE,
	BAMBOO_SHOOT,
	EATTER,
	LEATHERBALL,
	EYE,
	SPIDER,
	MOON,
	GREENBALL,
	IRONBALL,
	LOG,
	COPPERBALL,
	FLY_ROPE_ATTACHABLE,
	FLY_ROPE_UNATTACHABLE,
	PLATFORM,
	ROTATE_PLATFORM,
	ROTATE_PLATFORM_CIRCLE,
	WOLF
}
