/*
 * Spawns the "gameover" title image on the UI layer at the given position and scale, with a
 * RenderComponent only and no script. Unlike GameOverBackground, it passes the layer directly
 * rather than through a static field.
 */
package com.prirevan.runner.gameover;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class GameOverText implements Spawner {

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType onSpawn) {
		TextureRegion r = Assets.getTextureRegion("gameover");
		Entity entity = Entity.acquire(x, y, r, scale);
		entity.addComponent(RenderComponent.acquire(r, RenderingLayers.UI));
		entity.registerForCreation();
		return entity;
	}

}
