package com.prirevan.engine.core.spawnsystem.spacing;

/** Defines the spacing between two consecutive entities. delta is in pixels. */
public interface ISpacing {
	
	/** the type of spacing */
	public static enum SpacingType {
		ABSOLUTE/*set delta to be the absolute distance between start and end, in pixels*/,
		RELATIVE_PREV_END /*set delta to be the relative distance between the initial position of the previous entity (what is x and y in the renderComponent of the entity) and the final position of the current entity*/, 
		/**
		 * All three types carry the same pixel value. They differ only in which reference point
		 * that value is measured from.
		 */
		RELATIVE_PREV_START/*set delta to be the relative distance between the start of the previous and the start of the following entity*/, };
	
	/** the type this spacing */
	public SpacingType getSpacingType();

	/** @return the space between the entities, in pixels */
	public float getSpacing();
	
}
