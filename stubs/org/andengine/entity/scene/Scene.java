package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's scene: it holds children, update handlers and touch
 * areas. Each tick runs its handlers, then its children; a touch goes to the registered areas that
 * contain it until one handles it.
 */
public class Scene implements IUpdateHandler {

	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();

	/**
	 * A background is only ever drawn, so with nothing drawn it is not kept.
	 */
	public void setBackground(SpriteBackground pBackground) {
	}

	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(Sprite pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
	}

	public void dispose() {
		mChildren.clear();
		mUpdateHandlers.clear();
		mTouchAreas.clear();
	}

	public void onUpdate(float pSecondsElapsed) {
		// Copies, because a handler may unregister itself or attach children.
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Takes a touch in scene coordinates.
	 */
	public boolean onSceneTouchEvent(TouchEvent pTouchEvent) {
		float x = pTouchEvent.getX();
		float y = pTouchEvent.getY();
		for (Sprite touchArea : new ArrayList<Sprite>(mTouchAreas)) {
			if (touchArea.contains(x, y)
					&& touchArea.onAreaTouched(pTouchEvent, x - touchArea.getX(), y - touchArea.getY())) {
				return true;
			}
		}
		// False when no area takes the touch; AndEngine's scene would next offer it to a scene
		// touch listener, which this stub lacks.
		return false;
	}
}
