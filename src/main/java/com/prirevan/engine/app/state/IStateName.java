package com.prirevan.engine.app.state;

/**
 * Marker for the keys of the states in an {@link AbstractStateHolder}, usually enum constants.
 */
public interface IStateName
{
}
