/*
 * Builds the instruction screen's backdrop: spawn looks up the "instruction" texture region and
 * wraps it in a pooled entity at the given point, scaled by the given module. It then adds a
 * renderer on the UI layer and queues the entity for creation.
 */
package com.prirevan.runner.instruction;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class InstructionBackground implements Spawner
{
	@Override
	public Entity spawn(float x, float y, Scaleable sModule, SpawnType spawnType)
	{
		TextureRegion tr = Assets.getTextureRegion("instruction");

		Entity unit = Entity.acquire(x, y, tr, sModule);

		RenderComponent renderer = RenderComponent.acquire(tr, RenderingLayers.UI);
		unit.addComponent(renderer);

		unit.registerForCreation();
		return unit;
	}

	/**
	 * The class holds no fields, so there is nothing to release here.
	 */
	@Override
	public void dispose()
	{
	}
}
