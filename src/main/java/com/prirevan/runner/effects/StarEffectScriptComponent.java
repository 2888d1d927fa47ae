/*
 * Animates a pooled effect renderer once its entity loads. The renderer handed to acquire is
 * rotated 180 degrees, placed at a random spot within an 80 by 80 area, set to half scale and then
 * grown back to full scale over DURATION, all with linear easing.
 */
package com.prirevan.runner.effects;

import aurelienribon.tweenengine.TweenEquations;

import com.prirevan.engine.core.particle.EffectRenderComponent;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class StarEffectScriptComponent extends Component {

	private static final float DURATION = 560f;

	/**
	 * Set only by acquire and cleared by reset, so onLoad needs a component that was obtained
	 * through acquire.
	 */
	private EffectRenderComponent effectRenderer;

	@Override
	public void onLoad(Entity target) {
		super.onLoad(target);

		effectRenderer.individualRotateBy(180f, DURATION, TweenEquations.easeNone);
		effectRenderer.placeRandomInRect(80f, 80f);
		effectRenderer.individualScale(0.5f);
		effectRenderer.individualScaleTo(1f, DURATION, TweenEquations.easeNone, true);
	}

	@Override
	public void onUnload() {
		super.onUnload();
	}

	// =================================================================
	// Pooling
	// =================================================================

	@Override
	public void reset() {
		effectRenderer = null;
	}

	public static StarEffectScriptComponent acquire(EffectRenderComponent effectRenderer) {
		StarEffectScriptComponent e = EnginePool.acquire(StarEffectScriptComponent.class);
		e.effectRenderer = effectRenderer;
		return e;
	}
}
