/*
 * Names a rendering layer by its list index and the camera type it draws with.
 */
package com.prirevan.engine.core.renderingsystem;

public interface IRenderingLayerIndex
{
    public int getID();
    public BaseCameraSystem.CameraType getCameraType();
}
