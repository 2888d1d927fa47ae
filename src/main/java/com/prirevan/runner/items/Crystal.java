/*
 * Spawns crystals as static sensor bodies that skip physics updates, named CRYSTAL in the ITEM
 * category. The first "crystal" frame gives the starting texture and body size. spawn adds a
 * CrystalScriptComponent built from the full frame list and the shared updater; unlike the coin
 * script, it gets no renderer.
 */
package com.prirevan.runner.items;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityCategory;
import com.prirevan.engine.core.units.EntityName;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;

public class Crystal extends BasePhysicsModule
{
	/**
	 * Supplied by the caller and handed to every crystal's script, so crystals share one frame
	 * clock.
	 */
	private final AnimationGlobalUpdater globalUpdater;

	public Crystal(AnimationGlobalUpdater globalUpdater)
	{
		super();
		this.globalUpdater = globalUpdater;
	}
	
	@Override
	protected boolean isSensor()
	{
		return true;
	}

	@Override
	protected BodyDef.BodyType getBodyType()
	{
		return BodyDef.BodyType.StaticBody;
	}

	@Override
	protected TextureRegion getTextureRegion(SpawnType spawnType)
	{
		return Assets.getTextureRegionList("crystal").get(0);
	}

	@Override
	protected EntityName getEntityName(SpawnType spawnType)
	{
		return GameEntityName.CRYSTAL;
	}

	@Override
	protected boolean isUpdatePhysicsNeeded()
	{
		return false;
	}

	@Override
	protected EntityCategory getEntityCategory(SpawnType spawnType)
	{
		return GameEntityCategory.ITEM;
	}

	@Override
	public Entity spawn(float x, float y, Scaleable sModule, SpawnType spawnType)
	{
		Entity entity = super.spawn(x, y, sModule, spawnType);
		CrystalScriptComponent script = CrystalScriptComponent.acquire(Assets.getTextureRegionList("crystal"), globalUpdater);
		entity.addComponent(script);
		return entity;
	}

	@Override
	public void dispose()
	{
		// Defers to the base dispose, which releases the shared shapes.
		super.dispose();
	}
}
