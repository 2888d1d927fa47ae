/*
 * Checked exception with an optional message; it adds nothing beyond the Exception constructors.
 */
package com.prirevan.engine.core.spawnsystem;

public class PositionException extends Exception{
	private static final long serialVersionUID = 8000214844527968882L;

	public PositionException(final String string) {
		super(string);
	}

	public PositionException(){
		super();
	}
	
}
