package org.andengine.opengl.font;

/**
 * Stand-in for AndEngine's font manager; with no OpenGL there are no glyphs to manage.
 */
public class FontManager {
}
