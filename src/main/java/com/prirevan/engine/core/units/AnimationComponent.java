package com.prirevan.engine.core.units;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.animationsystem.Animatable;
import com.prirevan.engine.core.animationsystem.SystemMsgAnimation;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.utils.EnginePool;

/** Add an AnimationSystem component to this entity */
public class AnimationComponent extends Component implements Animatable, EntityMsgAnimation.Handler {
	
	/** the current animation playing */
	private Animation currentAnimation;
	
	/** identifies this animation, used by the callback */
	private String currentName;
	
	/** the current texture region being used */
	private TextureRegion currentTextureRegion;
	
	/** this animation time */
	private float stateTime;

	private boolean isLooping;

	private boolean isPlaying;
	
	/** set the size of this component */
	private float width;
	private float height;
	
	/** holds scale information for the rendered size */
	private Scaleable scale;
	
	/** a callback used to pass back information to the caller */
	private AnimationCallback callback;

	@Override
	public void reset() {
		// clear stuff
		currentAnimation = null;
		currentName = null;
		stateTime = 0;
		isLooping = false;
		isPlaying = false;
		currentTextureRegion = null;
		width = 0;
		height = 0;
		// Defaults to NO_SCALE rather than null, because sendNewTextureIfNeeded multiplies by it.
		scale = Scale.NO_SCALE;
		callback = null;
	}

	@Override
	public void onLoad(Entity parent) {
		super.onLoad(parent);
		
		// add us to animation system
		SystemMsgAnimation.newMsg(SystemMsgAnimation.ADD_ANIMATABLE, this).publish();
		// subscribe
		parent.subscribe(EntityMsgAnimation.class, this);
	}
	
	@Override
	public void onUnload() {
		super.onUnload();
		// Mirrors the ADD_ANIMATABLE published in onLoad, so every load is paired with a removal.
		SystemMsgAnimation.newMsg(SystemMsgAnimation.REMOVE_ANIMATABLE, this).publish();
	}


	@Override
	public void update(float delta) {
		// The callback is checked before stateTime advances. It fires on each update for as long
		// as the animation reports finished, and a non-looping animation stays on its last frame.
		if(isPlaying){
			// make sure we are still playing an animation
			// if the animation is not looping, at the end it will stick back to the last frame
			if(currentAnimation.isAnimationFinished(stateTime) && callback != null){
				callback.onIterationFinished(currentName);
			}
			
			// The frame is picked for the current stateTime and only then does time advance, so
			// the first update after play shows the frame for time 0.
			TextureRegion newRegion = (TextureRegion) currentAnimation.getKeyFrame(stateTime, isLooping);
			sendNewTextureIfNeeded(newRegion);
			stateTime += delta;

		}
	}

	private void sendNewTextureIfNeeded(TextureRegion tr) {
		// Reference comparison: nothing is sent to the entity while the frame is unchanged.
		if(tr != currentTextureRegion){
			currentTextureRegion = tr;
			entity.setTextureRegion(currentTextureRegion);
			// Size is region size times scale. For example, a 32x16 region at scale 2 gives 64x32.
			float scaledWidth = scale.getScaleX() * currentTextureRegion.getRegionWidth();
			float scaledHeight = scale.getScaleY() * currentTextureRegion.getRegionHeight();
			if(scaledWidth != width ||scaledHeight != height){
				// entity new texture
				entity.updateNewSize(scaledWidth, scaledHeight);
			}
		}
	}

	@Override
	public void onPlayAnimation(EntityMsgAnimation header, String animation, boolean loop, AnimationCallback callback) {
		final Animation next = Assets.getAnimation(animation);
		// The name must exist in Assets, otherwise IllegalArgumentException is thrown and the
		// animation playing before goes on.
		if(next == null) throw new IllegalArgumentException();
		currentAnimation = next;
		this.currentName = animation;
		isLooping = loop;
		stateTime = 0;
		isPlaying = true;
		this.callback = callback;
	}

	@Override
	public void onStopAnimation(EntityMsgAnimation header) {
		// clean resources
		isPlaying = false;
		// update() checks isPlaying before touching currentAnimation, so null is allowed here.
		currentAnimation = null;
		callback = null;
	}
	
	/** create a new animation component with a given scale */
	public static AnimationComponent acquire(Scaleable scale) {
		AnimationComponent c = EnginePool.acquire(AnimationComponent.class);
		c.scale = scale;
		return c;
	}

	@Override
	public void onUpdateScale(EntityMsgAnimation header, Scaleable scale) {
		// The new scale takes effect at the next frame change. The current size is not recomputed
		// here.
		this.scale = scale;
	}
	
	public static interface AnimationCallback {
		
		/** 
		 * notifies you when a given animation is over, be careful with looping animations!
		 * @param name the given animation identifier: we don't get a reference to the original animation. This id is from the assets
		 */
		public void onIterationFinished(String name);
	}
	
	

}
