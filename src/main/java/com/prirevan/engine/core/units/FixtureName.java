package com.prirevan.engine.core.units;

/**
 * Marker for the game's own enum of fixture names (a fixture's user data); compared with ==.
 */
public interface FixtureName
{
}
