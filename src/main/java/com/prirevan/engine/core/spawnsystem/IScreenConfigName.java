package com.prirevan.engine.core.spawnsystem;

/**
 * Marker interface for the names of the {@link IScreenConfig}s used in a Screen.
 */
public interface IScreenConfigName {

}
