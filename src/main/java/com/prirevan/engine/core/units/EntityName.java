package com.prirevan.engine.core.units;

/**
 * Marker for the game's own enum of entity names; compared with ==.
 */
public interface EntityName
{
}
