/*
 * Drives the fill-in game by tapping keypad sprites through its render surface and by moving
 * Robolectric's clock forward with idle, which also runs the Engine's ticks. The first test plays
 * a round of 25 questions, alternating right answers with a wrong digit, and checks the score, the
 * wrong sound, the monkey, the summary and the keys. The second lets the countdown of 300 seconds
 * run out and checks that the round stops there.
 */
package com.torvoto.android.kidsadditionworksheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MultiplicationTaskTest {

	/**
	 * Robolectric's media player refuses a source that has no media info, so openFromHome
	 * registers this sound, 100 ms long, before the game opens.
	 */
	private static final DataSource WRONG = DataSource.toDataSource("android.resource://"
			+ RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.wrong);

	private MultiplicationTask game;

	@Before
	public void openFromHome() {
		ShadowMediaPlayer.addMediaInfo(WRONG, new ShadowMediaPlayer.MediaInfo(100, 0));
		game = Screens.open(R.id.fill_in_game, MultiplicationTask.class);
	}

	@Test
	public void aRoundOf25QuestionsIsAnsweredOnTheKeypadAndEndsWithItsSummary() {
		int score = 0;
		for (int question = 0; question < 25; question++) {
			int key = game.questionCount;
			assertQuestionOnScene(key);
			String answer = game.answerStr;
			// Even questions are answered right and odd ones wrong, so a round of 25 ends with a
			// score of 13.
			if (question % 2 == 0) {
				for (char digit : answer.toCharArray()) {
					tap(digit - '0');
				}
				assertEquals(String.valueOf(++score), game.scoreValue.getText().toString());
			} else {
				// A wrong first digit on some questions, a wrong last digit on the others.
				int wrong = question % 4 == 1 ? 0 : answer.length() - 1;
				for (int i = 0; i <= wrong; i++) {
					int digit = answer.charAt(i) - '0';
					// (digit + 1) % 10 always gives another digit: 4 becomes 5 and 9 becomes 0.
					tap(i == wrong ? (digit + 1) % 10 : digit);
				}
				assertTrue(game.mp.isPlaying());
				assertEquals(WRONG, shadowOf(game.mp).getDataSource());
				assertTrue(game.aniMonkey.isAnimationRunning());
				idle(600);
				assertEquals(1, game.aniMonkey.getCurrentTileIndex());
				assertEquals(String.valueOf(score), game.scoreValue.getText().toString());
			}
			// A right answer gets 3100 ms and a wrong one 2500 ms before the next question is due.
			// Question 24 keeps its key, because the round ends there.
			idle(question % 2 == 0 ? 3100 : 2500);
			assertEquals(question == 24 ? key : key + 1, game.questionCount);
		}
		idle(100);
		Dialog summary = shadowOf(game).getDialogById(MultiplicationTask.DIALOG_ID);
		assertTrue(summary.isShowing());
		assertEquals("      Total Questions: 25      Score: " + score, text(summary, R.id.text2));
		// The time shown is the seconds used: 300 minus the seconds left.
		assertEquals("Total Time " + (300 - game.secondsLeft), text(summary, R.id.textView1));
		assertTrue(game.scr.isVisible());
		assertFalse(game.text.isVisible());

		// Robolectric's removeDialog forgets the dialog without dismissing it.
		summary.findViewById(R.id.ok).performClick();
		assertNull(shadowOf(game).getDialogById(MultiplicationTask.DIALOG_ID));
		assertFalse(game.isFinishing());

		// The countdown ended with the round, so the summary does not come back at 0.
		int left = game.secondsLeft;
		idle(300_000);
		assertEquals(left, game.secondsLeft);
		assertNull(shadowOf(game).getDialogById(MultiplicationTask.DIALOG_ID));

		// A volume key leaves the game running, and Back leaves it for the home screen that
		// opened it; neither stops it by hand.
		int[] stops = Screens.stops(game);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(game.isFinishing());
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(game.isFinishing());
		assertEquals(0, stops[0]);
	}

	@Test
	public void theCountdownEndsTheRoundAtZeroAndCancelStartsANewOne() {
		// After 200 s the shown count must match secondsLeft, with more than 150 s gone; the next
		// 200 s must bring it to 0.
		idle(200_000);
		assertEquals(String.valueOf(game.secondsLeft), game.text.getText().toString());
		assertTrue(game.secondsLeft < 300 - 150);
		idle(200_000);
		assertEquals(0, game.secondsLeft);
		assertEquals("0", game.text.getText().toString());

		Dialog summary = shadowOf(game).getDialogById(MultiplicationTask.DIALOG_ID);
		assertTrue(summary.isShowing());
		// No answer was given, so the round got only to question 1, with score 0, over the full
		// 300 s.
		assertEquals("      Total Questions: 1      Score: 0", text(summary, R.id.text2));
		assertEquals("Total Time 300", text(summary, R.id.textView1));

		// The round is over: the keypad takes no more answers, and the countdown stays at 0.
		int question = game.questionCount;
		// press is used here, not tap, because the keypad should now refuse touches and tap would
		// fail on the false result.
		for (char digit : game.answerStr.toCharArray()) {
			press(digit - '0');
		}
		idle(5000);
		assertEquals(question, game.questionCount);
		assertEquals(0, game.secondsLeft);

		summary.findViewById(R.id.cancel).performClick();
		assertNull(shadowOf(game).getDialogById(MultiplicationTask.DIALOG_ID));
		assertTrue(game.isFinishing());
		Screens.next(game, MultiplicationTask.class);
	}

	/**
	 * The question is its pattern, and the scene shows its digits around "+" and "=", with the
	 * blank left empty, and the keypad.
	 */
	private void assertQuestionOnScene(int key) {
		// A pattern reads left,middle,right:answer, and a part equal to "e" is the blank, for
		// which digits adds no sprite.
		assertEquals(MultiplicationTask.patterns.get(key), game.leftQuestion + ","
				+ game.middleQuestion + "," + game.rightQuestion + ":" + game.answerStr);
		List<ITextureRegion> expected = new ArrayList<ITextureRegion>();
		digits(expected, game.leftQuestion);
		expected.add(game.plusTextureRegion);
		digits(expected, game.middleQuestion);
		expected.add(game.equalTextureRegion);
		digits(expected, game.rightQuestion);

		List<NumberSprite> shown = new ArrayList<NumberSprite>();
		List<Entity> children = new ArrayList<Entity>();
		for (int i = 0; i < game.scene.getChildCount(); i++) {
			Entity child = game.scene.getChildByIndex(i);
			children.add(child);
			// A y of 520 tells the question's sprites apart from the keypad's, and sorting them by
			// x then gives their order from left to right.
			if (child instanceof NumberSprite && child.getY() == 520) {
				shown.add((NumberSprite) child);
			}
		}
		shown.sort((a, b) -> Float.compare(a.getX(), b.getX()));
		assertEquals(expected.size(), shown.size());
		for (int i = 0; i < expected.size(); i++) {
			// Compared by identity: each digit must use the shared region from
			// MultiplicationTask.numbers.
			assertSame(expected.get(i), shown.get(i).getTextureRegion());
		}
		for (NumberSprite digit : keypad()) {
			assertTrue(children.contains(digit));
		}
	}

	private static void digits(List<ITextureRegion> regions, String number) {
		// A digit character indexes numbers directly: '7' - '0' gives index 7.
		for (char digit : number.equals("e") ? new char[0] : number.toCharArray()) {
			regions.add(MultiplicationTask.numbers.get(digit - '0'));
		}
	}

	private NumberSprite[] keypad() {
		return new NumberSprite[] { game.zero, game.one, game.two, game.three, game.four,
				game.five, game.six, game.seven, game.eight, game.nine };
	}

	/**
	 * Taps the middle of a keypad digit through the render surface, in view coordinates.
	 */
	private void tap(int digit) {
		assertTrue(press(digit));
	}

	/**
	 * Presses and releases a keypad digit, and tells whether the press was taken.
	 */
	private boolean press(int digit) {
		NumberSprite key = keypad()[digit];
		assertEquals(digit, key.getNum());
		// The render surface is the first child of the content view's first child; its size scales
		// the scene's coordinates into view pixels.
		View surface = ((ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		// The key's centre is scaled by surface width / 590 and height / 1042, so a centre at x
		// 295 on a surface 1180 pixels wide is tapped at 590.
		float x = (key.getX() + key.getWidth() / 2) * surface.getWidth() / 590;
		float y = (key.getY() + key.getHeight() / 2) * surface.getHeight() / 1042;
		// Only the result of the down event is returned; it is true when the scene took the touch.
		boolean taken = surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// A wrong digit takes the keypad away, so the release may find no key.
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		return taken;
	}

	private static void idle(long millis) {
		// Moves the paused main looper's clock forward and runs every posted task that falls due
		// in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
