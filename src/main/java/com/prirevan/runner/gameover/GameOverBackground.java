/*
 * Spawns a single entity showing the "gameover-bg" region on the UI layer at the given position
 * and scale. It gets only a RenderComponent and no script, so nothing changes it after spawn, and
 * dispose has nothing to release.
 */
package com.prirevan.runner.gameover;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class GameOverBackground implements Spawner {
	
	private static final IRenderingLayerIndex renderingLayerId = RenderingLayers.UI;
	
	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType onSpawn) {
		TextureRegion r = Assets.getTextureRegion("gameover-bg");
		Entity entity = Entity.acquire(x, y, r, scale);
		entity.addComponent(RenderComponent.acquire(r, renderingLayerId));
		entity.registerForCreation();
		return entity;
	}
}
