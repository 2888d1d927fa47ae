/*
 * A pooled sprite whose x and y are an offset from a parent point, set directly or tweened through
 * ParticleAccessor. acquire sizes it to its region; reset clears everything for the pool, while
 * resetSoft only stops tweens and zeroes the offset.
 */
package com.prirevan.engine.core.particle;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquation;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.engine.core.utils.Poolable;

public class Particle implements Poolable {
	public float x, y;
	private float width, height;
	private TextureRegion region;

	public void moveBy(float x, float y, float duration, TweenEquation equation) {
		// x and y are the target offset, not a delta added to the current one.
		Tween.to(this, ParticleAccessor.POSITION, duration).target(x, y).ease(equation).start(Engine.tweenManager);
	}

	public static Particle acquire(TextureRegion region) {
		Particle particle = EnginePool.acquire(Particle.class);
		particle.region = region;
		particle.width = region.getRegionWidth();
		particle.height = region.getRegionHeight();
		return particle;
	}

	public void render(SpriteBatch batch, float parentX, float parentY, float groupRotation, float angle, float scale) {
		float rx = parentX;
		float ry = parentY;

		// Rotates the offset about the parent by groupRotation degrees; for example (10, 0) at 90
		// becomes about (0, 10). Zero skips the trigonometry.
		if (groupRotation != 0) {
			rx += MathUtils.cosDeg(groupRotation) * x - MathUtils.sinDeg(groupRotation) * y;
			ry += MathUtils.sinDeg(groupRotation) * x + MathUtils.cosDeg(groupRotation) * y;
		} else {
			rx += x;
			ry += y;
		}

		// The origin is the region's centre, so angle and scale turn and grow each particle about
		// its own centre.
		batch.draw(region, rx, ry, width / 2f, height / 2f, width, height, scale, scale, angle);
	}

	@Override
	public void reset() {
		Engine.tweenManager.killTarget(this);
		x = y = 0f;
		width = height = 0f;
		region = null;
	}

	public void resetSoft() {
		Engine.tweenManager.killTarget(this);
		x = y = 0f;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
