/*
 * Abstract Scaleable base with no members of its own; subclasses supply every method.
 */
package com.prirevan.engine.core.spawnsystem;

abstract class AbsScale implements Scaleable{
	
}
