package com.prirevan.engine.core.director;

/**
 * Marker for one step of a screen's script. Each screen has its own enum of actions.
 */
public interface IGameAction
{
}
