/*
 * Advances every animatable announced through SystemMsgAnimation on the global bus, once per
 * update call, in insertion order.
 */
package com.prirevan.engine.core.animationsystem;

import com.badlogic.gdx.utils.SnapshotArray;
import com.prirevan.engine.core.eventsystem.EventSystem;

/**
 * Keeps the animatables announced on the global bus and updates them once per frame, in the
 * order they were added.
 */
public class BaseAnimationSystem implements IAnimationSystem, SystemMsgAnimation.Handler
{
	/**
	 * A snapshot array, so an add or remove during an update (for example from an animation
	 * callback) changes the list only for the next frame.
	 */
	private final SnapshotArray<Animatable> animatables = new SnapshotArray<Animatable>(true, 32, Animatable.class);

	public BaseAnimationSystem()
	{
		// The only way animatables reach this system, since no Engine field points to it.
		EventSystem.subscribe(SystemMsgAnimation.class, this);
	}

	@Override
	public void update(final float delta)
	{
		// begin pins the current array, so changes made during callbacks go to a copy. n is read
		// before the loop, so an animatable added during this pass is first updated next frame.
		final Animatable[] items = animatables.begin();

		for (int i = 0, n = animatables.size; i < n; i++)
		{
			items[i].update(delta);
		}

		// Must pair with begin; it lets later adds and removes work on the array directly again.
		animatables.end();
	}

	@Override
	public void onAnimatableChange(final SystemMsgAnimation header, final Animatable animatable)
	{
		switch (header)
		{
			case ADD_ANIMATABLE:
				// No duplicate check: adding the same animatable twice updates it twice per frame
				// and needs two removals.
				animatables.add(animatable);
				break;
			case REMOVE_ANIMATABLE:
				// By identity, and only the first occurrence.
				animatables.removeValue(animatable, true);
				break;
			default:
				break;
		}
	}
}
