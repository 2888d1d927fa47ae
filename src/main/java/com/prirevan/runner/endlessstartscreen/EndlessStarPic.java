/*
 * Spawns a star image on the UI layer, built from its region and the given scale, whose script
 * pops it up and hides it in response to director actions.
 */
package com.prirevan.runner.endlessstartscreen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class EndlessStarPic implements Spawner {

	@Override
	public Entity spawn(float x, float y, Scaleable spawnScaleComp, SpawnType spawnType) {
		TextureRegion region = Assets.getTextureRegion("pass-star-full");

		// Placed at the given point without centring, unlike the trail effects.
		Entity e = Entity.acquire(x, y, region, spawnScaleComp);
		e.addComponent(RenderComponent.acquire(region, RenderingLayers.UI));
		e.addComponent(EndlessStarPicScriptComponent.acquire());
		e.registerForCreation();
		return e;
	}

	@Override
	public void dispose() {
	}

}
