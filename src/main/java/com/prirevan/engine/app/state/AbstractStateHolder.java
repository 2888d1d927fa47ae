/*
 * Component that keeps named states and has one of them active at a time, handing its entity to
 * all of them when loaded. States should be added with addState before onLoad, since only the
 * states present at that point receive the entity.
 */
package com.prirevan.engine.app.state;

import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.Log;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

public abstract class AbstractStateHolder<T extends IState> extends Component implements IState {

	private static final String LOG_TAG = "StateHolder";

	private final Map<IStateName, T> map = new Hashtable<IStateName, T>();
	protected T state;

	public void addState (IStateName name, T state) {
		map.put(name, state);
	}

	public void setState (IStateName stateName) {
		Log.debug(LOG_TAG, "Set state: %s", stateName);
		T newState = map.get(stateName);

		// Selecting the current state again is only logged; that state is still deactivated and
		// then activated again.
		if (newState == state) {
			Log.error(LOG_TAG, "Set same state again, programming error?");
		}

		if (state != null) {
			state.deactive();
		}

		state = newState;
		this.state.active();
	}

	@Override
	public void onLoad (Entity entity) {
		super.onLoad(entity);

		Set<Map.Entry<IStateName, T>> set = map.entrySet();
		for (Map.Entry<IStateName, T> entry : set) {
			entry.getValue().setEntity(entity);
		}
	}

	@Override
	public void onUnload () {
		state.deactive();
		super.onUnload();
		// Resets every stored state but keeps both the map and the current-state reference.
		reset();
	}

	@Override
	public String toString () {
		return this.state.toString();
	}

	@Override
	public void reset () {
		Set<Map.Entry<IStateName, T>> set = map.entrySet();
		for (Map.Entry<IStateName, T> entry : set) {
			entry.getValue().reset();
		}
	}
}
