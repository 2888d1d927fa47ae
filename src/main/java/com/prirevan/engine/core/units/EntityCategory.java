package com.prirevan.engine.core.units;

/**
 * Marker for the game's own enum of entity categories; compared with ==.
 */
public interface EntityCategory
{
}
