package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's texture manager; with no OpenGL there is nothing to upload.
 */
public class TextureManager {
}
