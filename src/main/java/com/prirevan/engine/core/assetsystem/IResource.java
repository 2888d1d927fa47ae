package com.prirevan.engine.core.assetsystem;

import com.badlogic.gdx.assets.AssetManager;

/**
 * Map from {@link IResourceName} to the implementation of this class which has
 * all the information. <br>
 * It is your responsibility to add resource in {@link IAssetSystem} by
 * {@code addResource} method. <br>
 * @see AbstractResource
 */
public interface IResource {

    /**
     * Queue the files through IAssetSystem.add. loadResource calls this just before loading
     * starts.
     */
    void addLoadingTask();

    /**
     * This is called once every queued file has loaded, so assets can be fetched from the manager.
     */
    void onLoadComplete(AssetManager assetManager);

    /**
     * should call after implementation of {@link IResource} has done its work.
     */
    void dispose();

}
