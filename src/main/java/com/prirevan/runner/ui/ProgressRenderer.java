/*
 * Pooled render component that draws a horizontal progress bar whose width follows how far the
 * camera's left edge has moved. It registers for ticks on load, recomputes the width on each
 * update, and draws a stretched middle region capped by a right-end region.
 */
package com.prirevan.runner.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.engine.core.utils.EnginePool;

public class ProgressRenderer extends RenderComponent implements IUpdatable {

	/**
	 * Full bar width in the units the batch draws in; update clamps w to the range 0 to 198.
	 */
	private final static float MAX_WIDTH = 198;
	
	private float w;
	private float h;
	private TextureRegion progress;
	private TextureRegion progressRight;
	private float length;
	
	@Override
	public void reset() {
		super.reset();
		this.progress = null;
		this.progressRight = null;
		this.w = 0;
		this.h = 0;
		this.length = 0;
	}

	@Override
	public void render(SpriteBatch spriteBatch) {
		// The cap sits one unit left of the fill's end, so the fill drawn after it covers the
		// cap's first column.
		spriteBatch.draw(progressRight, entity.x+w-1, entity.y);
		spriteBatch.draw(progress, entity.x, entity.y, w, h);
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		Engine.script.registerTick(this);
		progress = Assets.getTextureRegion("level-progress-mid"); 
		progressRight = Assets.getTextureRegion("level-progress-right"); 
		h = progress.getRegionHeight();
	}

	@Override
	public void onUnload() {
		super.onUnload();
		Engine.script.deRegisterTick(this);
	}
	
	public static ProgressRenderer acquire(float length, IRenderingLayerIndex renderingLayerId) {
		ProgressRenderer progressRenderer = EnginePool.acquire(ProgressRenderer.class);
		// Stores the distance the camera travels while the bar fills: passing 2400 stores 2000.
		progressRenderer.length = length - 400f; 
		progressRenderer.renderingLayerId = renderingLayerId;
		return progressRenderer;
	}

	@Override
	public void update(float deltaTime) {
		// A camera left of 200 maps to 0; with length 2000 and left 1200 this gives 1000 / 2000 *
		// 198 = 99.
		w = (Engine.systemCameraRegion.left - 200f) / length * MAX_WIDTH;
		if(w > MAX_WIDTH) {
			w = MAX_WIDTH;
		} else if(w < 0) {
			w = 0;
		}
	}

}
