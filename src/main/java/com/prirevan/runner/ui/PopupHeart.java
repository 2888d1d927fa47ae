/*
 * Spawns a lives-icon popup on the UI layer at the given position; PopupScriptComponent drops it
 * in from below with a bounce and removes it once the tween ends.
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

public class PopupHeart implements Spawner {
	
	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		TextureRegion textureRegion = Assets.getTextureRegion("ui-lives");
		// The entity takes its size from the region and the supplied scale, and the render
		// component draws that same region.
		Entity entity = Entity.acquire(x, y, textureRegion, scale);
		entity.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));
		entity.addComponent(PopupScriptComponent.acquire());
		entity.registerForCreation();
		return entity;
	}

}
