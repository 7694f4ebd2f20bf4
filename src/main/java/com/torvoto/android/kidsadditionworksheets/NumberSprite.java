/*
 * The single-texture counterpart of NumberAnimatedSprite: a Sprite holding an integer value, a
 * missing-number flag and its starting coordinates.
 */
package com.torvoto.android.kidsadditionworksheets;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NumberSprite extends Sprite {

	int num;
	 boolean missingNumber;
	/**
	 * Copied from pX and pY at construction; setxPos and setyPos update only these stored values
	 * and never move the sprite itself.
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

	public NumberSprite(int number, boolean missing, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		num = number;
		missingNumber = missing ;
		xPos = pX;
		yPos = pY;
	}

}
