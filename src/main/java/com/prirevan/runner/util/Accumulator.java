/*
 * Updatable whose per-frame update does nothing, whatever dt it gets.
 */
package com.prirevan.runner.util;

import com.prirevan.engine.core.IUpdatable;

public class Accumulator implements IUpdatable
{
    @Override
    public void update(float dt)
    { }
}
