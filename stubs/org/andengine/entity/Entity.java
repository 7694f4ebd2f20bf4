package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.util.color.Color;

/**
 * Stand-in for AndEngine's entity: a position, a visibility and a colour, updated on each tick
 * of the scene that holds it.
 */
public class Entity implements IUpdateHandler {

	private float mX;
	private float mY;
	private boolean mVisible = true;
	private Color mColor = new Color(1, 1, 1);

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public Color getColor() {
		return mColor;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue);
	}

	/**
	 * Empty here; AndEngine's entity runs its own update handlers and children on each tick.
	 */
	public void onUpdate(float pSecondsElapsed) {
	}
}
