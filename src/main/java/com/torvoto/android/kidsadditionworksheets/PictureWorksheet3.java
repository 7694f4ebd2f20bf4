/*
 * Runs one picture worksheet screen with four answer boxes, and each box holds its expected sum as
 * a string tag. The OK button grades each non-empty box against its tag. It shows a right or wrong
 * mark, and beside wrong boxes it also shows the expected value. Refresh clears every box, mark
 * and label. The arrows replace this screen with the neighbouring worksheet, and the back key
 * returns to WorksheetActivity. All view fields are assigned in onCreate, so the listeners and
 * checkAnswer depend on it having run first.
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

public class PictureWorksheet3 extends Activity {
	/**
	 * One entry box per question; checkAnswer reads each box together with the key stored in its
	 * own tag.
	 */
	EditText answer1, answer2, answer3, answer4;
	/**
	 * Labels that show the expected answer after a wrong entry; they are emptied on a right entry
	 * or on refresh.
	 */
	TextView showanswer1, showanswer2, showanswer3, showanswer4;	
	/**
	 * The arrows, OK and refresh are images used as buttons; answerimage1 to answerimage4 carry
	 * the right or wrong mark for the matching box.
	 */
	ImageView larrow, rarrow, ok , refresh,answerimage1, answerimage2, answerimage3, answerimage4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture_worksheet3);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());

		answer1 = (EditText) findViewById(R.id.answer);
		answer2 = (EditText) findViewById(R.id.answer2);
		answer3 = (EditText) findViewById(R.id.answer3);
		answer4 = (EditText) findViewById(R.id.answer4);
		showanswer1 = (TextView) findViewById(R.id.showanswer);
		showanswer2 = (TextView) findViewById(R.id.showanswer2);
		showanswer3 = (TextView) findViewById(R.id.showanswer3);
		showanswer4 = (TextView) findViewById(R.id.showanswer4);
		answerimage1 = (ImageView)findViewById(R.id.answerimage1);
		answerimage2 = (ImageView)findViewById(R.id.answerimage2);
		answerimage3 = (ImageView)findViewById(R.id.answerimage3);
		answerimage4 = (ImageView)findViewById(R.id.answerimage4);
		larrow = (ImageView) findViewById(R.id.larrow);
		rarrow = (ImageView) findViewById(R.id.rarrow);	
		ok =(ImageView) findViewById(R.id.ok);	
		refresh = (ImageView) findViewById(R.id.refresh);	

		// store answer as a tag
		answer1.setTag("6");
		// Keys are compared as plain strings, so each must be written exactly as it would be
		// typed, with no spaces or leading zeros.
		answer2.setTag("7");
		answer3.setTag("8");
		answer4.setTag("9");

		// Collapses any selection in the first box and focuses it, then opens the previous
		// worksheet and finishes this one, so the two screens replace each other on the back
		// stack.
		larrow.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
				answer1.requestFocus();
				Intent i = new Intent(PictureWorksheet3.this,
						Pictureworksheet.class);
				startActivity(i);
				finish();

			}

		});

		rarrow.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
				answer1.requestFocus();
				Intent i = new Intent(PictureWorksheet3.this, PictureWorksheet4.class);
				startActivity(i);
				finish();			
			}

		});
		
		ok.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				checkAnswer();
			}
		});
		
		// Marks are hidden with GONE, but the labels are only emptied and not hidden, so a later
		// wrong answer can fill them again.
		refresh.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				answer1.setText("");
				answer2.setText("");
				answer3.setText("");
				answer4.setText("");
				answerimage1.setVisibility(View.GONE);
				answerimage2.setVisibility(View.GONE);
				answerimage3.setVisibility(View.GONE);
				answerimage4.setVisibility(View.GONE);
				showanswer1.setText("");
				showanswer2.setText("");
				showanswer3.setText("");
				showanswer4.setText("");
				Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
				answer1.requestFocus();
				}
		});
		

	}

	// check the answer with the correct ans
	private void checkAnswer() {
		
		// Reads the keys back from the tags set in onCreate; the casts hold because only strings
		// are stored there.
		String ans = (String) answer1.getTag();
		String ans2= (String) answer2.getTag();
		String ans3= (String) answer3.getTag();
		String ans4= (String) answer4.getTag();


		// Blank boxes are skipped, so a box cleared by hand keeps whatever mark and label an
		// earlier check gave it.
		if ((answer1.getText() != null)&& answer1.getText().length() > 0) {
			// Exact text match: for key "6", typing "6" is right, while " 6" or "06" is marked
			// wrong.
			if (answer1.getText().toString().equals(ans)) {
				answerimage1.setVisibility(View.VISIBLE);
				answerimage1.setBackgroundResource(R.drawable.right);
				showanswer1.setText("");
				
			} else {				
				showanswer1.setVisibility(View.VISIBLE);
				answerimage1.setVisibility(View.VISIBLE);
				answerimage1.setBackgroundResource(R.drawable.wrong);
				// For key "6" the label reads " 6"; the leading space keeps the value apart from
				// the text beside it.
				showanswer1.setText(String.valueOf(" " + ans));
				
			}
		}
		
		if ((answer2.getText() != null)&& answer2.getText().length() > 0) {
			if (answer2.getText().toString().equals(ans2)) {
				answerimage2.setVisibility(View.VISIBLE);
				answerimage2.setBackgroundResource(R.drawable.right);
				showanswer2.setText("");
				
			} else {				
				showanswer2.setVisibility(View.VISIBLE);
				answerimage2.setVisibility(View.VISIBLE);
				answerimage2.setBackgroundResource(R.drawable.wrong);
				showanswer2.setText(String.valueOf(" " + ans2));				
			}
		}
		
		if ((answer3.getText() != null)&& answer3.getText().length() > 0) {
			if (answer3.getText().toString().equals(ans3)) {
				answerimage3.setVisibility(View.VISIBLE);
				answerimage3.setBackgroundResource(R.drawable.right);
				showanswer3.setText("");
				
			} else {				
				showanswer3.setVisibility(View.VISIBLE);
				answerimage3.setVisibility(View.VISIBLE);
				answerimage3.setBackgroundResource(R.drawable.wrong);
				showanswer3.setText(String.valueOf(" " + ans3));				
			}
		}
		
		if ((answer4.getText() != null)&& answer4.getText().length() > 0) {
			if (answer4.getText().toString().equals(ans4)) {
				answerimage4.setVisibility(View.VISIBLE);
				answerimage4.setBackgroundResource(R.drawable.right);
				showanswer4.setText("");
				
			} else {				
				showanswer4.setVisibility(View.VISIBLE);
				answerimage4.setVisibility(View.VISIBLE);
				answerimage4.setBackgroundResource(R.drawable.wrong);
				showanswer4.setText(String.valueOf(" " + ans4));				
			}
		}

		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pictureworksheet, menu);
		return true;
	}

	/**
	 * Back opens WorksheetActivity and finishes this screen; both branches still fall through to
	 * the default handling, whose result is returned.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(PictureWorksheet3.this,
					WorksheetActivity.class);
			startActivity(in);
			finish();
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {

			finish();
		}

		return super.onKeyDown(keyCode, event);

	}

}
