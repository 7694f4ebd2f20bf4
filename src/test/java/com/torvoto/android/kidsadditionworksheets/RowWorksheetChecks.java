/*
 * Holds two tests that run once for each subclass: JUnit picks up the inherited @Test methods, and
 * @Before opens the screen fresh for each one. The subclasses supply the screen and how to read a
 * row. The shared helpers find the rows in R.id.sums and join the shown pairs into one string, to
 * match against the level tables.
 */
package com.torvoto.android.kidsadditionworksheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * The checks shared by the two screens of eight rows, AdditionHorizontal and MissingAddends. Each
 * row is [sum, mark]; the subclasses say where a row's answer field is and what it expects.
 */
abstract class RowWorksheetChecks<T extends Activity> {

	/**
	 * Set anew by openFromHome before each test; the subclasses read the screen's fields from it.
	 */
	T sheet;

	abstract T open();

	/** The row's two addends, "a,b", as the tables hold them. */
	abstract String pair(int row);

	abstract EditText field(int row);

	abstract int expected(int row);

	abstract int score();

	abstract Map<?, ?> table(int level);

	@Before
	public void openFromHome() {
		sheet = open();
	}

	@Test
	public void okMarksTheRowsAndScoresClearEmptiesThemAndNextDealsNewRows() {
		assertFromTable(0);
		type(0, expected(0));
		type(1, expected(1));
		// One more than the answer makes rows 2 and 3 wrong; rows 4 to 7 stay empty.
		type(2, expected(2) + 1);
		type(3, expected(3) + 1);
		click(R.id.ok);

		for (int row = 0; row < 4; row++) {
			boolean right = row < 2;
			assertEquals(right ? R.drawable.right : R.drawable.wrong, markIcon(row));
			assertEquals(right ? "" : String.valueOf(expected(row)), mark(row).getText().toString());
		}
		// Empty row 4 has no icon, so markIcon gives 0. A score of 4 means 2 points for each of
		// the two right rows at the easy level.
		assertEquals(0, markIcon(4));
		assertEquals(4, score());

		click(R.id.clear);
		for (int row = 0; row < 8; row++) {
			assertEquals("", field(row).getText().toString());
			assertEquals(0, markIcon(row));
			assertEquals("", mark(row).getText().toString());
		}

		String rows = shownRows();
		int sticker = sticker();
		for (int i = 0; i < 100 && (rows.equals(shownRows()) || sticker == sticker()); i++) {
			click(R.id.next);
			assertFromTable(0);
		}
		assertNotEquals(rows, shownRows());
		assertNotEquals(sticker, sticker());

		Screens.assertBackGoesHome(sheet);
	}

	@Test
	public void eachLevelDealsFromItsTableAndScoresItsPoints() {
		int[] buttons = { R.id.medium, R.id.hard, R.id.easy };
		int[] levels = { 1, 2, 0 };
		// The points for one right row at medium, hard and easy, in the order of buttons; the
		// score must rise by exactly that much.
		int[] points = { 5, 10, 2 };
		for (int i = 0; i < buttons.length; i++) {
			int before = score();
			click(buttons[i]);
			assertTrue(((AnimationDrawable) sheet.findViewById(buttons[i]).getBackground()).isRunning());
			assertFromTable(levels[i]);
			type(5, expected(5));
			click(R.id.ok);
			assertEquals(before + points[i], score());
			click(R.id.next);
			assertFromTable(levels[i]);
		}
	}

	RelativeLayout row(int row) {
		return (RelativeLayout) ((LinearLayout) sheet.findViewById(R.id.sums)).getChildAt(row);
	}

	String text(int row, int child) {
		return ((TextView) ((LinearLayout) row(row).getChildAt(0)).getChildAt(child)).getText().toString();
	}

	private TextView mark(int row) {
		return (TextView) row(row).getChildAt(1);
	}

	private int markIcon(int row) {
		// Index 0 of getCompoundDrawables is the left drawable; when there is none, resourceOf
		// gives 0.
		return Screens.resourceOf(mark(row).getCompoundDrawables()[0]);
	}

	private void type(int row, int answer) {
		field(row).setText(String.valueOf(answer));
	}

	/**
	 * The rows on screen are the first eight pairs of an entry of the level's table.
	 */
	private void assertFromTable(int level) {
		String rows = shownRows() + ":";
		boolean found = false;
		for (Object entry : table(level).values()) {
			// An entry may hold more than eight pairs, so only its start is matched. The ':' added
			// to both sides keeps a last pair of 3,1 from matching 3,12.
			found |= (entry + ":").startsWith(rows);
		}
		assertTrue(rows, found);
	}

	private String shownRows() {
		StringBuilder rows = new StringBuilder(pair(0));
		for (int row = 1; row < 8; row++) {
			rows.append(':').append(pair(row));
		}
		return rows.toString();
	}

	private int sticker() {
		return Screens.resourceOf(sheet.findViewById(R.id.prev).getBackground());
	}

	private void click(int id) {
		assertFalse(sheet.isFinishing());
		sheet.findViewById(id).performClick();
	}
}
