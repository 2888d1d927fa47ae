package com.prirevan.engine.core.spawnsystem.spacing;

/** Defines an absolute spacing */
public class AbsoluteSpacing extends AbstractSpacing {
	
	/** create a new absolute spacing with a given space, in pixels */
	public AbsoluteSpacing(float space) {
		// Tags the value as ABSOLUTE. The float is kept exactly as given, in pixels.
		super(SpacingType.ABSOLUTE, space);
	}

}
