/*
 * Stores a spacing type and a pixel amount, both fixed at construction, so each subclass only
 * passes its SpacingType and value to this constructor.
 */
package com.prirevan.engine.core.spawnsystem.spacing;

/** To reuse the space getter */
public abstract class AbstractSpacing implements ISpacing {
	
	private final SpacingType type;
	private final float value;
	
	public AbstractSpacing(SpacingType type, float value) {
		this.type = type;
		this.value = value;
	}

	@Override
	public SpacingType getSpacingType() {
		return type;
	}

	@Override
	public float getSpacing() {
		return value;
	}

}
