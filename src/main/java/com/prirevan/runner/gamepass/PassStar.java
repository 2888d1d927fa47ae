/*
 * Builds one star entity for the pass screen with the empty star texture on the UI layer. A script
 * component carrying the star's Type is attached, and it later fills and moves the star. The
 * entity is registered for creation before it is returned.
 */
package com.prirevan.runner.gamepass;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class PassStar implements Spawner {

	public static enum Type implements SpawnType {
		ONE, TWO, THREE, FOUR, FIVE
	};

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		final TextureRegion texture = Assets.getTextureRegion("pass-star-empty");
		final Entity entity = Entity.acquire(x, y, texture, scale);

		entity.addComponent(RenderComponent.acquire(texture,
				RenderingLayers.UI));
		// The cast assumes callers pass a PassStar.Type, and any other SpawnType throws
		// ClassCastException.
		entity.addComponent(PassStarScriptComponent.acquire((Type) type));
		
		entity.registerForCreation();
		return entity;
	}
}
