/*
 * Checks that groupRotateBy tweens groupAngle by an amount relative to the angle it starts from.
 */
package com.prirevan.engine.core.particle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;

public class EffectRenderComponentTest
{
	@Test
	public void groupRotateByTurnsByTheAmountFromTheAngleItHas()
	{
		Engine.tweenManager = new TweenManager();
		// Without a registered accessor the tween engine cannot drive the component's values.
		Tween.registerAccessor(EffectRenderComponent.class, new EffectRenderComponentAccessor());
		EffectRenderComponent effect = new EffectRenderComponent()
		{
			@Override public IRenderingLayerIndex getLayer() { return null; }
		};
		effect.groupAngle = 30;
		effect.groupRotateBy(45, 100, TweenEquations.easeNone);
		Engine.tweenManager.update(50);
		// Linear ease, halfway through 100 ms: 30 + 45 × 0.5 = 52.5.
		assertEquals(52.5f, effect.groupAngle, 0.01f);
		Engine.tweenManager.update(60);
		// 110 ms is past the end; the angle rests at 30 + 45 = 75 without overshooting.
		assertEquals(75, effect.groupAngle, 0.01f);
	}
}
