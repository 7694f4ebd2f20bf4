package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Stand-in for AndEngine's OpenGL surface: a plain view that draws nothing and hands each touch,
 * scaled from view to camera coordinates, to the engine.
 */
public class RenderSurfaceView extends View {

	private Engine mEngine;

	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	/**
	 * The activity would hear of the OpenGL surface's changes; with no surface there are none.
	 */
	public void setRenderer(Engine pEngine, SimpleBaseGameActivity pRendererListener) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		Camera camera = mEngine.getCamera();
		float x = camera.getXMin() + pEvent.getX() * camera.getWidth() / getWidth();
		float y = camera.getYMin() + pEvent.getY() * camera.getHeight() / getHeight();
		return mEngine.onTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
	}
}
