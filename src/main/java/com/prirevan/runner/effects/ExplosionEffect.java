/*
 * Spawner that places a zero-sized explosion entity centred on the requested point. It pairs a
 * particle render component with a script that grows the particle. The script receives the same
 * render instance that is added to the entity, so its scale tween acts on what is drawn.
 */
package com.prirevan.runner.effects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

/**
 * Explosion effect used when something is destroyed<br/>
 */
public class ExplosionEffect implements Spawner {

	@Override
	public void dispose () {
	}

	@Override
	public Entity spawn (float x, float y, Scaleable scaling, SpawnType spawnType) {
		TextureRegion texture = Assets.getTextureRegion("effect-white");
		// Shifts by half the scaled texture size so the requested point is the centre: a
		// 64-px-wide region at scale 0.5 moves x left by 16. The halving is integer division, so
		// odd widths round toward zero.
		Entity entity = Entity.acquire(x + -texture.getRegionWidth()/2 * scaling.getScaleX(),
				y + -texture.getRegionHeight()/2 * scaling.getScaleY(), 0, 0);
		ExplosionEffectRenderComponent drawRenderable = ExplosionEffectRenderComponent.acquire();
		entity.addComponent(drawRenderable);
		entity.addComponent(ExplosionEffectScriptComponent.acquire(drawRenderable));
		
		entity.registerForCreation();

		return entity;
	}

}
