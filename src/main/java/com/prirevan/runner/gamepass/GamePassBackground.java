/*
 * Spawns the static background of the level-pass screen: a single entity drawn from the
 * "gameover-bg" texture region on the UI layer, queued for creation and returned. It attaches no
 * script and holds no resources, so dispose does nothing.
 */
package com.prirevan.runner.gamepass;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class GamePassBackground implements Spawner {

	private final static IRenderingLayerIndex renderingLayerId = RenderingLayers.UI;

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		TextureRegion renderingRegion = Assets.getTextureRegion("gameover-bg");
		// The scale argument is ignored and Scale.SCALE_2 is used instead.
		Entity entity = Entity.acquire(x, y, renderingRegion, Scale.SCALE_2);
		entity.addComponent(RenderComponent.acquire(renderingRegion, renderingLayerId));
		entity.registerForCreation();
		return entity;
	}

}
