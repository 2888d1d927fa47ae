/*
 * Spawns the full "saveme-bg" image on the ACTOR layer, with a RenderComponent and no script.
 */
package com.prirevan.runner.gameover;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.GameScale;
import com.prirevan.runner.RenderingLayers;

public class SavemeBackground implements Spawner {

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType onSpawn) {
		TextureRegion r = Assets.getTextureRegion("saveme-bg");
		// The scale argument is ignored. The background always uses GameScale.LOW_QUALITY_SCALE,
		// the same scale SavemeBackgroundDown uses for its strip of this image.
		Entity entity = Entity.acquire(x, y, r, GameScale.LOW_QUALITY_SCALE);
		entity.addComponent(RenderComponent.acquire(r, RenderingLayers.ACTOR));
		entity.registerForCreation();
		return entity;
	}

}
