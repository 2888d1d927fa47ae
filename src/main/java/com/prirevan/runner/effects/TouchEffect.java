/*
 * A touch trail whose entities alternate between two finger texture lists, taking from each the
 * element at EnergyEffect.index, and which shrink away through TouchEffectScriptComponent.
 */
package com.prirevan.runner.effects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;

public class TouchEffect extends TailEffect {

	/**
	 * Holds 0 or 1 and flips only after a spawn that produced an entity, so calls that spawn
	 * nothing keep the same texture for the next one.
	 */
	private int index;

	public TouchEffect(IRenderingLayerIndex layer, float threshold, float scale) {
		super(layer, threshold, scale);
	}

	@Override
	protected TextureRegion getTextureRegion() {
		// The superclass constructor calls this while index is still 0, so the centring offsets
		// come from the first list.
		return (index == 0) ? Assets.getTextureRegionList("effect-finger-1").get(EnergyEffect.index)
				: Assets.getTextureRegionList("effect-finger-2").get(EnergyEffect.index);
	}

	@Override
	protected Component addScript() {
		return TouchEffectScriptComponent.acquire();
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
		Entity e = super.spawn(x, y, scale, spawnType);

		if (e != null) {
			index = 1 - index;
		}

		return e;
	}
}
