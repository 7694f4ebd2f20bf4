package org.andengine.opengl.texture.region;

/**
 * Stand-in for AndEngine's texture region.
 */
public class TextureRegion implements ITextureRegion {

	/**
	 * AndEngine's region also holds its texture and its position in it; this stub keeps only a
	 * size.
	 */
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
