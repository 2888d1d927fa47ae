/*
 * Spawns the wolf on the actor rendering layer. It sizes and draws the entity from the "wolf-haul"
 * texture region and adds rendering, animation and script components. It then queues the entity
 * for creation and returns it.
 */
package com.prirevan.runner.gameover;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.AnimationComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class WolfStand implements Spawner {
	private final static IRenderingLayerIndex renderingLayerId = RenderingLayers.ACTOR;

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		TextureRegion renderingRegion = Assets.getTextureRegion("wolf-haul");
		Entity entity = Entity.acquire(x, y, renderingRegion, scale);
		entity.addComponent(RenderComponent.acquire(renderingRegion, renderingLayerId));
		// The caller's scale is passed to both the entity and its animation component.
		entity.addComponent(AnimationComponent.acquire(scale));
		// After loading, the script switches this entity to the "wolf-stand" animation once a 2000
		// delay has passed.
		entity.addComponent(WolfStandScriptComponent.acquire());
		// Creation is registered only after every component is attached.
		entity.registerForCreation();
		return entity;
	}

	@Override
	public void dispose() {
	}

}
