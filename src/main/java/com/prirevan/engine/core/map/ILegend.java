package com.prirevan.engine.core.map;

/**
 * The interface for a legend, a mapping between a character in a map and an internal definition.
 */
public interface ILegend {
}
