package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;
import org.andengine.util.color.Color;

/**
 * Stand-in for AndEngine's font. Nothing is drawn, so it renders no glyphs.
 */
public class Font implements IFont {

	public Font(FontManager pFontManager, ITexture pTexture, Typeface pTypeface, float pSize,
			boolean pAntiAlias, Color pColor) {
	}

	/**
	 * Uploads nothing, unlike AndEngine's font.
	 */
	public void load() {
	}
}
