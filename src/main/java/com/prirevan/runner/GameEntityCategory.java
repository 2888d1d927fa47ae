/*
 * Categories that game entities are grouped under, using the engine's type.
 */
package com.prirevan.runner;

import com.prirevan.engine.core.units.EntityCategory;

public enum GameEntityCategory implements EntityCategory
{
	PLATFORM,
	ENEMY,
	OBSTACLE,
	ITEM;
}
