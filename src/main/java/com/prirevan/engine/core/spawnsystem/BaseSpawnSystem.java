/*
 * Keeps one IEntityBuilder per IScreenConfigName and drives the selected builder on each update
 * with the camera's right edge. putConfig stores both the IScreenConfig and the builder it makes,
 * putBuilder stores a builder alone, and renewConfig asks a stored config for a fresh builder.
 * selectConfig has to run before update, because update calls the selected builder.
 */
package com.prirevan.engine.core.spawnsystem;

import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.Engine;

import java.util.HashMap;
import java.util.Map;

public class BaseSpawnSystem implements ISpawnSystem {
	//===========================================================
	// Data
	//===========================================================

	private IEntityBuilder builder;
	private IScreenConfigName currentName;

	private final Map<IScreenConfigName,IEntityBuilder> map = new HashMap<IScreenConfigName, IEntityBuilder>();
	private final Map<IScreenConfigName,IScreenConfig> configs = new HashMap<IScreenConfigName, IScreenConfig>();

	//===========================================================
	// Implemented Methods
	//===========================================================

	@Override
	public void update(final float delta) {
		// The builder spawns every pending placement whose x lies left of the visible region's
		// right edge.
		this.builder.spawn(Engine.systemCameraRegion.right);
	}

	@Override
	public void selectConfig(final IScreenConfigName configName) {
		this.currentName = configName;
		// A name with no stored builder yields null here, and reset() then throws
		// NullPointerException.
		this.builder = this.map.get(configName);
		this.builder.reset();
	}

	@Override
	public void dispose() {
		// Only configs added through putConfig are disposed; builders added through putBuilder
		// have no config here.
		for(final Disposable d: this.configs.values()){
			d.dispose();
		}
	}

	@Override
	public IEntityBuilder getConfig(final IScreenConfigName name) {
		return this.map.get(name);
	}

	@Override
	public void putConfig(final IScreenConfigName configName, final IScreenConfig config) {
		this.map.put(configName, config.getBuilder(configName));
		this.configs.put(configName, config);
	}

	@Override
	public void putBuilder(final IScreenConfigName configName, final IEntityBuilder builder) {
		this.map.put(configName, builder);
	}

	//===========================================================
	// Methods
	//===========================================================

	@Override
	public IScreenConfigName getCurrentConfigName() {
		return this.currentName;
	}

	@Override
	public boolean renewConfig(final IScreenConfigName configName) {
		try {
			final IEntityBuilder b = this.configs.get(configName).getBuilder(configName);
			// The builder that update uses is not replaced here; only a later selectConfig picks
			// up the new one.
			this.map.put(configName, b);
			return true;
		} catch (final IllegalArgumentException e) {
			return false;
		}
	}

}
