/*
 * Base for entities that grow into place. onLoad records the loaded bounds and collapses the
 * entity to a zero-size point at their centre. zoomIn shows it and tweens position and size back
 * to those bounds over one second, calling onZoomComplete at the end when asked.
 */
package com.prirevan.runner.gamepass;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.director.DirectableScriptComponent;
import com.prirevan.engine.core.director.IGameAction;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.units.Entity;

public abstract class ZoomInScriptComponent<T extends IGameAction> extends
		DirectableScriptComponent<T> {

	private static final float DURATION = 1000.0f;
	private float x;
	private float y;
	private float w;
	private float h;

	private final TweenCallback callback = new TweenCallback() {

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			onZoomComplete();
		}
	};

	@Override
	public void reset() {
		super.reset();
		x = 0;
		y = 0;
		w = 0;
		h = 0;
	}

	protected void onZoomComplete() {}
	
	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		x = entity.x;
		y = entity.y;
		w = entity.width;
		h = entity.height;
		// hide must run after the bounds are stored, since it computes the collapse point from
		// them.
		hide();
	}

	protected final void zoomIn() {
		zoomIn(false);
	}

	protected final void zoomIn(boolean isAddCallback) {
		entity.setVisibility(true);
		// tween type 2 animates x, y, width and height
		Tween tween = Tween.to(entity, EntityAccessor.POSITION_AND_SIZE, DURATION)
				.target(x, y, w, h);
		if (isAddCallback) {
			tween.setCallback(callback);
		}

		tween.start(Engine.tweenManager);
	}

	protected final void hide() {
		entity.setVisibility(false);
		// Centring the point makes the zoom grow evenly on every side; bounds (100,100,40,20) give
		// a start point of (120,110).
		entity.x = x + w / 2;
		entity.y = y + h / 2;
		entity.width = 0;
		entity.height = 0;
	}
}
