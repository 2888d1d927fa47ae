package com.prirevan.engine.core.animationsystem;

import com.prirevan.engine.core.IUpdatable;

/**
 * Updates every registered {@link Animatable}. There is no Engine field for it, so animatables
 * register through {@link SystemMsgAnimation} on the global bus.
 */
public interface IAnimationSystem extends IUpdatable
{
}
