/*
 * Actor state for walking into a mirror. On entry it sets a line half a mirror-region width past
 * the actor's right edge, saves the run frames, and moves at a slow fixed vx with gravity off.
 * While the actor is not stopped, each update trims the sprite width to the part left of the line.
 * Once the left edge reaches the line, the actor halts and GAMEPASS is triggered through the
 * script. Leaving the state restores the frames.
 */
package com.prirevan.runner.actor;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.runner.platform.PlatformDimensions;

public class StateMirror extends BaseState {

	private boolean isStopped;
	private float mirrorX;
	private float width;
	private final TextureCutter cutter = new TextureCutter();
	
	public StateMirror(StateHolder stateHolder) {
		super(stateHolder);
	}
	
	@Override
	public void active() {
		float entityX = entity.x;
		float actorEndX = entityX + entity.width;
		Array<TextureAtlas.AtlasRegion> mirrorAtlas = Assets.getTextureRegionList("mirror");
		TextureAtlas.AtlasRegion mirrorObstacleRegion = mirrorAtlas.first();
		// getRegionWidth() / 2 is integer division, e.g. a region 75 wide adds 37, so x 100 with
		// width 80 gives a line at 217.
		mirrorX = actorEndX + mirrorObstacleRegion.getRegionWidth() / 2;
		width = entity.width;
		saveAllTexture();
		// Cleared on each entry so that a reused instance cuts and stops again.
		isStopped = false;
		
		entity.phyModifyVx(0.5f);
		entity.phySetGravityScale(0f);
	}
	
	@Override
	public void deactive() {
		cutter.restoreAllTexture();
	}
	
	@Override
	public void update(float delta) {
		super.update(delta);
		
		if (!isStopped){
			
			// Reaching the line stops motion and speed maintenance before GAMEPASS fires, and the
			// stop happens only once.
			if (entity.x >= mirrorX) {
				ActorVariable.script.setIsMaintainSpeed(false);
				entity.phyModifyVx(0f);
				isStopped = true;
				ActorVariable.script.triggerAction(StateAction.GAMEPASS);
			}
			
			if (entity.x + width >= mirrorX) {
				// Visible width left of the line, e.g. x 150 with line 180 gives 30; none once the
				// left edge is at or past it.
				final int remainWidth = Math.max(0, (int) (mirrorX - entity.x));
				entity.width = remainWidth;
				cutter.cutAllTextureRegions(remainWidth);
			}
			
		}
	}
	
	private void saveAllTexture(){
		// Only run frames are saved, with direction RIGHT; deactive restores them.
		for (TextureRegion r : Assets.getTextureRegionList("man-run")) {
			cutter.saveTexture(r, PlatformDimensions.Direction.RIGHT);
		}
	}
	
}
