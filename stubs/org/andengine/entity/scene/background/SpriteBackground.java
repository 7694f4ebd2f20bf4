package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/**
 * Stand-in for AndEngine's sprite background: the sprite that would be drawn behind a scene.
 */
public class SpriteBackground {

	/**
	 * Ignores the sprite, unlike AndEngine.
	 */
	public SpriteBackground(Sprite pSprite) {
	}
}
