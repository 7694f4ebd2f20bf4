/*
 * Runs the last page of the four-question worksheets. onCreate inflates the layout, requests a
 * banner ad, binds the answer fields, mark images and answer labels, and tags each field with its
 * expected answer as a String. Tapping ok runs checkAnswer, which marks each non-empty field right
 * or wrong and shows the expected text for wrong ones. Refresh resets the page, the left arrow
 * opens PictureWorksheet10, and both the right arrow and the back key open WorksheetActivity and
 * close this page.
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

public class PictureWorksheet11 extends Activity {

	/**
	 * Inputs for the four questions; the tag on each holds its expected answer.
	 */
	EditText answer1;
	EditText answer2;
	EditText answer3;
	EditText answer4;

	/**
	 * Mark images that checkAnswer shows with a right or wrong background.
	 */
	ImageView answerimage1;
	ImageView answerimage2;
	ImageView answerimage3;
	ImageView answerimage4;
	
	/**
	 * Labels filled with the expected answer after a wrong entry and emptied after a right one.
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
		setContentView(R.layout.picture_worksheet11);

		// findViewById returns null if the layout has no adView, and loadAd would then throw.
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
		
		
		ok = (ImageView)findViewById(R.id.ok);
		refresh = (ImageView)findViewById(R.id.refresh);
		
		answerimage1 = (ImageView) findViewById(R.id.answerimage1);
		answerimage2 = (ImageView) findViewById(R.id.answerimage2);
		answerimage3 = (ImageView) findViewById(R.id.answerimage3);
		answerimage4 = (ImageView) findViewById(R.id.answerimage4);
		
	
		larrow = (ImageView)findViewById(R.id.larrow);
		rarrow = (ImageView)findViewById(R.id.rarrow);

		
		// Now we can put tags on:     answer1  etc..
		answer1.setTag("18");
		// Tags must be Strings with the exact expected text, since checkAnswer casts them and uses
		// equals; here fields one to four expect 18 to 21.
		answer2.setTag("19");
		answer3.setTag("20");
		answer4.setTag("21");
	
		
		// Checking runs only when ok is tapped.
		ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				checkAnswer();
			}
		});
		
		// Empties the entries and labels and hides the mark images with GONE; label visibility is
		// left unchanged, so only their text is cleared.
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
				
				// Moves the first field's cursor to its selection start, dropping any selection,
				// and focuses that field.
				Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
				answer1.requestFocus();
				
			}
		});
		
		
		// Goes back to PictureWorksheet10 after resetting focus on the first field.
		larrow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
				answer1.requestFocus();
				
				
				Intent i = new Intent(PictureWorksheet11.this, PictureWorksheet10.class);
				startActivity(i);
				// Closing this page keeps the arrows from piling worksheets onto the back stack.
				finish();
				
			}
		});

		
		// After the last page, the right arrow leads to WorksheetActivity instead of another
		// worksheet.
		rarrow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
				answer1.requestFocus();
				
				Intent i = new Intent(PictureWorksheet11.this, WorksheetActivity.class);
				startActivity(i);
				finish();
								
			}
		});

		
	}

	
	/**
	 * Each of the four fields gets the same test. Empty fields are skipped, so a mark left from an
	 * earlier check stays until refresh.
	 */
	private void checkAnswer(){
		
		// Any non-String tag makes these casts throw ClassCastException.
		String ans =   (String) answer1.getTag();
		String ans2 =  (String) answer2.getTag();
		String ans3 =  (String) answer3.getTag();
		String ans4 =  (String) answer4.getTag();

	
		///////////////////////////////
		//
		// ANSWER 1:
		//
		
		if ( (answer1.getText() != null ) && (answer1.getText().length() > 0)){
			
			// Exact text match: with tag "18", entering 18 shows the right image and clears the
			// label, while 17, 018 or " 18" show the wrong image and set the label to " 18".
			if (answer1.getText().toString().equals(ans) ){
				
				answerimage1.setVisibility(android.view.View.VISIBLE);
				answerimage1.setBackgroundResource(R.drawable.right);
				showanswer1.setText("");

			}
			else{
				
				// On a wrong entry the label is made visible, then given a space followed by the
				// expected answer.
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
	
	
	/**
	 * Inflates the pictureworksheet menu resource; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pictureworksheet, menu);
		return true;
	}
	
	/**
	 * Back always opens WorksheetActivity and finishes this page, whichever page came before; the
	 * event is still passed to the superclass.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent in = new Intent(this,WorksheetActivity.class);
                    this.startActivity(in);
                    this.finish();
            }

            // HOME only finishes the page without starting another screen.
            if (keyCode == KeyEvent.KEYCODE_HOME) {
                    this.finish();
            }
            return super.onKeyDown(keyCode, event);
    }

}
