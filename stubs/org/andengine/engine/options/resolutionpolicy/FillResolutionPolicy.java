package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine's fill policy: the surface fills its whole view, and RenderSurfaceView
 * scales touches to the camera along each axis on its own.
 */
public class FillResolutionPolicy {
}
