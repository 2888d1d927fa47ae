/*
 * Single layer set: UI has ID 0 and draws with the UI camera.
 */
package com.prirevan.engine.core.renderingsystem;

public enum RenderingLayers implements IRenderingLayerIndex
{
    UI,
    ;
    
    @Override
    public int getID()
    {
        // IDs follow declaration order, so inserting a constant shifts the IDs of every constant
        // after it.
        return ordinal();
    }
    
    @Override
    public BaseCameraSystem.CameraType getCameraType()
    {
        return BaseCameraSystem.CameraType.UI;
    }
}
