package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's texture: a size, and a load that would upload it to OpenGL.
 */
public interface ITexture {

	int getWidth();

	int getHeight();

	void load();
}
