/*
 * Draws a group of pooled particles around its entity's position and animates them with tweens
 * started on the shared engine tween manager. Tweens on this component use the
 * EffectRenderComponentAccessor type codes to drive the group angle, the per-particle angle and
 * scale, and the alpha that every particle shares. Particle positions are either set directly or
 * tweened one particle at a time. Loading adds the component to the rendering system at the tail;
 * unloading kills its own tweens and removes it from rendering.
 */
package com.prirevan.engine.core.particle;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.renderingsystem.InsertOrder;
import com.prirevan.engine.core.renderingsystem.Renderable;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;

import java.util.Random;

/**
 * Shows a certain number of particles on the screen
 */
public abstract class EffectRenderComponent extends Component implements Renderable {
	private static final Random random = new Random();

	protected final Array<Particle> particles = new Array<Particle>();
	public float individualAngle = 0f;
	public float individualScale = 1f;
	public float alpha = 1f;
	public float groupAngle;

	/**
	 * Only scale tweens that ask for removal get this callback; it is set without a trigger mask,
	 * so it runs on the tween library's default completion event and marks the owning entity for
	 * removal.
	 */
	private final TweenCallback callback = new TweenCallback() {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			entity.registerForRemoval();
		}
	};

	@Override
	public void reset() {
		groupAngle = 0f;
		alpha = 1f;
		individualAngle = 0f;
		individualScale = 1f;
		// resetSoft keeps each particle's region and size, so the same pooled particles are reused
		// after a reset rather than released.
		for(Particle p : particles) {
			p.resetSoft();
		}
	}

	/**
	 * Appends to the existing list, so calling this twice grows the group; each particle takes its
	 * size from region.
	 */
	public void initParticles(TextureRegion region, int num) {
		for(int i = 0; i < num; i ++) {
			particles.add(Particle.acquire(region));
		}
	}

	public void addParticle(Particle p) {
		particles.add(p);
	}

	public void individualRotateBy(float angle, float duration, TweenEquation equation) {
		Tween.to(this, EffectRenderComponentAccessor.INDIVIDUAL_ANGLE, duration).target(individualAngle + angle).ease(equation).start(Engine.tweenManager);
	}

	public void groupRotateBy(float angle, float duration, TweenEquation equation) {
		// The target is relative to the group angle at call time.
		Tween.to(this, EffectRenderComponentAccessor.GROUP_ANGLE, duration).target(groupAngle + angle).ease(equation).start(Engine.tweenManager);
	}

	public void spread(float distance) {
		// Particles are spaced evenly on a circle, offset by half a step; with 4 particles angle
		// is 90 and they sit at 45, 135, 225 and 315 degrees. Sine gives x and cosine gives y, so
		// 0 degrees points up and angles run clockwise. An empty group divides to infinity, but
		// the loop never runs.
		float angle = 360f / particles.size;

		for(int i = 0; i < particles.size; i ++) {
			float x = distance * MathUtils.sinDeg((i + .5f) * angle);
			float y = distance * MathUtils.cosDeg((i + .5f) * angle);

			particles.get(i).setPosition(x, y);
		}
	}

	public void placeRandomInRect(float width, float height) {
		for(Particle p : particles) {
			// nextFloat is in [0, 1), so each offset lies in [-width/2, width/2) and [-height/2,
			// height/2), centred on the entity.
			p.setPosition((random.nextFloat() - .5f) * width, (random.nextFloat() - .5f) * height);
		}
	}

	public void spread(float distance, float duration, TweenEquation equation) {
		float angle = 360f / particles.size;

		for(int i = 0; i < particles.size; i ++) {
			float x = distance * MathUtils.sinDeg((i + .5f) * angle);
			float y = distance * MathUtils.cosDeg((i + .5f) * angle);

			// Each particle tweens from where it is now to the same circle point that
			// spread(float) would set.
			particles.get(i).moveBy(x, y, duration, equation);
		}
	}

	public void fade(float alpha, float duration, TweenEquation equation) {
		Tween.to(this, EffectRenderComponentAccessor.ALPHA, duration).target(alpha).ease(equation).start(Engine.tweenManager);
	}

	/**
	 * Sets alpha at once, with no tween.
	 */
	public void fade(float alpha) {
		this.alpha = alpha;
	}

	public void individualScaleTo(float scale, float duration, TweenEquation equation, boolean isRemovalCallback) {
		Tween tween = Tween.to(this, EffectRenderComponentAccessor.INDIVIDUAL_SCALE, duration).target(scale).ease(equation).start(Engine.tweenManager);

		if(isRemovalCallback) {
			tween.setCallback(callback);
		}
	}

	public void individualScaleBy(float scale, float duration, TweenEquation equation, boolean isRemovalCallback) {
		// The target is the current scale plus scale at call time; for example 1 plus 0.5 targets
		// 1.5.
		individualScaleTo(individualScale + scale, duration, equation, isRemovalCallback);
	}

	public void individualScale(float scale) {
		individualScale = scale;
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		Engine.rendering.addRenderable(this, InsertOrder.TAIL);
	}

	@Override
	public void onUnload() {
		super.onUnload();
		// Only this component's tweens are killed, which includes any pending removal callback;
		// particle position tweens stay until each particle is reset.
		Engine.tweenManager.killTarget(this);
		Engine.rendering.removeRenderable(this);
	}

	@Override
	public void render(SpriteBatch spriteBatch) {
		// Alpha is applied by tinting the batch for all particles, then set back to opaque white
		// so later draws are not faded.
		spriteBatch.setColor(1f, 1f, 1f, alpha);
		for(Particle p : particles) {
			p.render(spriteBatch, entity.x, entity.y, groupAngle, individualAngle, individualScale);
		}
		spriteBatch.setColor(1f, 1f, 1f, 1f);
	}

	@Override
	public void renderDebugLines(ShapeRenderer shapeRenderer) {
		
	}
}
