/*
 * Two scale factors plus per-factor multiplication that returns a Scaleable.
 */
package com.prirevan.engine.core.spawnsystem;

public interface Scaleable {
	float getScaleX();
	
	float getScaleY();
	
	
	Scaleable mul(final Scaleable scale);
	
	Scaleable mul(final float scale);
	
	Scaleable mul(final float scaleX,final float scaleY);
	
}
