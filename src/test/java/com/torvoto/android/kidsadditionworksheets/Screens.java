package com.torvoto.android.kidsadditionworksheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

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
		assertEquals(expected.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(expected, started).setup().get();
	}

	static void assertBackGoesHome(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(WorksheetActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	static int resourceOf(Drawable drawable) {
		return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
	}
}
