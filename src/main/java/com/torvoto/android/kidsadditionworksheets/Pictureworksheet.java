/*
 * Runs one picture addition worksheet with four answer fields, each checked against a fixed
 * expected value when the OK image is tapped. Each entry gets a right or wrong mark image, and a
 * wrong entry also shows the expected value beside it. The refresh image clears the entries, marks
 * and shown answers. The right arrow opens PictureWorksheet3 and closes this screen, and the back
 * key returns to WorksheetActivity. onCreate must bind every view before any listener runs,
 * because the listeners and checkAnswer read the fields it sets.
 */
package com.torvoto.android.kidsadditionworksheets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Pictureworksheet extends Activity {
	/**
	 * Entry fields in on-screen order; onCreate gives each one its expected answer as a tag, and
	 * checkAnswer reads that tag back.
	 */
	EditText answer1, answer2, answer3, answer4;
	/**
	 * Labels that show the expected answer next to a wrong entry; a right entry or refresh empties
	 * them.
	 */
	TextView showanswer1, showanswer2, showanswer3, showanswer4;
	/**
	 * Per-field right/wrong mark images, plus the check (ok) and reset (refresh) buttons.
	 */
	ImageView answerimage1, answerimage2, answerimage3, answerimage4, ok,
			refresh;
	ImageView rarrow1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pictureworksheet2);
		// Loads a banner ad into the layout's ad view as soon as the screen is built.
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		answer1 = (EditText) findViewById(R.id.answer);
		answer2 = (EditText) findViewById(R.id.answer2);
		answer3 = (EditText) findViewById(R.id.answer3);
		answer4 = (EditText) findViewById(R.id.answer4);

		showanswer1 = (TextView) findViewById(R.id.showanswer);
		showanswer2 = (TextView) findViewById(R.id.showanswer2);
		showanswer3 = (TextView) findViewById(R.id.showanswer3);
		showanswer4 = (TextView) findViewById(R.id.showanswer4);
		answerimage1 = (ImageView) findViewById(R.id.answerimage1);
		answerimage2 = (ImageView) findViewById(R.id.answerimage2);
		answerimage3 = (ImageView) findViewById(R.id.answerimage3);
		answerimage4 = (ImageView) findViewById(R.id.answerimage4);
		rarrow1 = (ImageView) findViewById(R.id.rarrow1);
		ok = (ImageView) findViewById(R.id.ok);
		refresh = (ImageView) findViewById(R.id.refresh);
		rarrow1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Collapses any selection in the first field to a cursor at its current selection
				// start and gives that field focus before leaving.
				Selection.setSelection(answer1.getText(),
						answer1.getSelectionStart());
				answer1.requestFocus();
				Intent i = new Intent(Pictureworksheet.this,
						PictureWorksheet3.class);

				startActivity(i);
				// finish() removes this worksheet so it does not stay under the next one in the
				// task.
				finish();
			}
		});
		// The correct answer for each field is kept in its tag
		answer1.setTag("2");
		answer2.setTag("3");
		answer3.setTag("4");
		answer4.setTag("5");

		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				checkAnswer();
			}
		});
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				answer1.setText("");
				answer2.setText("");
				answer3.setText("");
				answer4.setText("");
				// GONE rather than INVISIBLE, so the mark images take no layout space until
				// checkAnswer shows them again.
				answerimage1.setVisibility(ImageView.GONE);
				answerimage2.setVisibility(ImageView.GONE);
				answerimage3.setVisibility(ImageView.GONE);
				answerimage4.setVisibility(ImageView.GONE);
				Selection.setSelection(answer1.getText(),
						answer1.getSelectionStart());
				answer1.requestFocus();
				showanswer1.setText("");
				showanswer2.setText("");
				showanswer3.setText("");
				showanswer4.setText("");
			}
		});

	}

	/**
	 * Grades each field on its own, and a field with no text is skipped and keeps whatever mark it
	 * already had. A filled field must equal its tag as an exact string: typing 2 in the first
	 * field shows the right image, while 02 or "2 " counts as wrong.
	 */
	private void checkAnswer() {
		String ans = (String) answer1.getTag();
		String ans2 = (String) answer2.getTag();
		String ans3 = (String) answer3.getTag();
		String ans4 = (String) answer4.getTag();

		if (answer1.getText() != null && answer1.getText().length() > 0) {
			if (answer1.getText().toString().equals(ans)) {
				answerimage1.setVisibility(ImageView.VISIBLE);
				answerimage1.setBackgroundResource(R.drawable.right);
				// A right entry empties the label text but leaves its visibility as it was.
				showanswer1.setText("");
			} else {
				// The wrong branch makes the label visible before writing into it, then shows the
				// expected value after a leading space, e.g. tag "2" gives " 2".
				showanswer1.setVisibility(TextView.VISIBLE);
				answerimage1.setVisibility(ImageView.VISIBLE);
				answerimage1.setBackgroundResource(R.drawable.wrong);
				showanswer1.setText(String.valueOf(" " + ans));
			}
		}
		if (answer2.getText() != null && answer2.getText().length() > 0) {
			if (answer2.getText().toString().equals(ans2)) {
				answerimage2.setVisibility(ImageView.VISIBLE);
				answerimage2.setBackgroundResource(R.drawable.right);
				showanswer2.setText("");
			} else {
				showanswer2.setVisibility(TextView.VISIBLE);
				answerimage2.setVisibility(ImageView.VISIBLE);
				answerimage2.setBackgroundResource(R.drawable.wrong);
				showanswer2.setText(String.valueOf(" " + ans2));
			}
		}
		if (answer3.getText() != null && answer3.getText().length() > 0) {
			if (answer3.getText().toString().equals(ans3)) {
				answerimage3.setVisibility(ImageView.VISIBLE);
				answerimage3.setBackgroundResource(R.drawable.right);
				showanswer3.setText("");
			} else {
				showanswer3.setVisibility(TextView.VISIBLE);
				answerimage3.setVisibility(ImageView.VISIBLE);
				answerimage3.setBackgroundResource(R.drawable.wrong);
				showanswer3.setText(String.valueOf(" " + ans3));
			}
		}
		if (answer4.getText() != null && answer4.getText().length() > 0) {
			if (answer4.getText().toString().equals(ans4)) {
				answerimage4.setVisibility(ImageView.VISIBLE);
				answerimage4.setBackgroundResource(R.drawable.right);
				showanswer4.setText("");
			} else {
				showanswer4.setVisibility(TextView.VISIBLE);
				answerimage4.setVisibility(ImageView.VISIBLE);
				answerimage4.setBackgroundResource(R.drawable.wrong);
				showanswer4.setText(String.valueOf(" " + ans4));
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pictureworksheet, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back explicitly opens WorksheetActivity and finishes this screen; the event is still
		// passed to the superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(Pictureworksheet.this,
					WorksheetActivity.class);
			startActivity(in);
			finish();
		}
		// Home only finishes this activity without opening another screen.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
