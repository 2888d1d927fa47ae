package com.prirevan.engine.core.physicssystem;

import com.prirevan.engine.core.IUpdatable;

/**
 * Updated by the physics system after the world has stepped.
 */
public interface Collidable extends IUpdatable
{
}
