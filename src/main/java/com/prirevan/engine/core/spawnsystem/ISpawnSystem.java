package com.prirevan.engine.core.spawnsystem;

import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.IUpdatable;

public interface ISpawnSystem extends IUpdatable, Disposable {
	//===========================================================
	// Methods
	//===========================================================

	public abstract void selectConfig(IScreenConfigName configName);

	/**
	 * Returns an {@link IEntityBuilder} via its name
	 * @param name
	 * Use your {@link IScreenConfigName} to get the needed {@link IEntityBuilder}
	 * @return
	 * An {@link IEntityBuilder}
	 */
	public abstract IEntityBuilder getConfig(IScreenConfigName name);

	/**
	 * A builder stored this way has no config, so it cannot be renewed or disposed.
	 */
	public abstract void putBuilder(IScreenConfigName configName, IEntityBuilder builder);
	public abstract void putConfig(IScreenConfigName configName, IScreenConfig config);

	/**
	 * Null until selectConfig() has been called.
	 */
	public abstract IScreenConfigName getCurrentConfigName();

	/**
	 * Renews a {@link IScreenConfig}
	 * NOTE: Make sure the {@link IScreenConfigName} is not a fixed {@link IEntityBuilder}!
	 * @param configName
	 * The {@link IScreenConfigName} for which you want to create a new {@link IScreenConfig}
	 * @return
	 * {@code true}, if the renewal was successful | {@code false}, if the {@link IScreenConfig} threw an {@link IllegalArgumentException}
	 */
	public abstract boolean renewConfig(IScreenConfigName configName);

}
