package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

/**
 * Stand-in for AndEngine's engine options. Only the camera is used: the manifest sets the
 * orientation, and the stand-in's surface always fills its view.
 */
public class EngineOptions {

	private final Camera mCamera;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		// Drops fullscreen, orientation and policy, which AndEngine's options keep.
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}
}
