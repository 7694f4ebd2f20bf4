package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's texture filtering options.
 */
public enum TextureOptions {
	BILINEAR
}
