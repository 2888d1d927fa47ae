/*
 * Actor state for falling into water. On activation it spawns a spray, saves the run and jump
 * frames, sets the body sinking slowly with gravity off, and schedules a callback with a 2000
 * tween delay. Each update trims the frames from the bottom so that only the part above y 100
 * stays visible. On non-endless levels the callback ends the game. In endless mode it spends a
 * life: with lives left it ray-casts ahead for a platform and puts the actor back into the jump
 * state; with none left it records a score from the camera's left edge and shows the pass screen.
 */
package com.prirevan.runner.actor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.SystemMsgGameState;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.EntityMsgRendering;
import com.prirevan.engine.core.utils.Log;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameScale;
import com.prirevan.runner.endless.GameMsgEndless;
import com.prirevan.runner.gamepass.endless.EndlessPassScreen;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.platform.PlatformDimensions;
import com.prirevan.runner.scene.DropSpray;
import com.prirevan.runner.score.LevelInfo;

public class StateDropWater extends BaseState {
	
	private final Spawner dropSpraySpawner = new DropSpray();
	private final TextureCutter cutter = new TextureCutter();
	/**
	 * remainLives is decremented before the test, so 0 lives before the drop becomes -1 and ends
	 * the run, while 1 becomes 0 and still allows one restart.
	 */
	private final TweenCallback gameoverCallback = new TweenCallback() {
		
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			if (LevelInfo.getInstance().currentLevel != Level.ENDLESS){
				SystemMsgGameState.newMsg(SystemMsgGameState.GAME_OVER).publish();
			} else {
				LevelInfo info = LevelInfo.getInstance();
				info.remainLives--;
				if (info.remainLives < 0) {
					// The cast applies to left before the integer division, e.g. left 12345.6
					// becomes 12345 and gives a score of 1234.
					info.currentScore = (int) Engine.systemCameraRegion.left / 10;
					SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, 
										   new EndlessPassScreen()).publish();
				} else {
					GameMsgEndless.newMsg(GameMsgEndless.UPDATE_LIVES).publish();
					restartActor();
				}
			}
		}
	};
	
	/**
	 * Static so that StateDrop can clear it before a fall.
	 */
	public static boolean isPlayScream = true;
	private boolean isPlatformFound = false;
	/**
	 * Called for each fixture the ray crosses. Returning 1 ignores the fixture and lets the ray
	 * continue; returning 0 at a platform ends the cast, and that platform body's x becomes the
	 * restart x.
	 */
	private final RayCastCallback rayCastCallback = new RayCastCallback() {
		
		@Override
		public float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
			float r = 1f;
			if (FixtureHelper.isKindOfCategory(fixture, GameEntityCategory.PLATFORM)) {
				isPlatformFound = true;
				restartX = fixture.getBody().getPosition().x;
				Log.error("", "found");
				r = 0f;
			}
			return r;
		}
	};
	/**
	 * Sprite height captured on activation; update measures the visible part against it.
	 */
	float height;
	private float restartX;
	
	/**
	 * Counts ray casts within one restart; restartActor zeroes it afterwards.
	 */
	int retryCount = 0;
	
	public StateDropWater(StateHolder stateHolder) {
		super(stateHolder);
	}
	
	@Override
	public void reset() {
		isPlayScream = true;
	}
	
	private void restartActor(){
		
		final Vector2 partPoint = ActorVariable.actorBody.getPosition();
		// Each ray runs from the body position to a point 2000 pixels further in y, converted to
		// physics units; EULER is an 80 pixel step forward.
		final Vector2 restPoint = new Vector2(partPoint.x, partPoint.y + UnitConv.pixel2phy(2000));
		final float EULER = UnitConv.pixel2phy(80);
		// step forward until a ray cast downwards hits a platform
		while (!isPlatformFound && retryCount++ < 10){
			partPoint.x += EULER;
			restPoint.x += EULER;
			Engine.world.rayCast(rayCastCallback, partPoint, restPoint);
		}
		// With a hit, the actor goes to the platform body's x at the shifted y. Without one, it
		// keeps the last stepped x, 10 steps or 800 pixels ahead.
		if (isPlatformFound){
			// Cleared here so that the next restart searches again.
			isPlatformFound = false;
			restPoint.x = restartX;
		}
		retryCount = 0;
		ActorVariable.actorBody.setTransform(restPoint, 0f);
		// Zero velocity and gravity scale 1 undo the slow sink set in active.
		entity.phyModifyVelocity(0f, 0f);
		entity.phySetGravityScale(1f);
		EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_ANGLE, 0f).publish(entity);
		stateHolder.setState(StateName.STATE_JUMP);
		stateHolder.triggerAction(StateAction.GOT_ENERGY);
		// Set after entering STATE_JUMP, so that StateJump.deactive turns speed maintenance back
		// on at the next landing.
		ActorVariable.isGoOnLanding = true;
	}
	
	@Override
	public void update(float delta) {
		// Visible height is the part above y 100, e.g. y 60 with height 120 gives 80; a negative
		// result clamps to 0.
		int remainHeight = (int) (entity.y + height - 100f);
		if (remainHeight < 0){
			remainHeight = 0;
		}
		
		cutter.cutAllTextureRegions(remainHeight);
		entity.y = 100f;
		entity.height = remainHeight;
	}
	
	@Override
	public void active() {
		final Scaleable scale = GameScale.LOW_QUALITY_SCALE;
		height = entity.height;
		final float x = entity.x;
		final float y = entity.y;
		final float camHeight = Engine.systemCameraRegion.top 
							  - Engine.systemCameraRegion.bottom;
		
		// For camera regions taller than 700 the spray goes 50 right and 30 up; otherwise it goes
		// 10 left at the actor's y.
		if (camHeight > 700f){
			dropSpraySpawner.spawn(x + 50f,
								   y + 30f,
								   scale,
								   null);
		} else {
			dropSpraySpawner.spawn(x - 10f, 
								   y,
								   scale, 
								   null);
		}
		
		// Frames are saved before update starts cutting them; deactive restores them.
		saveAllTexture();
		entity.phyModifyVelocity(0f, -1.5f);
		// With gravity off, the fixed -1.5 vertical velocity gives a steady slow sink.
		entity.phySetGravityScale(0f);
		
		Engine.audio.playSound("dropwater.mp3");
		if (isPlayScream){
			Engine.audio.playSound("boyscream.mp3");
		}
		
		// A new delayed callback is started on every activation.
		Tween.call(gameoverCallback).delay(2000).start(Engine.tweenManager);
	}
	
	public void saveAllTexture(){
		TextureAtlas.AtlasRegion region;
		Array<TextureAtlas.AtlasRegion> regionList = Assets.getTextureRegionList("man-run");
		for (TextureRegion r : regionList){
			cutter.saveTexture(r, PlatformDimensions.Direction.BOTTOM);
		}
		
		regionList = Assets.getTextureRegionList("man-jump");
		// Only the last jump frame is saved, with direction TOP; all run frames use BOTTOM.
		region = regionList.get(regionList.size - 1);
		cutter.saveTexture(region, PlatformDimensions.Direction.TOP);
	}
	
	@Override
	public void deactive() {
		// Leaving the state clears isBelowWater and puts back the uncut frames saved in active.
		ActorVariable.isBelowWater = false;
		cutter.restoreAllTexture();
	}
}
