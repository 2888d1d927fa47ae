package com.prirevan.engine.core.animationsystem;

import com.prirevan.engine.core.IUpdatable;

/**
 * Anything the animation system advances once per frame. It reaches the system through
 * SystemMsgAnimation.ADD_ANIMATABLE and leaves it through REMOVE_ANIMATABLE.
 */
public interface Animatable extends IUpdatable
{
}
