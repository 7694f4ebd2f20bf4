/*
 * An AnimatedSprite built from a tiled texture that also records an integer value, a flag marking
 * it as the missing number, and a copy of its starting x and y.
 */
package com.torvoto.android.kidsadditionworksheets;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NumberAnimatedSprite extends AnimatedSprite {

	int num;
	 boolean missingNumber;
	/**
	 * xPos and yPos start as the constructor's pX and pY. Their setters change only these fields,
	 * not where the sprite is drawn, so after the sprite moves they keep the old coordinates.
	 */
	float xPos;
	 float yPos;

	public float getxPos() {
		return xPos;
	}

	public void setxPos(float xPos) {
		this.xPos = xPos;
	}

	public float getyPos() {
		return yPos;
	}

	public void setyPos(float yPos) {
		this.yPos = yPos;
	}

	public boolean isMissingNumber() {
		return missingNumber;
	}

	public void setMissingNumber(boolean missingNumber) {
		this.missingNumber = missingNumber;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public NumberAnimatedSprite(int number, boolean missing, float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		num = number;
		missingNumber = missing;
		xPos = pX;
		yPos = pY;
	}
}
