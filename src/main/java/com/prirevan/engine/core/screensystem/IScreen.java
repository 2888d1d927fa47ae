/*
 * One object holds both ends of a screen's life: onCreate builds it up, and dispose from
 * Disposable tears it down.
 */
package com.prirevan.engine.core.screensystem;

import com.badlogic.gdx.utils.Disposable;

/**
 * A screen: onCreate sets it up after the previous screen's entities are gone, dispose releases
 * what the screen itself holds.
 */
public interface IScreen extends Disposable
{
	public void onCreate();
}
