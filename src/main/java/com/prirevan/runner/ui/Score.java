/*
 * Spawns the score display: a UI-layer entity rendered as a line of digits from the num region
 * list, driven by a ScoreScriptComponent that sends new digit indices whenever the score changes.
 */
package com.prirevan.runner.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.LineTextRenderComponent;
import com.prirevan.runner.RenderingLayers;

public class Score implements Spawner {

	private final static IRenderingLayerIndex renderingLayerId = RenderingLayers.UI;

	public Score() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		Array<TextureAtlas.AtlasRegion> textureRegions = Assets.getTextureRegionList("num");
		
		// The first digit region only supplies the entity's base size.
		Entity entity = Entity.acquire(x, y, textureRegions.get(0), scale);
		entity.addComponent(LineTextRenderComponent.acquire(textureRegions, renderingLayerId));

		// Passing the region count sizes the component's digit index array to the number of digit
		// frames.
		entity.addComponent(ScoreScriptComponent.acquire(textureRegions.size));
		
		entity.registerForCreation();
		return entity;
	}

	@Override
	public void dispose() {
		
	}

}
