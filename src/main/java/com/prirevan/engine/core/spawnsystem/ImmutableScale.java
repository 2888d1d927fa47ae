/*
 * A Scaleable with fixed x and y factors. Every mul returns a new instance holding the products
 * and leaves the receiver unchanged.
 */
package com.prirevan.engine.core.spawnsystem;

public class ImmutableScale implements Scaleable{
	//===========================================================
	// Data
	//===========================================================
	
	private final float scaleX, scaleY;
	
	//===========================================================
	// Constructors
	//===========================================================
	
	public ImmutableScale() {
		// Defaults to NO_SCALE, whose factors are 1 and 1.
		this(Scale.NO_SCALE);
	}
	
	public ImmutableScale(final float scale) {
		this(scale,scale);
	}
	
	/**
	 * Copies the two factors at construction, so later changes to a mutable source do not reach
	 * this object.
	 */
	public ImmutableScale(final Scaleable scale) {
		this(scale.getScaleX(),scale.getScaleY());
	}
	
	public ImmutableScale(final float scaleX, final float scaleY) {
		super();
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}
	
	//===========================================================
	// Methods
	//===========================================================
	
	@Override
	public float getScaleX() {
		return this.scaleX;
	}
	
	@Override
	public float getScaleY() {
		return this.scaleY;
	}

	@Override
	public ImmutableScale mul(final Scaleable scale) {
		return mul(scale.getScaleX(),scale.getScaleY());
	}
	
	@Override
	public ImmutableScale mul(final float scale) {
		return mul(scale,scale);
	}
	
	@Override
	public ImmutableScale mul(final float scaleX,final float scaleY) {
		// Multiplies each factor separately; for example, (2, 3).mul(0.5f) gives (1, 1.5).
		return new ImmutableScale(getScaleX()*scaleX, getScaleY()*scaleY);
	}
}
