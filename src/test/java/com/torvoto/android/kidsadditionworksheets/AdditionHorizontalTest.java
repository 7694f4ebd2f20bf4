/*
 * Runs the shared eight-row checks against the horizontal sums screen. Children 0 and 2 of a row's
 * inner line hold the addends and child 4 holds the answer field, so the expected answer is the
 * sum of the two addends.
 */
package com.torvoto.android.kidsadditionworksheets;

import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Map;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdditionHorizontalTest extends RowWorksheetChecks<AdditionHorizontal> {

	@Override
	AdditionHorizontal open() {
		return Screens.open(R.id.horizontal_sums, AdditionHorizontal.class);
	}

	@Override
	String pair(int row) {
		return text(row, 0) + "," + text(row, 2);
	}

	@Override
	EditText field(int row) {
		return (EditText) ((LinearLayout) row(row).getChildAt(0)).getChildAt(4);
	}

	@Override
	int expected(int row) {
		return Integer.parseInt(text(row, 0)) + Integer.parseInt(text(row, 2));
	}

	@Override
	int score() {
		return sheet.score;
	}

	@Override
	Map<?, ?> table(int level) {
		// Level 0 gives the easy table, 1 the medium one, and any other value the hard one,
		// matching the levels the shared checks pass.
		return level == 0 ? sheet.easyValues : level == 1 ? sheet.mediumValues : sheet.hardValues;
	}
}
