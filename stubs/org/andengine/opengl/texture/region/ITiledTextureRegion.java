package org.andengine.opengl.texture.region;

/**
 * Stand-in for AndEngine's tiled region: a region cut into equal tiles, each the region's size.
 */
public interface ITiledTextureRegion extends ITextureRegion {

	int getTileCount();
}
