package com.prirevan.engine.app.state;

import com.prirevan.engine.core.units.Entity;

/**
 * One state of an {@link AbstractStateHolder}. The holder activates and deactivates it on each
 * state change.
 */
public interface IState
{
	/** The state becomes the current one. */
	public void active();

	/** The state stops being the current one. */
	public void deactive();

	/** Called with the holder's entity when the holder is loaded. */
	public void setEntity(Entity entity);

	/** Clears what the state kept from its last use; called when the holder is unloaded. */
	public void reset();
}
