package com.prirevan.engine.core.physicssystem;

import com.prirevan.engine.core.IUpdatable;

/**
 * Moved by the physics system before the world steps.
 */
public interface Moveable extends IUpdatable
{
}
