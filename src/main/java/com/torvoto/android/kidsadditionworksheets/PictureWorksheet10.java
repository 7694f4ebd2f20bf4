/*
 * Runs one page of a four-question worksheet. onCreate inflates the layout, requests a banner ad,
 * finds each answer field with its mark image and answer label, and stores each expected answer as
 * a String tag on its field. The ok button runs checkAnswer, which marks every non-empty field
 * right or wrong and prints the expected text beside wrong ones. Refresh clears input and marks,
 * the arrows open PictureWorksheet9 or PictureWorksheet11 and close this page, and the back key
 * goes to WorksheetActivity.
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

public class PictureWorksheet10 extends Activity {

	/**
	 * Inputs for the four questions; each one's tag holds its expected answer.
	 */
	EditText answer1;
	EditText answer2;
	EditText answer3;
	EditText answer4;

	/**
	 * Per-question mark images, shown by checkAnswer with a right or wrong background.
	 */
	ImageView answerimage1;
	ImageView answerimage2;
	ImageView answerimage3;
	ImageView answerimage4;
	
	/**
	 * Labels that get the expected answer after a wrong entry and are emptied after a right one.
	 */
	TextView showanswer1;
	
	TextView showanswer2;
	TextView showanswer3;
	TextView showanswer4;
	
	ImageView ok;
	ImageView refresh;
	
	ImageView larrow;
	ImageView rarrow;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture_worksheet10);

		// The layout must contain an AdView with id adView, or findViewById returns null and
		// loadAd throws.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();

		
		mAdView.loadAd(adRequest);
		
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
		
		ok = (ImageView)findViewById(R.id.ok);
		refresh = (ImageView)findViewById(R.id.refresh);

		larrow = (ImageView)findViewById(R.id.larrow);
		rarrow = (ImageView)findViewById(R.id.rarrow);

		
		// Now we can put tags on:     answer1  etc..
		answer1.setTag("14");
		// Each tag must be a String holding the exact expected text, because checkAnswer casts it
		// and compares with equals; this page expects 14 to 17 in fields one to four.
		answer2.setTag("15");
		answer3.setTag("16");
		answer4.setTag("17");
		

		// Answers are checked only on this tap, not while typing.
		ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				checkAnswer();
			}
		});
		
		
		// Clears the entries, hides the mark images with GONE so they take no layout space, and
		// empties the labels; the labels keep their visibility, so only their text goes.
		refresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				answer1.setText("");
				answer2.setText("");
				answer3.setText("");
				answer4.setText("");
				
				answerimage1.setVisibility(android.view.View.GONE);
				answerimage2.setVisibility(android.view.View.GONE);
				answerimage3.setVisibility(android.view.View.GONE);
				answerimage4.setVisibility(android.view.View.GONE);
				
				showanswer1.setText("");
				showanswer2.setText("");
				showanswer3.setText("");
				showanswer4.setText("");
				
				// Puts the cursor of the first field at its selection start, collapsing any
				// selection, then gives that field focus.
				Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
				answer1.requestFocus();
				
			}
		});
		
		
		// The previous page is PictureWorksheet9; focus is reset on the first field before
		// leaving.
		larrow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
				answer1.requestFocus();
				
				
				Intent i = new Intent(PictureWorksheet10.this, PictureWorksheet9.class);
				startActivity(i);
				// finish() closes this page, so moving with the arrows does not stack worksheets
				// on the back stack.
				finish();
				
			}
		});

		
		// The next page is PictureWorksheet11, with the same focus reset and finish() as the left
		// arrow.
		rarrow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
				answer1.requestFocus();
				
				Intent i = new Intent(PictureWorksheet10.this, PictureWorksheet11.class);
				startActivity(i);
				finish();
								
			}
		});

		
	}

	
	/**
	 * The same test runs for each of the four fields. An empty field is skipped, so a mark from an
	 * earlier check stays on screen until refresh.
	 */
	private void checkAnswer(){
		
		// These casts need every tag to be a String; any other tag type throws ClassCastException
		// here.
		String ans =   (String) answer1.getTag();
		String ans2 =  (String) answer2.getTag();
		String ans3 =  (String) answer3.getTag();
		String ans4 =  (String) answer4.getTag();

		///////////////////////////////
		//
		// ANSWER 1:
		//
		
		if ( (answer1.getText() != null ) && (answer1.getText().length() > 0)){
			
			// The comparison is exact text: with tag "14", typing 14 shows the right image and
			// clears the label, while 13, 014 or "14 " with a trailing space show the wrong image
			// and set the label to " 14".
			if (answer1.getText().toString().equals(ans) ){
				
				answerimage1.setVisibility(android.view.View.VISIBLE);
				answerimage1.setBackgroundResource(R.drawable.right);
				showanswer1.setText("");

			}
			else{
				
				// On a wrong entry the label is made visible and then set to a space plus the
				// expected answer; String.valueOf returns that already built String unchanged.
				showanswer1.setVisibility(android.view.View.VISIBLE);
				answerimage1.setVisibility(android.view.View.VISIBLE);
				answerimage1.setBackgroundResource(R.drawable.wrong); 
				//show the right answer:
				showanswer1.setText(String.valueOf(" "+ans));
			}	
		}
		
		///////////////////////////////
		//
		// ANSWER 2:
		//
		if ( (answer2.getText() != null ) && (answer2.getText().length() > 0)){
		
			if (answer2.getText().toString().equals(ans2) ){
				
				answerimage2.setVisibility(android.view.View.VISIBLE);
				answerimage2.setBackgroundResource(R.drawable.right);  
				showanswer2.setText("");

			}
			else{
				showanswer2.setVisibility(android.view.View.VISIBLE);
				answerimage2.setVisibility(android.view.View.VISIBLE);
				answerimage2.setBackgroundResource(R.drawable.wrong); 
				//show the right answer:
				showanswer2.setText(String.valueOf(" "+ans2));
			}	
		}
		///////////////////////////////
		//
		// ANSWER 3:
		//
		
		if ( (answer3.getText() != null ) && (answer3.getText().length() > 0)){

			if (answer3.getText().toString().equals(ans3) ){
				
				answerimage3.setVisibility(android.view.View.VISIBLE);
				answerimage3.setBackgroundResource(R.drawable.right); 
				showanswer3.setText("");

			}
			else{
				showanswer3.setVisibility(android.view.View.VISIBLE);
				answerimage3.setVisibility(android.view.View.VISIBLE);
				answerimage3.setBackgroundResource(R.drawable.wrong); 
				// show the right answer:
				showanswer3.setText(String.valueOf(" "+ans3));
			}	
		}
		///////////////////////////////
		//
		// ANSWER 4:
		//
		
		if ( (answer4.getText() != null ) && (answer4.getText().length() > 0)){

			if (answer4.getText().toString().equals(ans4) ){
				
				answerimage4.setVisibility(android.view.View.VISIBLE);
				answerimage4.setBackgroundResource(R.drawable.right); 
				showanswer4.setText("");

			}
			else{
				showanswer4.setVisibility(android.view.View.VISIBLE);
				answerimage4.setVisibility(android.view.View.VISIBLE);
				answerimage4.setBackgroundResource(R.drawable.wrong); 
				// show the right answer:
				showanswer4.setText(String.valueOf(" "+ans4));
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
	 * Back opens WorksheetActivity and finishes this page rather than going to whichever page came
	 * before; the event is still passed to the superclass afterwards.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent in = new Intent(this,WorksheetActivity.class);
                    this.startActivity(in);
                    this.finish();
            }

            // HOME only finishes this page; no other screen is started.
            if (keyCode == KeyEvent.KEYCODE_HOME) {
                    this.finish();
            }
            return super.onKeyDown(keyCode, event);
    }

}
