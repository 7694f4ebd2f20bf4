/*
 * Helpers for the tests. They open a worksheet as a user would, by building the home activity and
 * clicking its button, then build the started activity from the intent that Robolectric recorded.
 * They also check how a screen handles keys and count its lifecycle stops through a proxy
 * callback.
 */
package com.torvoto.android.kidsadditionworksheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import java.lang.reflect.Proxy;

import org.robolectric.Robolectric;

/**
 * Opens screens as the app does, from the home screen's buttons, and checks where they lead.
 */
class Screens {

	static <T extends Activity> T open(int button, Class<T> worksheet) {
		WorksheetActivity home = Robolectric.buildActivity(WorksheetActivity.class).setup().get();
		home.findViewById(button).performClick();
		return next(home, worksheet);
	}

	/**
	 * The activity that the given one started last, built from the intent it sent.
	 */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent started = shadowOf(from).getNextStartedActivity();
		// Fails if the intent names another screen, before anything is built from it.
		assertEquals(expected.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(expected, started).setup().get();
	}

	/**
	 * A key that the screen passes on, such as volume, leaves it running, and Back goes home.
	 * Neither key stops the screen by hand.
	 */
	static void assertBackGoesHome(Activity activity) {
		int[] stops = stops(activity);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		// A key that the screen does not handle must start no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(WorksheetActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
		// The count must stay 0. Finishing under Robolectric does not run onStop, so any stop
		// counted here came from the screen itself.
		assertEquals(0, stops[0]);
	}

	/**
	 * Counts the stops that reach the activity's lifecycle callbacks from now on.
	 */
	static int[] stops(Activity activity) {
		// A one-element array, so the lambda can raise a count that the caller reads later.
		int[] stops = { 0 };
		// The proxy answers every callback with null, which fits because all of them return void,
		// and it counts only onActivityStopped.
		activity.registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) Proxy.newProxyInstance(
				ActivityLifecycleCallbacks.class.getClassLoader(),
				new Class<?>[] { ActivityLifecycleCallbacks.class }, (proxy, method, args) -> {
					if (method.getName().equals("onActivityStopped")) {
						stops[0]++;
					}
					return null;
				}));
		return stops;
	}

	static int resourceOf(Drawable drawable) {
		// A missing drawable gives 0, so callers can compare the result with resource ids.
		return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
	}
}
