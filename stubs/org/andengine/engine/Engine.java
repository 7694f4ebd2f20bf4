package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's engine, with no OpenGL renderer: while started, it ticks its update
 * handlers and then the current scene on the main looper, with a short delay between ticks, and
 * hands touches to the current scene. It draws nothing.
 */
public class Engine {

	private static final long TICK_MILLIS = 50;

	private final Camera mCamera;
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTick;

	private final Runnable mTick = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			float secondsElapsed = (now - mLastTick) / 1000f;
			mLastTick = now;
			// Copies, because a handler may register another one or change the scene.
			for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
				updateHandler.onUpdate(secondsElapsed);
			}
			if (mScene != null) {
				mScene.onUpdate(secondsElapsed);
			}
			mHandler.postDelayed(this, TICK_MILLIS);
		}
	};

	/**
	 * Only the camera is taken from the options; AndEngine uses the rest of them too.
	 */
	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public Camera getCamera() {
		return mCamera;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void start() {
		mHandler.removeCallbacks(mTick);
		mLastTick = SystemClock.uptimeMillis();
		mHandler.postDelayed(mTick, TICK_MILLIS);
	}

	public void stop() {
		mHandler.removeCallbacks(mTick);
	}

	/**
	 * Takes a touch in camera coordinates.
	 */
	public boolean onTouchEvent(TouchEvent pTouchEvent) {
		return mScene != null && mScene.onSceneTouchEvent(pTouchEvent);
	}
}
