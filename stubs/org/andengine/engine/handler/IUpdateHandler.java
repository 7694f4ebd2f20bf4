/*
 * Lacks the reset method, which AndEngine's update handler also declares.
 */
package org.andengine.engine.handler;

/**
 * Stand-in for AndEngine's update handler: called on every engine tick.
 */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);
}
