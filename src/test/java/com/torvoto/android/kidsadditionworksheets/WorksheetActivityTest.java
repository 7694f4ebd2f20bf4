/*
 * Checks that the manifest's launcher intent opens the home screen and that each of its five
 * buttons starts the matching worksheet. Each worksheet is then built from that intent and must
 * still be running.
 */
package com.torvoto.android.kidsadditionworksheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorksheetActivityTest {

	@Test
	public void theLauncherOpensEachWorksheet() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(WorksheetActivity.class.getName(), launcher.getComponent().getClassName());
		WorksheetActivity home = Robolectric.buildActivity(WorksheetActivity.class, launcher).setup().get();

		// buttons and worksheets are paired by index, so both lists must keep the same order.
		int[] buttons = { R.id.vertical_sums, R.id.horizontal_sums, R.id.missing_addends,
				R.id.picture_worksheets, R.id.fill_in_game };
		List<Class<? extends Activity>> worksheets = Arrays.asList(MainActivity.class,
				AdditionHorizontal.class, MissingAddends.class, Pictureworksheet.class,
				MultiplicationTask.class);
		for (int i = 0; i < buttons.length; i++) {
			// One click before each check keeps every started intent paired with the worksheet
			// that next reads.
			home.findViewById(buttons[i]).performClick();
			assertFalse(Screens.next(home, worksheets.get(i)).isFinishing());
		}
	}
}
