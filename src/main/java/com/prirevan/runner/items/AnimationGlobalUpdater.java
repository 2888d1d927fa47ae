/*
 * Drives one shared frame index for many animated items. A single repeating tween calls back at
 * intervals of 250 (in the tween manager's time units), advances the index and wraps it at size.
 * It then passes the new index to every listener, so all listeners show the same frame. The tween
 * starts when the first listener is added and is killed when the last one is removed.
 */
package com.prirevan.runner.items;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.Engine;

public class AnimationGlobalUpdater implements Disposable
{
	private final Array<IndexListener> listeners = new Array<IndexListener>(false, 20);
	private final int size;
	private int index;
	private Tween tween;
	private final TweenCallback callback = new TweenCallback()
	{

		@Override
		public void onEvent(int type, BaseTween<?> source)
		{
			// The index is not reset when the tween restarts. Example with size 4: from 0 the
			// calls give 1, 2, 3, 0, 1, and so on.
			index++;
			if(index >= size)
				index = 0;
			for(IndexListener l : listeners)
				l.onTextureUpdated(index);
		}
	};

	public AnimationGlobalUpdater(int size)
	{
		this.size = size;
	}

	public void addListener(IndexListener l)
	{
		if(listeners.size == 0)
			startTween();
		listeners.add(l);
	}
	
	private void startTween()
	{
		// Tween.INFINITY repeats the callback endlessly, with 250 between calls.
		tween = Tween.call(callback).repeat(Tween.INFINITY, 250).start(Engine.tweenManager);
	}

	public void removeListener(IndexListener l)
	{
		listeners.removeValue(l, false);
		if(listeners.size == 0)
			tween.kill();
	}

	public interface IndexListener
	{
		void onTextureUpdated(int index);
	}

	@Override
	public void dispose()
	{
		// tween stays null until the first listener is added, hence the check.
		if(tween != null)
			tween.kill();
	}
}
