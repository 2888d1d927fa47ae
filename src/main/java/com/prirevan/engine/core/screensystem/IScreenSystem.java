package com.prirevan.engine.core.screensystem;

import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.IUpdatable;

/**
 * Runs once per tick through update() and gives up engine state through dispose().
 */
public interface IScreenSystem extends IUpdatable, Disposable{
	//===========================================================
	// Remarks:
	//===========================================================

	/*
	 * - Like the Components and the Event-System the ScreenSystem needs to implement 
	 *   the dispose() method
	 *   
	 * - In the dispose() a IScreenSystem-implementation should recycle
	 *   the entities of the engine
	 */
}
