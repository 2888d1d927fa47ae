/*
 * Spawns a UI-layer image of a level number, chosen from the ach-num region list by the level's
 * integer value; the level is fixed when the spawner is built, so every spawn from one instance
 * shows the same frame.
 */
package com.prirevan.runner.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.main.levels.Level;

public class ProgressNumber implements Spawner {

	private final Level level;
	
	public ProgressNumber(Level level) {
		this.level = level; 
	}

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		Array<TextureAtlas.AtlasRegion> textureRegions = Assets.getTextureRegionList("ach-num");
		// The int value is used directly as a list index: a value of 3 picks the fourth region, so
		// it has to lie within the list's size.
		TextureRegion textureRegion = textureRegions.get(level.getIntValue());
		
		Entity entity = Entity.acquire(x, y, textureRegion, scale);

		entity.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));
		
		entity.registerForCreation();
		return entity;
	}

}
