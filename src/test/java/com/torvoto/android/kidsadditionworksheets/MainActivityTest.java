/*
 * Checks the vertical sums screen through its real views. The screen has six sums, two on each
 * line of R.id.sums, and each sum is a RelativeLayout: children 0 and 3 are the addends, 1 is the
 * mark, 5 is the answer field and 6 is the shown total. One test types answers and presses OK,
 * Clear and Next; the other switches levels. shownSums writes the screen in the tables' string
 * form, so every deal can be matched against a level's map.
 */
package com.torvoto.android.kidsadditionworksheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity sheet;

	@Before
	public void openFromHome() {
		sheet = Screens.open(R.id.vertical_sums, MainActivity.class);
	}

	@Test
	public void okMarksTheAnswersClearEmptiesThemAndNextDealsNewSums() {
		assertTrue(sheet.easyValues.containsValue(shownSums()));
		type(0, total(0));
		// One more than the total makes sum 1 wrong. Sum 2 is left empty and must stay unmarked.
		type(1, total(1) + 1);
		type(3, total(3));
		click(R.id.ok);

		assertMark(0, R.drawable.right, "");
		assertMark(1, R.drawable.wrong, String.valueOf(total(1)));
		assertMark(3, R.drawable.right, "");
		assertEquals(View.INVISIBLE, sum(2).getChildAt(1).getVisibility());

		click(R.id.clear);
		for (int i = 0; i < 6; i++) {
			assertEquals("", text(i, 5));
			assertEquals("", text(i, 6));
			assertEquals(View.INVISIBLE, sum(i).getChildAt(1).getVisibility());
		}

		String sums = shownSums();
		int sticker = sticker();
		assertTrue(sheet.images.containsValue(sticker));
		// Next deals at random, so it is pressed up to 100 times until both the sums and the
		// sticker differ; one repeated deal alone does not fail the test.
		for (int i = 0; i < 100 && (sums.equals(shownSums()) || sticker == sticker()); i++) {
			click(R.id.next);
			assertTrue(sheet.easyValues.containsValue(shownSums()));
		}
		assertNotEquals(sums, shownSums());
		assertNotEquals(sticker, sticker());

		Screens.assertBackGoesHome(sheet);
	}

	@Test
	public void eachLevelAnimatesItsButtonAndDealsFromItsTable() {
		assertLevel(R.id.medium, sheet.mediumValues);
		assertLevel(R.id.hard, sheet.hardValues);
		assertLevel(R.id.easy, sheet.easyValues);
	}

	private void assertLevel(int button, HashMap table) {
		// An answer is typed first, so the test can see that the level switch empties field 0.
		type(0, 1);
		click(button);
		assertTrue(((AnimationDrawable) sheet.findViewById(button).getBackground()).isRunning());
		assertTrue(table.containsValue(shownSums()));
		assertEquals("", text(0, 5));
		click(R.id.next);
		assertTrue(table.containsValue(shownSums()));
	}

	private void assertMark(int i, int drawable, String total) {
		View mark = sum(i).getChildAt(1);
		assertEquals(View.VISIBLE, mark.getVisibility());
		assertEquals(drawable, Screens.resourceOf(mark.getBackground()));
		assertEquals(total, text(i, 6));
	}

	private RelativeLayout sum(int i) {
		LinearLayout line = (LinearLayout) ((LinearLayout) sheet.findViewById(R.id.sums)).getChildAt(i / 2);
		return (RelativeLayout) line.getChildAt(i % 2);
	}

	private String text(int i, int child) {
		return ((TextView) sum(i).getChildAt(child)).getText().toString();
	}

	private int total(int i) {
		return Integer.parseInt(text(i, 0)) + Integer.parseInt(text(i, 3));
	}

	private void type(int i, int answer) {
		((EditText) sum(i).getChildAt(5)).setText(String.valueOf(answer));
	}

	/**
	 * The sums on screen in the tables' format, "a,b:a,b#a,b:a,b#a,b:a,b".
	 */
	private String shownSums() {
		StringBuilder sums = new StringBuilder();
		for (int i = 0; i < 6; i++) {
			sums.append(i == 0 ? "" : i % 2 == 1 ? ":" : "#").append(text(i, 0)).append(',').append(text(i, 3));
		}
		return sums.toString();
	}

	private int sticker() {
		return Screens.resourceOf(sheet.findViewById(R.id.prev).getBackground());
	}

	private void click(int id) {
		// A click on a finishing screen would prove nothing, so each click first checks that the
		// sheet is still open.
		assertFalse(sheet.isFinishing());
		sheet.findViewById(id).performClick();
	}
}
