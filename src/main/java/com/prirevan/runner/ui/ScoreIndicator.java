/*
 * Spawns the static score label image as a UI-layer entity at the given position and scale; only a
 * render component is attached, with no script component.
 */
package com.prirevan.runner.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class ScoreIndicator implements Spawner {

	/**
	 * Shared by every spawn; the label is drawn on the same UI layer as the score digits.
	 */
	private final static IRenderingLayerIndex renderingLayerId = RenderingLayers.UI;

	public ScoreIndicator() {

	}

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		TextureRegion textureRegion = Assets.getTextureRegion("score");
		Entity entity = Entity.acquire(x, y, textureRegion, scale);
		entity.addComponent(RenderComponent.acquire(textureRegion, renderingLayerId));
		entity.registerForCreation();
		return entity;
	}

}
