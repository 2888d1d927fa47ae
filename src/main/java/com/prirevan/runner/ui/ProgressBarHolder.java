/*
 * Spawns a plain UI-layer image entity showing the level-progress-holder region at the given
 * position and scale; only a render component is attached, with no script.
 */
package com.prirevan.runner.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class ProgressBarHolder implements Spawner {

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		TextureRegion textureRegion = Assets.getTextureRegion("level-progress-holder");
		Entity entity = Entity.acquire(x, y, textureRegion, scale);

		// The region passed to Entity.acquire is also the one drawn, so the entity's size and its
		// image come from the same source.
		entity.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));
		
		entity.registerForCreation();
		return entity;
	}

}
