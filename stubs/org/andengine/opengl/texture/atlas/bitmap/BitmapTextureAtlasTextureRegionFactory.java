package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Stand-in for AndEngine's factory of regions from asset images: a region takes the size of its
 * image, and a tiled region is cut into the given columns and rows.
 */
public class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		// No check here; AndEngine throws unless the path is empty or ends with a slash.
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
			Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		// Ignores the atlas and position; AndEngine adds the image to the atlas at that position.
		ITexture image = readAsset(pContext, pAssetPath);
		return new TextureRegion(image.getWidth(), image.getHeight());
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
			Context pContext, String pAssetPath, int pTextureX, int pTextureY, int pTileColumns,
			int pTileRows) {
		ITexture image = readAsset(pContext, pAssetPath);
		return new TiledTextureRegion(image.getWidth(), image.getHeight(), pTileColumns, pTileRows);
	}

	private static ITexture readAsset(final Context pContext, String pAssetPath) {
		final String path = sAssetBasePath + pAssetPath;
		try {
			return new BitmapTexture(null, new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return pContext.getAssets().open(path);
				}
			});
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read asset " + path, e);
		}
	}
}
