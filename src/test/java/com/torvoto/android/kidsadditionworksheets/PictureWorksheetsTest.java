/*
 * Walks the ten picture pages in order, starting from the home button. On each page it fills the
 * four answer fields, presses OK and then Refresh, and checks the marks; it then checks Back, the
 * left arrow, and the right arrow, which leads to the next page or home after the last. Each
 * field's expected answer is read from its tag.
 */
package com.torvoto.android.kidsadditionworksheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureWorksheetsTest {

	private static final List<Class<? extends Activity>> PAGES = Arrays.asList(
			Pictureworksheet.class, PictureWorksheet3.class, PictureWorksheet4.class,
			PictureWorksheet5.class, PictureWorksheet6.class, Pictureworksheet7.class,
			PictureWorksheet8.class, PictureWorksheet9.class, PictureWorksheet10.class,
			PictureWorksheet11.class);

	/**
	 * Index i of ANSWERS, SHOWN and MARKS belongs to the same question of a page.
	 */
	private static final int[] ANSWERS = { R.id.answer, R.id.answer2, R.id.answer3, R.id.answer4 };
	private static final int[] SHOWN = { R.id.showanswer, R.id.showanswer2, R.id.showanswer3,
			R.id.showanswer4 };
	private static final int[] MARKS = { R.id.answerimage1, R.id.answerimage2, R.id.answerimage3,
			R.id.answerimage4 };

	@Test
	public void eachPageMarksAndClearsItsAnswersAndTheArrowsWalkThroughThePages() {
		Activity page = Screens.open(R.id.picture_worksheets, Pictureworksheet.class);
		for (int i = 0; i < PAGES.size(); i++) {
			// Each field right once and wrong once, then all empty, which marks nothing.
			for (int round = 0; round < 3; round++) {
				for (int field = 0; field < 4; field++) {
					// (field + round) % 2 adds 1 to fields 1 and 3 in round 0 and to fields 0 and
					// 2 in round 1.
					int value = Integer.parseInt(expected(page, field)) + (field + round) % 2;
					type(page, field, round == 2 ? "" : String.valueOf(value));
				}
				page.findViewById(R.id.ok).performClick();
				for (int field = 0; field < 4; field++) {
					if (round == 2) {
						assertEquals(View.GONE, page.findViewById(MARKS[field]).getVisibility());
					} else if ((field + round) % 2 == 0) {
						assertMark(page, field, R.drawable.right, "");
					} else {
						assertMark(page, field, R.drawable.wrong, " " + expected(page, field));
					}
				}
				page.findViewById(R.id.refresh).performClick();
				for (int field = 0; field < 4; field++) {
					assertEquals("", text(page, ANSWERS[field]));
					assertEquals("", text(page, SHOWN[field]));
					assertEquals(View.GONE, page.findViewById(MARKS[field]).getVisibility());
				}
			}

			// Back is checked on a copy built apart from the walk, since Back finishes the screen
			// while page is still needed for the arrow.
			Screens.assertBackGoesHome(Robolectric.buildActivity(PAGES.get(i)).setup().get());
			if (i > 0) {
				Activity again = Robolectric.buildActivity(PAGES.get(i)).setup().get();
				again.findViewById(R.id.larrow).performClick();
				assertTrue(again.isFinishing());
				Screens.next(again, PAGES.get(i - 1));
			}

			// The first page's right arrow has its own id; after the last page the arrow must lead
			// home.
			page.findViewById(i == 0 ? R.id.rarrow1 : R.id.rarrow).performClick();
			assertTrue(page.isFinishing());
			Class<? extends Activity> next = i + 1 < PAGES.size() ? PAGES.get(i + 1) : WorksheetActivity.class;
			page = Screens.next(page, next);
		}
	}

	@Test
	public void aCorrectedAnswerLosesItsShownAnswerAndAnEmptyFieldKeepsItsMark() {
		Activity page = Screens.open(R.id.picture_worksheets, Pictureworksheet.class);
		// A leading zero must still be marked wrong: with a tag of 7, "07" is wrong even though it
		// parses to 7.
		type(page, 0, "0" + expected(page, 0));
		type(page, 1, "1" + expected(page, 1));
		page.findViewById(R.id.ok).performClick();
		assertMark(page, 0, R.drawable.wrong, " " + expected(page, 0));

		type(page, 0, expected(page, 0));
		// Emptying a field that was marked wrong must keep both its mark and its shown answer.
		type(page, 1, "");
		page.findViewById(R.id.ok).performClick();
		assertMark(page, 0, R.drawable.right, "");
		assertMark(page, 1, R.drawable.wrong, " " + expected(page, 1));
	}

	private static String expected(Activity page, int field) {
		return (String) page.findViewById(ANSWERS[field]).getTag();
	}

	private static void type(Activity page, int field, String answer) {
		((TextView) page.findViewById(ANSWERS[field])).setText(answer);
	}

	private static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private static void assertMark(Activity page, int field, int drawable, String shown) {
		View mark = page.findViewById(MARKS[field]);
		assertEquals(View.VISIBLE, mark.getVisibility());
		assertEquals(drawable, Screens.resourceOf(mark.getBackground()));
		assertEquals(shown, text(page, SHOWN[field]));
	}
}
