package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's animated sprite: while animating, it steps through the tiles of its
 * region in a loop, one tile per frame duration of engine time.
 */
public class AnimatedSprite extends Sprite {

	private final int mTileCount;
	private long mFrameDurationMillis;
	private float mFrameElapsedMillis;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public void animate(long pFrameDurationMillis) {
		mFrameDurationMillis = pFrameDurationMillis;
		mFrameElapsedMillis = 0;
		mCurrentTileIndex = 0;
		mAnimationRunning = true;
	}

	public void stopAnimation() {
		mAnimationRunning = false;
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (!mAnimationRunning) {
			return;
		}
		mFrameElapsedMillis += pSecondsElapsed * 1000;
		while (mFrameElapsedMillis >= mFrameDurationMillis) {
			mFrameElapsedMillis -= mFrameDurationMillis;
			// AndEngine's sprite would also show each new tile; this stub draws nothing and only
			// advances the index.
			mCurrentTileIndex = (mCurrentTileIndex + 1) % mTileCount;
		}
	}
}
