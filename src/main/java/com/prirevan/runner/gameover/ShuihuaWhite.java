/*
 * Spawns one splash effect on the ACTOR layer. It starts on the first "shuihua-white" frame and
 * has an AnimationComponent and a ShuihuaWhiteScriptComponent attached. Each call makes a new
 * entity; SavemeScriptComponent calls it every 0.4 seconds, alternating between a spot to the left
 * of the figure and one to its right.
 */
package com.prirevan.runner.gameover;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.AnimationComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class ShuihuaWhite implements Spawner {

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType onSpawn) {
		Array<TextureAtlas.AtlasRegion> regions = Assets.getTextureRegionList("shuihua-white");
		TextureRegion r = regions.first();
		Entity entity = Entity.acquire(x, y, r, scale);
		entity.addComponent(RenderComponent.acquire(r, RenderingLayers.ACTOR));
		entity.addComponent(AnimationComponent.acquire(scale));
		entity.addComponent(ShuihuaWhiteScriptComponent.acquire());
		entity.registerForCreation();
		return entity;
	}

}
