/*
 * Loading contract: add queues a file, addResource registers a named resource, loadResource starts
 * it, and update reports progress to the listener.
 */
package com.prirevan.engine.core.assetsystem;

import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.IUpdatable;

public interface IAssetSystem extends IUpdatable, Disposable {

	void loadResource(IResourceName name, BaseAssetSystem.AssetListener listener);

	void addResource(IResourceName name, IResource res);

	void disposeResource(IResourceName name);

	<T> void add(String fileName, Class<T> type);
	
}
