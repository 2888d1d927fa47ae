/*
 * Spawns the sound toggle button: a UI-layer image with a SoundButtonScriptComponent that both
 * picks the texture from saved settings and handles its touches.
 */
package com.prirevan.runner.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.inputsystem.TouchLayer;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.engine.core.units.TouchComponent;
import com.prirevan.runner.RenderingLayers;

public class SoundButton implements Spawner {

	@Override
	public void dispose() {

	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {

		// Initial texture only; the script component swaps it to match the stored sound and music
		// settings when it loads.
		TextureRegion textureRegion = Assets.getTextureRegion("button-all-on");
		Entity entity = Entity.acquire(x, y, textureRegion, scale);
		entity.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));

		SoundButtonScriptComponent scriptComponent = SoundButtonScriptComponent.acquire();
		entity.addComponent(scriptComponent);
		
		// The script component is registered as the touch listener, so touches on this entity in
		// UI scope reach its handlers.
		entity.addComponent(TouchComponent.acquire(scriptComponent, TouchComponent.TouchScope.ENTITY_ON_UI, TouchLayer.UI));
		
		entity.registerForCreation();
		return entity;
	}

}
