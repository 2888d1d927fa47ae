/*
 * Contract for actor states and for StateHolder; each handler returns whether it handled the
 * input.
 */
package com.prirevan.runner.actor;

import com.prirevan.engine.app.state.IState;
import com.prirevan.engine.core.IUpdatable;

public interface State extends IUpdatable, IState {

	boolean triggerAction(StateAction action);
	boolean onFlingUp();
	boolean onFlingDown();
	boolean isOnEnergy();
}
