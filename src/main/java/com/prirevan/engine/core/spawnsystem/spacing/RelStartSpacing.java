package com.prirevan.engine.core.spawnsystem.spacing;

/** Define a relative spacing. While spawning entities, the x and y values sent to a spawnEntity() methods will be used as a reference. This is because the entities can be modified by some other ways, such as scaling or movement. */
public class RelStartSpacing  extends AbstractSpacing {
	
	public RelStartSpacing(float space) {
		// Tagged RELATIVE_PREV_START, so the reference is the previous entity's start, not its
		// final position.
		super(SpacingType.RELATIVE_PREV_START, space);
	}
}
