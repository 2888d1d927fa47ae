package com.prirevan.engine.core.inputsystem;

import com.prirevan.engine.core.IUpdatable;

/**
 * The input system; touchables reach it through SystemMsgInput.
 */
public interface IInputSystem extends IUpdatable
{
}
