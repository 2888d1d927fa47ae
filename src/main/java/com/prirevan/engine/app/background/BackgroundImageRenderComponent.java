/*
 * Draws a region as a row of tiles that repeats to the right and scrolls by a share of the camera
 * movement. The static acquire fills a pooled instance and fixes the tile size from the scale.
 * onLoad joins both the rendering list and the tick list, and onUnload leaves both. Each tick,
 * update moves x so that tiling starts at or just left of the camera, and render then draws from
 * there.
 */
package com.prirevan.engine.app.background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.renderingsystem.InsertOrder;
import com.prirevan.engine.core.renderingsystem.Renderable;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class BackgroundImageRenderComponent extends Component implements Renderable, IUpdatable {

	private TextureRegion region;
	private float x;
	private float y;
	private float width;
	private float height;
	private float vx;
	private IRenderingLayerIndex renderingLayerId;

	@Override
	public void reset() {
		region = null;
		renderingLayerId = null;
		x = 0;
		y = 0;
		width = 0;
		height = 0;
		vx = 0;
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		Engine.rendering.addRenderable(this, InsertOrder.TAIL);
		Engine.script.registerTick(this);
	}

	@Override
	public void onUnload() {
		super.onUnload();
		Engine.rendering.removeRenderable(this);
		Engine.script.deRegisterTick(this);
	}

	@Override
	public void render(SpriteBatch spriteBatch) {
		
		// Skips the frame when the vertical band from y to y + height lies fully above or fully
		// below the camera region.
		if (Engine.systemCameraRegion.top < y || Engine.systemCameraRegion.bottom > y + height) {
			return;
		}
		
		// Because update keeps x within one tile width to the left of the camera's left edge,
		// tiles drawn from x up to the right edge cover the whole view horizontally.
		for (float drawX = x; drawX < Engine.systemCameraRegion.right; drawX += width) {
			spriteBatch.draw(region, drawX, y, width, height);
		}
	}

	@Override
	public void renderDebugLines(ShapeRenderer renderer) {
	}

	@Override
	public IRenderingLayerIndex getLayer() {
		return renderingLayerId;
	}

	public static BackgroundImageRenderComponent acquire(TextureRegion region, IRenderingLayerIndex renderingLayerId,
			Scaleable scale, float x, float y, float vx) {
		final BackgroundImageRenderComponent component = EnginePool.acquire(BackgroundImageRenderComponent.class);
		component.region = region;
		component.renderingLayerId = renderingLayerId;
		component.x = x;
		component.y = y;
		// Tile size is the region's pixel size times the scale, for example a 256x128 region at
		// scale 2 gives 512x256.
		component.width = scale.getScaleX() * region.getRegionWidth();
		component.height = scale.getScaleY() * region.getRegionHeight();
		component.vx = vx;
		return component;
	}

	@Override
	public void update(float delta) {
		// Example: camera left 1000, vx 0.5, width 300 gives x 500. (1000 - 500) / 300 rounds down
		// to 1 skip, so x becomes 800 and the first tile starts at or left of the camera edge; a
		// negative quotient rounds down too, so it holds for a camera left of 0 or vx above 1.
		x = Engine.systemCameraRegion.left * vx;
		
		final int numSkips = (int) Math.floor((Engine.systemCameraRegion.left - x) / width);
		x += numSkips * width;
	}

}
