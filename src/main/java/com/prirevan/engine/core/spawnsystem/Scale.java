/*
 * Preset scale factors as enum constants. mul never returns a Scale but a new ImmutableScale, so
 * results leave the preset constants unchanged.
 */
package com.prirevan.engine.core.spawnsystem;

public enum Scale implements Scaleable{
	DEFAULT_SCALE(1),
	SCALE_0_POINT_2(0.2f),
	SCALE_0_POINT_3(0.3f),
	SCALE_0_POINT_4(0.4f),
	SCALE_0_POINT_5(0.5f),
	SCALE_0_POINT_6(0.6f),
	SCALE_0_POINT_7(0.7f),
	SCALE_0_POINT_8(0.8f),
	SCALE_0_POINT_9(0.9f),
	/**
	 * Has the same factors as DEFAULT_SCALE, 1 and 1, but is a separate constant, so == between
	 * the two is false.
	 */
	NO_SCALE(1,1),
	SCALE_1_POINT_1(1.1f),
	SCALE_1_POINT_2(1.2f),
	SCALE_2(2);
	
	private final float scaleX, scaleY;
	
	private Scale(final float scale) {
		this(scale,scale);
	}
	
	private Scale(final float scaleX, final float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}
	
	@Override
	public float getScaleX() {
		return this.scaleX;
	}
	
	@Override
	public float getScaleY() {
		return this.scaleY;
	}

	@Override
	public Scaleable mul(final Scaleable scale) {
		return mul(scale.getScaleX(),scale.getScaleY());
	}
	
	@Override
	public Scaleable mul(final float scale) {
		return mul(scale,scale);
	}
	
	@Override
	public Scaleable mul(final float scaleX,final float scaleY) {
				// For example, SCALE_0_POINT_5.mul(2) returns an ImmutableScale with factors 1 and
				// 1.
				return new ImmutableScale(getScaleX()*scaleX, getScaleY()*scaleY);
	}
}
