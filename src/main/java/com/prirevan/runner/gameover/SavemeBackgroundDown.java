/*
 * Spawns only the bottom part of the "saveme-bg" image on the ACTOR layer, always at
 * GameScale.LOW_QUALITY_SCALE whatever scale is passed in.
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

public class SavemeBackgroundDown implements Spawner {

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType onSpawn) {
		Scaleable s = GameScale.LOW_QUALITY_SCALE;

		// The region is copied so that moving its top edge does not change the shared atlas region
		// that SavemeBackground draws.
		TextureRegion r = new TextureRegion(Assets.getTextureRegion("saveme-bg"));
		// keep only the bottom strip of the background, drawn over the actor
		int cy = 107;
		// In libGDX, setRegionY moves only the top edge and keeps the bottom, so this leaves cy /
		// scaleY texels. For example, with scaleY 0.5 the strip is 214 texels high, and the cast
		// truncates any fraction.
		r.setRegionY((int) (r.getRegionY() + r.getRegionHeight() - cy / s.getScaleY()));
		Entity entity = Entity.acquire(x, y, r, s);
		entity.addComponent(RenderComponent.acquire(r, RenderingLayers.ACTOR));
		entity.registerForCreation();
		return entity;
	}

}
