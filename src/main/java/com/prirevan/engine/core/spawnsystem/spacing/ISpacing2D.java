package com.prirevan.engine.core.spawnsystem.spacing;

/** Define an horizontal and vertical spacing between two entities*/
public interface ISpacing2D {
	
	/** get horizontal spacing */
	public ISpacing getHorizontalSpacing();
	
	/** get vertical spacing*/
	public ISpacing getVerticalSpacing();

}
