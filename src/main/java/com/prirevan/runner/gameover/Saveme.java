/*
 * Spawns the central figure of the save-me scene on the ACTOR layer, starting on the first
 * "saveme" region. All of its motion comes from the attached SavemeScriptComponent, which bobs it
 * up and down, swaps its frames, and spawns the two hands and the splashes.
 */
package com.prirevan.runner.gameover;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class Saveme implements Spawner{

	private static final IRenderingLayerIndex renderingLayerId = RenderingLayers.ACTOR;

	
	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType onSpawn) {
		Array<TextureAtlas.AtlasRegion> regions = Assets.getTextureRegionList("saveme");
		// The list must hold at least two regions, since the script alternates between indices 0
		// and 1.
		TextureRegion region = regions.get(0);
		Entity entity = Entity.acquire(x, y, region, scale);
		entity.addComponent(RenderComponent.acquire(region, renderingLayerId));
		entity.addComponent(SavemeScriptComponent.acquire());
		entity.registerForCreation();
		return entity;
	}
	
	@Override
	public void dispose() {}

}
