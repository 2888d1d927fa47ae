package com.prirevan.engine.core.spawnsystem.spacing;

/** Define a relative spacing. While spawning entities, the most recent draw position of the last entity spawed will be used as a reference. This is because the entities can be modified by some other ways, such as scaling or movement. The initial x and y's will be used as a reference. */
public class RelEndSpacing extends AbstractSpacing {
	
	public RelEndSpacing(float space) {
		// Same pixel value as the other spacings. Only the RELATIVE_PREV_END tag changes how it is
		// applied.
		super(SpacingType.RELATIVE_PREV_END, space);
	}

}
