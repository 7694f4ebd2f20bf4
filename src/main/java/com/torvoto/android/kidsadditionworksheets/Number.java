/*
 * A Sprite that also carries a collision flag, a name string, a linked Sprite in mTower and an
 * optional Character. The constructor fills only the flag and the name, so mTower and letter stay
 * null until their setters run.
 */
package com.torvoto.android.kidsadditionworksheets;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Number extends Sprite {

	private boolean collided;
	private String name;
	private Sprite mTower;
	private Character letter;

	public Character getLetter() {
		return letter;
	}

	public void setLetter(Character letter) {
		this.letter = letter;
	}

	/**
	 * Position and texture go straight to Sprite; collision sets the starting collided state,
	 * which setCollided can change later.
	 */
	public Number(String pName, boolean collision, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		collided = collision;
		name = pName;

	}

	public Sprite getmTower() {
		return mTower;
	}

	public void setmTower(Sprite mTower) {
		this.mTower = mTower;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isCollided() {
		return collided;
	}

	public void setCollided(boolean collided) {
		this.collided = collided;
	}

}
