/*
 * Spawns an entity showing the "man-hug-2" region on the PRE_ACTOR layer and attaches a script
 * component. Once the entity loads, that component moves the entity's origin to the
 * ORIGIN_X/ORIGIN_Y pair declared here. The spawner holds no state, so dispose has nothing to
 * release.
 */
package com.prirevan.runner.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class HugCover implements Spawner{

	/**
	 * Custom origin in region pixels, read by HugCoverScriptComponent when the entity loads.
	 */
	public static final float ORIGIN_X = 38f;
	public static final float ORIGIN_Y = 47f;
	public static final float OFFSET_X = 28f;
	public static final float OFFSET_Y = 16f;
	
	@Override
	public Entity spawn(	float x, 
							float y, 
							Scaleable scale,
							SpawnType spawnType) 
	{
		TextureRegion region = Assets.getTextureRegion("man-hug-2");
		Entity entity =  Entity.acquire(x, y, region, scale);
		entity.addComponent(RenderComponent.acquire(region, 
				RenderingLayers.PRE_ACTOR));
		entity.addComponent(HugCoverScriptComponent.acquire());
		// Registration comes last, after both components are attached.
		entity.registerForCreation();
		
		return entity;
	}

	@Override
	public void dispose() {
		
	}

}
