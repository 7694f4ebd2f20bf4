/*
 * Presents one picture worksheet page of four addition questions, using the shared
 * picture_worksheet layout. The expected sums, 10 to 13, are set as tags on the answer boxes in
 * onCreate. Pressing ok calls checkAnswer, which marks every non-empty box right or wrong and
 * shows the correct sum for wrong ones. Refresh resets the page, the arrows move to
 * PictureWorksheet8 or PictureWorksheet10, and the back key returns to the worksheet menu. The
 * listeners depend on the fields that onCreate binds.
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

public class PictureWorksheet9 extends Activity {
	/**
	 * Answer boxes; the tag on each is the expected sum as a String.
	 */
	EditText answer1,answer2,answer3,answer4;
	/**
	 * Right or wrong images for each question, plus the control buttons.
	 */
	ImageView answerimage1,answerimage2,answerimage3,answerimage4,ok,refresh,larrow,rarrow;
	/**
	 * Text views that display the expected sum after a wrong answer.
	 */
	TextView showanswer1,showanswer2,showanswer3,showanswer4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture_worksheet);
		// Requests an ad for the banner as soon as the layout is in place.
		AdView adView = (AdView)this.findViewById(R.id.adView);	    
	    adView.loadAd(new AdRequest());
		
		answer1=(EditText) findViewById(R.id.answer);
		answer2=(EditText) findViewById(R.id.answer2);
		answer3=(EditText) findViewById(R.id.answer3);
		answer4=(EditText) findViewById(R.id.answer4);
		
		answerimage1=(ImageView)findViewById(R.id.answerimage1);
		answerimage2=(ImageView)findViewById(R.id.answerimage2);
		answerimage3=(ImageView)findViewById(R.id.answerimage3);
		answerimage4=(ImageView)findViewById(R.id.answerimage4);
		
		showanswer1=(TextView)findViewById(R.id.showanswer);
		showanswer2=(TextView)findViewById(R.id.showanswer2);
		showanswer3=(TextView)findViewById(R.id.showanswer3);
		showanswer4=(TextView)findViewById(R.id.showanswer4);
		
        ok=(ImageView)findViewById(R.id.ok);	
        refresh=(ImageView)findViewById(R.id.refresh);
        larrow=(ImageView)findViewById(R.id.larrow);
        rarrow=(ImageView)findViewById(R.id.rarrow);
       
        // The expected answers are kept as the tags of the input fields
        answer1.setTag("10");
        // The comparison is exact text, so 11 is right for this box, while 011 or 11 with a space
        // is marked wrong.
        answer2.setTag("11");
        answer3.setTag("12");
        answer4.setTag("13");
        
        ok.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			  checkAnswer();
    			
    		}
        });
        
        // Returns the page to a blank state: empty inputs, marks set to GONE, and empty hints.
        refresh.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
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
     		     
     		    // Reduces any selection in the first box to a cursor at its start and focuses it,
     		    // so the child starts again from question one.
     		    Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
				             
      	        answer1.requestFocus();
    			
    		}
        });
        
        // Goes back to PictureWorksheet8 and finishes this page, so only one worksheet stays on
        // the back stack while paging.
        larrow.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
      	        answer1.requestFocus();
    			Intent i = new Intent(PictureWorksheet9.this,PictureWorksheet8.class);
		        startActivity(i);
		        
		    	finish();
    			
    		}
        });
        
        // Same steps as the left arrow, but moves on to PictureWorksheet10.
        rarrow.setOnClickListener(new View.OnClickListener() {
        	
			@Override
			public void onClick(View v) {
				Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
					
				answer1.requestFocus();
				Intent i = new Intent(PictureWorksheet9.this,PictureWorksheet10.class);
				startActivity(i);
				        
				finish();
			}
        });
        
        
	}
	
	/**
	 * Grades the four boxes independently. An empty box is skipped and keeps its previous mark,
	 * while a filled box must equal its tag exactly. Example: entering 14 in the fourth box, whose
	 * tag is 13, shows the wrong image and the hint " 13".
	 */
	private void checkAnswer() {	
		String ans=(String)answer1.getTag();
		String ans2=(String)answer2.getTag();
		String ans3=(String)answer3.getTag();
		String ans4=(String)answer4.getTag();
		if(answer1.getText() != null && answer1.getText().length() > 0){

			// When the answer is correct, the hint is emptied so a sum shown after an earlier
			// mistake goes away.
			if (answer1.getText().toString().equals(ans)){
				answerimage1.setVisibility(View.VISIBLE);
				answerimage1.setBackgroundResource(R.drawable.right);
				showanswer1.setText(""); 
			}else{ 
				// The hint view is made visible, and the tag is written into it with one leading
				// space.
				showanswer1.setVisibility(View.VISIBLE);
				answerimage1.setVisibility(View.VISIBLE);
				answerimage1.setBackgroundResource(R.drawable.wrong);
				showanswer1.setText(String.valueOf(" "+ans)); 
			}
		}
		if(answer2.getText() != null && answer2.getText().length() > 0){
			
			if (answer2.getText().toString().equals(ans2)){
				answerimage2.setVisibility(View.VISIBLE);
				answerimage2.setBackgroundResource(R.drawable.right);
				showanswer2.setText("");
			}else{
				showanswer2.setVisibility(View.VISIBLE);
				answerimage2.setVisibility(View.VISIBLE);
				answerimage2.setBackgroundResource(R.drawable.wrong);
				showanswer2.setText(String.valueOf(" "+ans2));
			}
			  
		}
		if(answer3.getText() != null && answer3.getText().length() > 0){

			if (answer3.getText().toString().equals(ans3)){
				answerimage3.setVisibility(View.VISIBLE);
				answerimage3.setBackgroundResource(R.drawable.right);
				showanswer3.setText("");
			}else{
				showanswer3.setVisibility(View.VISIBLE);
				answerimage3.setVisibility(View.VISIBLE);
				answerimage3.setBackgroundResource(R.drawable.wrong);
				showanswer3.setText(String.valueOf(" "+ans3));
			}
			  
		}
		if(answer4.getText() != null && answer4.getText().length() > 0){
			
			if (answer4.getText().toString().equals(ans4)){
				answerimage4.setVisibility(View.VISIBLE);
				answerimage4.setBackgroundResource(R.drawable.right);
				showanswer4.setText("");
			}else{
				showanswer4.setVisibility(View.VISIBLE);
				answerimage4.setVisibility(View.VISIBLE);
				answerimage4.setBackgroundResource(R.drawable.wrong);
				showanswer4.setText(String.valueOf(" "+ans4));
			}

			
		}
	}


	/**
	 * Inflates the same pictureworksheet menu that the other picture pages use.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pictureworksheet, menu);
		return true;
	}
	
	/**
	 * Key code 4 (KEYCODE_BACK) opens WorksheetActivity and finishes this page, skipping the
	 * previous worksheet. Key code 3 (KEYCODE_HOME) just finishes it. The superclass still
	 * receives the event afterwards.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if(keyCode == 4)
	    {
		  Intent in = new Intent(PictureWorksheet9.this,WorksheetActivity.class);
	      startActivity(in);
	      finish();
	    }
	    if(keyCode == 3){
	    	finish();
	    }
	    return super.onKeyDown(keyCode, event);
	}

}
