/*
 * Resolves the camera each rendering layer should draw with. The constructor copies each layer's
 * CameraType in array order, so the int passed to getCamera(int) is a position in that array. UI
 * and SYSTEM cameras are stored from outside. update must run each frame before layers ask for
 * cameras: it decides whether the system camera is zoomed and, if so, moves a fixed 800x480 camera
 * to the same position for NO_ZOOM layers.
 */
package com.prirevan.engine.core.renderingsystem;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

import java.util.ArrayList;
import java.util.List;

public class BaseCameraSystem implements ICameraSystem
{
    private final OrthographicCamera noZoomCamera;

    private final List<CameraType> layerCameraTypes;
    private OrthographicCamera uiCamera;
    private OrthographicCamera systemCamera;
    private boolean isZooming;
    
    /**********************************************************************************************
     * Constructor
     **********************************************************************************************/
    public BaseCameraSystem(IRenderingLayerIndex[] layers)
    {
        // Keeps its default zoom and only takes its position from the system camera, so NO_ZOOM
        // layers stay at unit scale while the world zooms.
        noZoomCamera = new OrthographicCamera(800, 480);
        
        // Index i holds the camera type of the i-th layer; getCamera(int) and the rendering
        // system's layer IDs both rely on this order.
        layerCameraTypes = new ArrayList<CameraType>(layers.length);
        
        for (IRenderingLayerIndex layer: layers)
        {
            layerCameraTypes.add(layer.getCameraType());
        }
    }
    
    /**********************************************************************************************
     * Update
     **********************************************************************************************/
    @Override
    public void update(float delta)
    {
        // With no system camera, or with one at zoom exactly 1, isZooming is false and the
        // unzoomed camera is left untouched.
        if (systemCamera != null && systemCamera.zoom != 1.0f)
        {
            isZooming = true;
            noZoomCamera.position.set(systemCamera.position);
            // Recomputes the camera matrices after the position copy without updating the frustum.
            noZoomCamera.update(false);
        }
        else
        {
            isZooming = false;
        }
    }
    
    @Override
    public void setCamera(CameraType type, OrthographicCamera camera)
    {
        switch (type)
        {
            case UI:      uiCamera      = camera; break;
            case SYSTEM:  systemCamera  = camera; break;
            // Only UI and SYSTEM can be stored; FOLLOW and NO_ZOOM throw here and in the two
            // methods below.
            default:      throw new IllegalArgumentException(type.toString());
        }
    }
    
    @Override
    public Camera getCamera(CameraType type)
    {
        Camera camera;
        switch (type)
        {
            case UI:     camera = uiCamera;     break;
            case SYSTEM: camera = systemCamera; break;
            default: throw new IllegalArgumentException(type.toString());
        }
        return camera;
    }
    
    @Override
    public void removeCamera(CameraType type)
    {
        switch (type)
        {
            case UI:      uiCamera      = null; break;
            case SYSTEM:  systemCamera  = null; break;
            default:      throw new IllegalArgumentException(type.toString());
        }
    }
    
    @Override
    public Camera getCamera(int layer)
    {
        Camera camera = null;
        // A layer index outside the list throws IndexOutOfBoundsException.
        final CameraType type = layerCameraTypes.get(layer);
        switch (type)
        {
            case UI: 
            {
                camera = uiCamera; 
                break;
            }
            // While zooming, a NO_ZOOM layer gets the unzoomed camera. Otherwise only the last
            // layer gets the system camera. For example, with three layers and no zoom, NO_ZOOM at
            // index 2 gets systemCamera and at index 1 gets null.
            case NO_ZOOM:
                if (isZooming)
                {
                    camera = noZoomCamera;
                }
                else if (layer == layerCameraTypes.size()-1)
                {
                    camera = systemCamera;
                }
                break;
                
            // The last layer always gets the system camera, and other SYSTEM layers get it only
            // while zooming. Because layers are drawn from the last index down and a null result
            // leaves the previous projection in place, the last layer's projection carries over to
            // earlier layers that receive null.
            case SYSTEM: 
                if (layer == layerCameraTypes.size()-1)
                {
                    camera = systemCamera; 
                }
                else if (isZooming)
                {
                    camera = systemCamera;
                }
                break;
        }
        // FOLLOW has no case, so layers of that type always get null here.
        return camera;
    }
    
    /**
     * Camera types a layer can declare; only UI and SYSTEM have stored cameras.
     */
    public enum CameraType
    {
        UI,
        FOLLOW,
        NO_ZOOM,
        SYSTEM,
    }
}
