/*
 * Spawns coins as static sensor bodies that skip physics updates, named COIN in the ITEM category.
 * The first frame of the "coins" list sets the starting texture and the body size. spawn then adds
 * a CoinScriptComponent with the full frame list, the shared updater and the entity's renderer, so
 * every coin flips frames on the same clock.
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
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;

public class Coin extends BasePhysicsModule
{
	/**
	 * Passed in rather than created, so all coins from this spawner share one frame clock.
	 */
	public final AnimationGlobalUpdater globalUpdater;
	
	public Coin(AnimationGlobalUpdater globalUpdater)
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
		// Only frame 0 is used here; later frames come from the script component.
		return Assets.getTextureRegionList("coins").get(0);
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
	protected EntityName getEntityName(SpawnType spawnType)
	{
		return GameEntityName.COIN;
	}

	@Override
	public Entity spawn(float x, float y, Scaleable sModule, SpawnType spawnType)
	{
		Entity unit = super.spawn(x, y, sModule, spawnType);
		// super.spawn already attached a RenderComponent, so this search finds it; the script
		// needs it to swap textures.
		RenderComponent render = (RenderComponent) unit.searchComponent(RenderComponent.class);
		CoinScriptComponent coinScript = CoinScriptComponent.acquire(Assets.getTextureRegionList("coins"), this.globalUpdater, render);
		unit.addComponent(coinScript);
		return unit;
	}
}
