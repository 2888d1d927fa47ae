package com.prirevan.engine.core.scriptsystem;

import com.prirevan.engine.core.IUpdatable;

public interface IScriptSystem extends IUpdatable {
	//===========================================================
	// Remarks:
	//===========================================================

	/*
	 * - Components add themselves to a list of components which need an update
	 *   tick each game loop iteration
	 *   
	 * - This is needed for all components which need to change their state over
	 *   time
	 */

	//===========================================================
	// Methods
	//===========================================================

	/**
	 * @param component
	 * The ScriptComponent which wants to register for update ticks
	 */
	public abstract void registerTick(final IUpdatable component);

	/**
	 * @param component
	 * The ScriptComponent which does not want to get update ticks anymore
	 */
	public abstract void deRegisterTick(final IUpdatable component);

	/**
	 * Drops every registration. Components get no ticks until they register again.
	 */
	public abstract void clearAll();
}
