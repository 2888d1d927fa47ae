/*
 * Spawns the swipe-to-jump hint on non-endless levels: an image at a fixed screen spot that slides
 * up and is removed after a delay, plus an up arrow spawned beside it.
 */
package com.prirevan.runner.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.score.LevelInfo;

public class SwipeJump implements Spawner {

	private final Spawner arrow = new Arrow();

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		if(LevelInfo.getInstance().currentLevel == Level.ENDLESS) {
			// Callers receive null on the endless level, where no hint is shown.
			return null;
		}
		
		// The given x and y are ignored; the hint is placed at 220, 340 and the arrow at 350, 390.
		final float fx = 220f;
		final float fy = 340f;
		TextureRegion textureRegion = Assets.getTextureRegion("swipetojump");
		Entity entity = Entity.acquire(fx, fy, textureRegion, scale);
		entity.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));

		entity.addComponent(SwipeScriptComponent.acquire(Arrow.Type.UP));

		entity.registerForCreation();
		
		arrow.spawn(130f + fx, 50f + fy, scale, Arrow.Type.UP);
		
		return entity;
	}

}
