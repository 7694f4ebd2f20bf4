/*
 * Fits the shared row checks to the missing addends screen. One addend of each row is an answer
 * field, and that field's tag holds the hidden value.
 */
package com.torvoto.android.kidsadditionworksheets;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Map;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rows 0, 2, 4, 6 hide the second addend, rows 1, 3, 5, 7 the first; the field's tag holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class MissingAddendsTest extends RowWorksheetChecks<MissingAddends> {

	@Override
	MissingAddends open() {
		return Screens.open(R.id.missing_addends, MissingAddends.class);
	}

	@Override
	String pair(int row) {
		String a = row % 2 == 0 ? text(row, 0) : (String) field(row).getTag();
		String b = row % 2 == 0 ? (String) field(row).getTag() : text(row, 2);
		// Child 4 is the shown total, so each pair also checks the row's sum: with a shown 3 and a
		// tag of 5, the row must show 8.
		assertEquals(Integer.parseInt(a) + Integer.parseInt(b), Integer.parseInt(text(row, 4)));
		return a + "," + b;
	}

	@Override
	EditText field(int row) {
		// Even rows keep the field in child 2, after the shown addend; odd rows keep it in child
		// 0, before it.
		return (EditText) ((LinearLayout) row(row).getChildAt(0)).getChildAt(row % 2 == 0 ? 2 : 0);
	}

	@Override
	int expected(int row) {
		return Integer.parseInt((String) field(row).getTag());
	}

	@Override
	int score() {
		return sheet.score;
	}

	@Override
	Map<?, ?> table(int level) {
		return level == 0 ? sheet.easyValues : level == 1 ? sheet.mediumValues : sheet.hardValues;
	}
}
