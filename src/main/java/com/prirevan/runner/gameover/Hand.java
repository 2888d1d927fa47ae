/*
 * Spawns one of the two animated hands used by the save-me scene. The caller must pass a
 * StageBoardNum.Num as onSpawn: 0 selects the "hand-1" frames and any other value selects
 * "hand-2". The first frame becomes the initial texture on the UI layer, and the
 * AnimationComponent lets SavemeScriptComponent play the matching animation later.
 */
package com.prirevan.runner.gameover;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.AnimationComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.scene.StageBoardNum;

public class Hand implements Spawner {

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType onSpawn) {
		// Any other SpawnType fails this cast, and null fails on num.num below.
		StageBoardNum.Num num = (StageBoardNum.Num)onSpawn;
		
		String tag = (num.num == 0) ? "hand-1" : "hand-2";
		TextureRegion r = Assets.getTextureRegionList(tag).first();
		Entity entity = Entity.acquire(x, y, r, scale);
		entity.name = GameEntityName.TEST;
		RenderComponent rc = RenderComponent.acquire(r, RenderingLayers.UI);
		entity.addComponent(rc);
		entity.addComponent(AnimationComponent.acquire(scale));
		entity.registerForCreation();
		return entity;
	}

}
