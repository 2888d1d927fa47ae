/*
 * Spawns the full front-page background as an entity built from the "frontpagebg" texture region.
 * It is drawn on the UI layer and registered for creation, and dispose has nothing to release.
 */
package com.prirevan.runner.frontpage;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class FrontpageBackground implements Spawner {

  @Override
  public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
    TextureRegion region = Assets.getTextureRegion("frontpagebg");
    Entity result = Entity.acquire(x, y, region, scale);
    result.addComponent(RenderComponent.acquire(region, RenderingLayers.UI));
    result.registerForCreation();
    return result;
  }

  @Override
  public void dispose() {

  }

}
