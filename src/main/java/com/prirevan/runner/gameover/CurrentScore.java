/*
 * Builds a UI-layer number display for the score of the run just played. spawn uses the first
 * "num" region as the entity's initial texture and gives the whole region list to a
 * LineTextRenderComponent. It also attaches a CurrentScoreScriptComponent whose digit buffer has
 * one slot per region, and that script reads the shared score when the entity loads.
 */
package com.prirevan.runner.gameover;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.LineTextRenderComponent;
import com.prirevan.runner.RenderingLayers;

public class CurrentScore implements Spawner {
	
	private static final IRenderingLayerIndex renderingLayerId = RenderingLayers.UI;

	@Override
	public void dispose() {
		

	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType onSpawn) {
		Array<TextureAtlas.AtlasRegion> rs = Assets.getTextureRegionList("num");
		Entity entity = Entity.acquire(x, y, rs.get(0), scale);
		entity.addComponent(LineTextRenderComponent.acquire(rs, renderingLayerId));
		entity.addComponent(CurrentScoreScriptComponent.acquire(rs.size));
		entity.registerForCreation();
		return entity;
	}

}
