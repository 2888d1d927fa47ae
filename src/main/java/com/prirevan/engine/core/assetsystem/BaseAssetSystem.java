package com.prirevan.engine.core.assetsystem;

import com.badlogic.gdx.assets.AssetManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps from {@link IResourceName} to {@link IResource}.
 * <pre>
 * Only one resource can be loading at a time.
 * </pre>
 */
public class BaseAssetSystem implements IAssetSystem {
	private final Map<IResourceName, IResource> map;
	private final AssetManager assetManager;

	private IResource currentRes;
	private boolean isLoading;

	private AssetListener listener;

	public BaseAssetSystem() {
		this.isLoading = false;
		this.map = new HashMap<IResourceName, IResource>();
		this.assetManager = new AssetManager();
	}

	/**
	 * @param name
	 *            An identifier provided by implementing class of
	 *            {@link IResourceName}.
	 */
	@Override
	public void loadResource(IResourceName name, AssetListener listener) {
		// The name must already be added with addResource, or this throws NullPointerException.
		// A load already running is checked first, so a rejected call queues no files and keeps
		// the running load's resource and listener; then the resource queues its files.
		startLoading(listener);
		map.get(name).addLoadingTask();
		currentRes = map.get(name);
	}

	@Override
	public void addResource(IResourceName name, IResource res) {
		map.put(name, res);
	}

	@Override
	public void disposeResource(IResourceName name) {
		map.get(name).dispose();
	}

	private void startLoading(AssetListener listener) {
		// Only one load can run at a time, and a second call during a load throws
		// IllegalStateException.
		if (isLoading) {
			throw new IllegalStateException();
		}
		this.listener = listener;
		isLoading = true;
	}

	@Override
	public void update(float delta) {
		if (isLoading) {
			if (assetManager.update()) {
				// isLoading is cleared before the callbacks, so onLoadingComplete can start the
				// next load. The final progress is reported before onLoadComplete runs.
				isLoading = false;
				listener.onProgressUpdate(assetManager.getProgress());
				currentRes.onLoadComplete(assetManager);
				listener.onLoadingComplete();
			} else {
				listener.onProgressUpdate(assetManager.getProgress());
			}
		}
	}

	@Override
	public void dispose() {
		assetManager.dispose();
	}

	@Override
	public <T> void add(String fileName, Class<T> type) {
		assetManager.load(fileName, type);
	}
	
	public interface AssetListener {
		/**
		 * @param progress float from [0, 1]
		 */
		void onProgressUpdate(float progress);
		
		void onLoadingComplete();
	}
}
