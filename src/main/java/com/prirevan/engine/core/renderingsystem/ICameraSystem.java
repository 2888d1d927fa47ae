/*
 * Contract for storing UI and system cameras by type, refreshing zoom state each frame, and
 * resolving the camera for a layer index, which may be null.
 */
package com.prirevan.engine.core.renderingsystem;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.prirevan.engine.core.IUpdatable;

public interface ICameraSystem extends IUpdatable
{
    void setCamera   (BaseCameraSystem.CameraType type, OrthographicCamera camera);
    Camera getCamera (BaseCameraSystem.CameraType type);
    void removeCamera(BaseCameraSystem.CameraType type);
    
    Camera getCamera(int layer);
}
