package org.andengine.opengl.vbo;

/**
 * Stand-in for AndEngine's vertex buffer manager; with no OpenGL there are no buffers.
 */
public class VertexBufferObjectManager {
}
