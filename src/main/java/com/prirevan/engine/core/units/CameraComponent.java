package com.prirevan.engine.core.units;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.renderingsystem.BaseCameraSystem;
import com.prirevan.engine.core.tween.CameraAccessor;
import com.prirevan.engine.core.utils.EnginePool;

/**
 * Creates a camera and an update handler for it. It will NOT update automatically, but through messages. <br>
 * <b>WARNING</b>: Take note that the CameraComponent has a state that can be modified by several messages. It will update the camera state immediatally after the message has been processed.
 */
public class CameraComponent extends Component implements EntityMsgCamera.Handler {

	private BaseCameraSystem.CameraType cameraType;
	
	/**
	 * Fixed 800x480 viewport. The halves give the visible region around the camera centre.
	 */
	final private float screenWidth = 800;
	final private float screenHeight = 480;
	
	final private float halfScreenWidth = screenWidth/2;
	final private float halfScreenHeight = screenHeight/2;
	
	private final OrthographicCamera camera;
	
	/**
	 * The camera is created once per instance and kept across pool reuse. reset() only restores
	 * its position and zoom.
	 */
	public CameraComponent(){
		camera = new OrthographicCamera(screenWidth, screenHeight);
	}
	
	@Override
	public void onLoad(Entity parent) {
		super.onLoad(parent);
		// Initialize this camera
		Engine.camera.setCamera(cameraType, camera);
		// add handler
		parent.subscribe(EntityMsgCamera.class, this);
		// set initial position and size
		onUpdateCamera(null);
	}

	@Override
	public void onUnload() {
		super.onUnload();
		// Remove this camera
		Engine.camera.removeCamera(cameraType);
	}

	@Override
	public void reset() {
		// clean
		cameraType = null;
		camera.position.set(0f, 0f, 0f);
		camera.zoom = 1f;
		camera.update();
	}
	
	/** create a camera on a given parent, it's render will be updated accordingly */
	public static CameraComponent acquire(BaseCameraSystem.CameraType cameraType) {
		CameraComponent cameraComponent = EnginePool.acquire(CameraComponent.class);
		cameraComponent.cameraType = cameraType;
		return cameraComponent;
	}

	/**
	 * onLoad calls this with a null header, so the header must not be read. The camera centre
	 * follows the entity position.
	 */
	@Override
	public void onUpdateCamera(EntityMsgCamera header) {
		// just set camera position here
		float x = entity.x;
		float y = entity.y;
		camera.position.set(x, y, 0);
		camera.update(false);
		// Example: an entity at (400, 240) with zoom 1 gives left 0, right 800, bottom 0, top 480.
		if(cameraType == BaseCameraSystem.CameraType.SYSTEM || cameraType == BaseCameraSystem.CameraType.UI){
			// visible region of the system camera
			Engine.systemCameraRegion.left = x-halfScreenWidth;
			Engine.systemCameraRegion.right = halfScreenWidth+x;
			Engine.systemCameraRegion.top = halfScreenHeight*camera.zoom+y;
			Engine.systemCameraRegion.bottom = y-halfScreenHeight*camera.zoom;
		}
	}

	@Override
	public void onZoomCamera(EntityMsgCamera header, float zoom, int zoomTime) {
		// zoom camera using tween engine
		Engine.tweenManager.killTarget(camera, CameraAccessor.ZOOM);
		// Any running zoom tween is killed first so that two tweens never drive camera.zoom at
		// once.
		Tween.to(camera, CameraAccessor.ZOOM, zoomTime).target(zoom).start(Engine.tweenManager);
	}

	/**
	 * The target is relative to the camera position at the moment of the call.
	 */
	@Override
	public void onTranslateCamera(EntityMsgCamera header, float dx, float dy,int timeToAccomplish) {
		// move camera using tween engine
		Tween.to(camera, CameraAccessor.POSITION, timeToAccomplish).target(camera.position.x+dx, camera.position.y+dy).start(Engine.tweenManager);
		
	}


	
}
