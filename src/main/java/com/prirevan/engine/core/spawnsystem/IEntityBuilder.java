/*
 * Contract for a placement list that spawns its entries as a horizontal position moves past them.
 */
package com.prirevan.engine.core.spawnsystem;

public interface IEntityBuilder {
		//===========================================================
		// Methods
		//===========================================================

	float getLength();

	void addPlacement(final Placement placement);

	void finishLayout();

	Placement getHead();

	void spawn(float currentX);

	void reset();
}
