package com.prirevan.engine.core.spawnsystem;

import com.badlogic.gdx.utils.Disposable;

/**
 * BaseSpawnSystem calls getBuilder again on renewal and returns false if it throws
 * IllegalArgumentException.
 */
public interface IScreenConfig extends Disposable {
	/**
	 * Return a builder for your config
	 * @param configName
	 * The name of the ScreenConfig which you need
	 * @return
	 * The builder for the given config name
	 */
	public EntityBuilder getBuilder(IScreenConfigName configName);
}
