/*
 * Ticks every registered IUpdatable once per update, in registration order, from one list that
 * registerTick, deRegisterTick and clearAll edit. PeriodicalSpawnerScriptComponent registers
 * itself in onLoad and deregisters in onUnload. The constructor subscribes to SystemMsgDebug so
 * that PRINT_STATISTICS logs the list size.
 */
package com.prirevan.engine.core.scriptsystem;

import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.inputsystem.SystemMsgDebug;
import com.prirevan.engine.core.utils.Log;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds the registered {@link IUpdatable}s and passes every update tick on to them.
 */
public class BaseScriptSystem implements IScriptSystem, SystemMsgDebug.Handler {
	//===========================================================
	// Constants
	//===========================================================
	private static final String LOG_TAG = BaseScriptSystem.class.getSimpleName();

	//===========================================================
	// Data
	//===========================================================

	private final List<IUpdatable> list;

	//===========================================================
	// Constructors
	//===========================================================

	public BaseScriptSystem(){
		EventSystem.subscribe(SystemMsgDebug.class, this);
		list = new LinkedList<IUpdatable>();
	}

	// ===========================================================
	// Implemented Methods
	// ===========================================================

	@Override
	public void update(final float delta) {
		// The for-each loop uses LinkedList's fail-fast iterator, so a tick that registers or
		// deregisters an entry while this loop runs can raise ConcurrentModificationException.
		for (IUpdatable i : list) {
			i.update(delta);
		}
	}

	@Override
	public void registerTick(final IUpdatable component) {
		// There is no duplicate check, so registering the same object twice makes it tick twice
		// per update.
		list.add(component);
	}

	@Override
	public void deRegisterTick(final IUpdatable component) {
		// List.remove(Object) drops only the first equal entry and does nothing if none is found.
		list.remove(component);
	}

	@Override
	public void clearAll(){
		list.clear();
	}

	//===========================================================
	// Event System
	//===========================================================

	@Override
	public void onDebugKey(final SystemMsgDebug header, final int keyCode) {

	}

	@Override
	public void onDebug(final SystemMsgDebug header) {
		switch (header) {
		case PRINT_STATISTICS:
			// The count includes duplicate registrations.
			Log.info(LOG_TAG, "Registered Scripts: %d", this.list.size());
			break;
		}
	}
}
