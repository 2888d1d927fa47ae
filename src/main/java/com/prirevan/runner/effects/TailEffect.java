/*
 * Spawns a trail of sprite entities behind a moving point, adding one only after the point moves
 * past a distance threshold from the last spawn. Subclasses supply the region and the script that
 * each entity carries.
 */
package com.prirevan.runner.effects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.renderingsystem.InsertOrder;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;

public abstract class TailEffect implements Spawner {

	private final Vector2 lastPos = new Vector2();
	private final IRenderingLayerIndex layer;
	private final float THRESHOLD;
	private final float OFFSET_X;
	private final float OFFSET_Y;
	protected final float scale;

	public TailEffect(IRenderingLayerIndex layer, float threshold, float scale) {
		this.layer = layer;
		// Stored squared so it can be compared with dst2: a threshold of 8 gives 64, so a move of
		// (5,5), which is 50, spawns nothing, while (6,6), which is 72, does.
		this.THRESHOLD = threshold * threshold;
		this.scale = scale;

		// Centres the region on the spawn point using this scale rather than the spawn's
		// Scaleable; a region 40 wide at scale 1.2 gives an offset of -24.
		this.OFFSET_X = -((getTextureRegion().getRegionWidth() * scale) / 2f);
		this.OFFSET_Y = -((getTextureRegion().getRegionHeight() * scale) / 2f);
	}

	@Override
	public void dispose() {
	}

	protected abstract Component addScript();

	protected abstract TextureRegion getTextureRegion();

	@Override
	public Entity spawn(float x, float y, Scaleable spawnScaleComp, SpawnType spawnType) {
		Entity entity = null;

		// lastPos starts at (0,0), and the method returns null when nothing spawns.
		float dist = lastPos.dst2(x, y);
		if (dist > THRESHOLD) {
			lastPos.set(x, y);

			TextureRegion region = getTextureRegion();

			entity = Entity.acquire(OFFSET_X + x, OFFSET_Y + y, region, spawnScaleComp);
			entity.addComponent(RenderComponent.acquire(region, layer, InsertOrder.HEAD));
			entity.addComponent(addScript());
			entity.registerForCreation();
		}

		return entity;
	}
}
