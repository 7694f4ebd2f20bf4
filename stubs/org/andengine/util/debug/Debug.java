package org.andengine.util.debug;

import android.util.Log;

/**
 * Stand-in for AndEngine's debug log.
 */
public class Debug {

	public static void e(Throwable pThrowable) {
		Log.e("AndEngine", "Exception", pThrowable);
	}
}
