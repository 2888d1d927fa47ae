package com.prirevan.runner.effects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.units.Component;

/**
 * Striking effect for energy balls
 */
public class EnergyEffect extends TailEffect {

	/**
	 * Directly access this variable to change effect type
	 */
	public static int index;
	/**
	 * Create an energy effect
	 * @param layer where this effect is drawn
	 * @param threshold passed on to {@link TailEffect}
	 * @param scale passed on to {@link TailEffect}
	 */
	public EnergyEffect (IRenderingLayerIndex layer, float threshold, float scale) {
		super(layer, threshold, scale);
	}


	@Override
	protected TextureRegion getTextureRegion () {
		// index is static, so all energy effects share it. It must be a valid position in the
		// "effect" list whenever a texture is fetched.
		return Assets.getTextureRegionList("effect").get(index);
	}
	
	@Override
	protected Component addScript() {
		return EnergyEffectScriptComponent.acquire();
	}
}
