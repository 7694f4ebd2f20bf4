package org.andengine.opengl.font;

/**
 * Stand-in for AndEngine's font type: a load that would upload its glyphs to OpenGL.
 */
public interface IFont {

	void load();
}
