/*
 * Spawns the glow that marks a star as earned, centred on the given point and drawn on the UI
 * layer. The stored parent star and Type are passed to the glow's script component. setParent must
 * come first, since that component keeps whatever parent is set at spawn time.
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

public class PassStarTransitionEffect implements Spawner{

	private Entity parent;

	@Override
	public void dispose() {
	}
	
	public void setParent(Entity parent){
		this.parent = parent;
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		final TextureRegion texture = Assets.getTextureRegion("pass-star-yellow-effect");
		// Subtracting half the region size centres it; a 40x40 region at (100,100) is placed at
		// (80,80).
		final Entity entity = Entity.acquire(x - texture.getRegionWidth()/2, y - texture.getRegionHeight()/2, texture, scale);
		
		entity.addComponent(RenderComponent.acquire(texture, RenderingLayers.UI));
		entity.addComponent(PassStarTransitionEffectScriptComponent.acquire(parent,(PassStar.Type)type));
		entity.registerForCreation();
		return entity;
	}

}
