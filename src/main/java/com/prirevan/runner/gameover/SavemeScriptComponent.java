/*
 * Animates the save-me figure and keeps its two hands in step with it. onLoad records a 10-unit
 * vertical band, then posts a runnable that spawns both hands, hides the second one in a further
 * posted runnable, and registers update for ticks. Each update moves the figure inside the band
 * and drags the hands along. Every 0.4 seconds it flips between the two frames, shows one hand,
 * plays that hand's animation and spawns a splash. onUnload deregisters the tick.
 */
package com.prirevan.runner.gameover;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.scene.StageBoardNum;

public class SavemeScriptComponent extends Component implements IUpdatable {

	private Entity hand1;
	private Entity hand2;
	/**
	 * The Hand and ShuihuaWhite spawners are final, so a pooled instance keeps them through reset.
	 */
	private final Spawner handSpawner = new Hand();
	
	@Override
	public void reset() {
		this.regions = null;
		this.hand1 = null;
		this.hand2 = null;
		this.accumulator = 0;
		this.index = 0;
		this.vy = VY;
		this.yMax = 0;
		this.yMin = 0;
	}

	private Array<TextureAtlas.AtlasRegion> regions;
	private int index;
	private float accumulator = 0;
	private static final float DURATION = 0.4f;
	private final Spawner shuihua = new ShuihuaWhite();
	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		yMax = entity.y + 10;
		yMin = entity.y;
		this.regions = Assets.getTextureRegionList("saveme");
		entity.updateVelocity(0, -2.0f);
		Engine.audio.playSound("wolf.mp3");
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				hand1 = handSpawner.spawn(entity.x + 2, entity.y - 40, Scale.NO_SCALE, new StageBoardNum.Num(0));
				hand2 = handSpawner.spawn(entity.x + 84, entity.y - 36, Scale.NO_SCALE, new StageBoardNum.Num(1));

				Gdx.app.postRunnable(new Runnable() {
					
					@Override
					public void run() {
						hand2.setVisibility(false);
					}
				});
				// Registering here, after both hands are assigned, matters because the frame swap
				// in update uses hand1 and hand2 without a null check.
				Engine.script.registerTick(SavemeScriptComponent.this);
			}
		});
	}
	
	@Override
	public void onUnload() {
		super.onUnload();
		Engine.script.deRegisterTick(this);
	}
	
	public static SavemeScriptComponent acquire() {
		return EnginePool.acquire(SavemeScriptComponent.class);
	}
	
	private float vy = VY;
	private static final float VY = 20.0f;
	private float yMax;
	private float yMin;
	@Override
	public void update(float deltaTime) {
		// At VY 20 and a 0.016 s frame the figure moves 0.32 units, so a 10-unit half swing takes
		// about 0.5 s.
		this.entity.y += vy * deltaTime;
		
		if(hand1 != null) {
			hand1.y = this.entity.y - 40;
		}
		if(hand2 != null) {
			hand2.y = this.entity.y - 36;
		}
		// Checking the sign of vy stops a frame that overshoots the limit from flipping the
		// direction back again on the next frame.
		if(this.entity.y >= yMax && vy > 0) {
			vy = - vy;
		}
		else if(this.entity.y < yMin && vy < 0) {
			vy = - vy;
		}
		accumulator += deltaTime;
		if(accumulator >= DURATION) {
			// Subtracting rather than zeroing keeps the overshoot: 0.43 becomes 0.03, so the next
			// swap comes 0.37 s later.
			accumulator -= DURATION;
			this.entity.setTextureRegion(regions.get(index));
			Engine.audio.playSound("dropwater.mp3", 0.2f);
			if(index == 0) {
				hand1.setVisibility(true);
				hand1.playAnimation("hand-1", false, null);
				hand2.setVisibility(false);
				
				if(shuihua != null) {
					shuihua.spawn(this.entity.x - 20, this.entity.y - 30, Scale.NO_SCALE, null);
				}
			}
			else {
				hand2.setVisibility(true);
				hand2.playAnimation("hand-2", false, null);
				hand1.setVisibility(false);
				if(shuihua != null) {
					shuihua.spawn(this.entity.x + 74, this.entity.y - 26, Scale.NO_SCALE, null);
				}
			}

			// Toggles index between 0 and 1, so the frames and hands alternate.
			index = 1 - index;			
		}
	}
}
