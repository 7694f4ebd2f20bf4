/*
 * Runs an addition worksheet screen that shows eight horizontal sums of the form a + b at a time.
 * The sums come from fixed question strings for three difficulty levels. onCreate fills the
 * question and sticker maps, starts a chronometer and shows an easy sheet, then wires the
 * listeners. The level buttons, next, clear and ok listeners drive setSum, clearAnswers and
 * checkAnswers. The level field is shared: the level buttons set it, next reuses it for a fresh
 * sheet, and checkAnswer reads it to decide how many points a correct row earns. Each row is
 * reached by child index inside the sums container, so the row helpers depend on that view
 * structure.
 */
package com.torvoto.android.kidsadditionworksheets;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.HashMap;
import java.util.StringTokenizer;

public class AdditionHorizontal extends Activity 
{
	/**
	 * Entry field that gets focus on start and after next or clear. checkAnswer, clearAnswer and
	 * setValue each declare a local of the same name for the row's own box, and that local shadows
	 * this field.
	 */
	EditText answer;
	/**
	 * Difficulty buttons. A click swaps the clicked button's background to an animation drawable
	 * and resets the other two to their still images.
	 */
	ImageView easy,medium,hard;
	LinearLayout line1,line2,line3;
	/**
	 * Times the current sheet. The level buttons, next and clear reset it to zero, and ok stops
	 * it.
	 */
	Chronometer chronometer;
	
	int stickermin = 0;
	int stickermax = 8;
	/**
	 * Question strings for each level, keyed by Integer 1 to 50. initializeValues fills them once
	 * and setSum reads them.
	 */
	HashMap easyValues = new HashMap();
	HashMap mediumValues = new HashMap();
	HashMap hardValues = new HashMap();
	/**
	 * Sticker drawable ids keyed by Integer 1 to 18. setImages fills it and the prev view shows
	 * one entry at random.
	 */
	HashMap images = new HashMap();
	
	/**
	 * 0 is easy, 1 medium and 2 hard. checkAnswer turns it into 2, 5 or 10 points for each correct
	 * row.
	 */
	int level = 0;
	int score = 0;	
	
	/**
	 * Inclusive key range for generateRandomNumber. It must match the 1 to 50 keys of the three
	 * question maps, or a lookup returns null.
	 */
	int min = 1;
	int max = 50;
	/**
	 * Inclusive key range for generateImageRandomNumber, matching the 18 keys put by setImages.
	 */
	int imagemin = 1;
	int imagemax = 18;
	
	/**
	 * Builds the screen, loads the ad, fills both maps and shows a first easy sheet with a running
	 * timer, then attaches the button listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sumshorizontal);
		
		 // Find the adView
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());
		
		 // Link the GUI elements to java
		 easy              = (ImageView) findViewById(R.id.easy);
		 medium            = (ImageView) findViewById(R.id.medium);
		 hard              = (ImageView) findViewById(R.id.hard);
		 answer            = (EditText)  findViewById(R.id.answer);
		 // Focus goes to the entry field so typed input lands there first.
		 answer.requestFocus();
		 
		 // Both maps must be filled before setSum and images.get below, because both read them and
		 // a missing key gives null.
		 initializeValues();
		 
		 setImages();
		 
		 chronometer = (Chronometer) findViewById(R.id.chronometer);
		 // Setting the base to the current elapsed time makes the display start from zero.
		 chronometer.setBase(SystemClock.elapsedRealtime());
		 chronometer.start();
		 
		 // Starts on easy, matching the initial value of level.
		 setSum(0);
				 
		 ImageView prev = (ImageView) findViewById(R.id.prev);
		 // images.get returns an Object, so it is cast to Integer and unboxed to the resource id.
		 prev.setBackgroundResource((Integer) images.get(generateImageRandomNumber()));
		 // The handler body is empty, so tapping prev has no effect.
		 prev.setOnClickListener(new View.OnClickListener() 
		 {			
			@Override
			public void onClick(View v) 
			{				
			}
		 });
		 
		 easy.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) 
				{					
					// The shake plays on the button while its background becomes an animation
					// drawable.
					Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
					easy.startAnimation(shake);
					easy.setBackgroundResource(R.drawable.aniimage);					
					medium.setBackgroundResource(R.drawable.medium);
					hard.setBackgroundResource(R.drawable.hard);					
					
					 // The cast relies on aniimage being an animation drawable; getBackground
					 // returns the drawable just set.
					 AnimationDrawable anieasy1 = (AnimationDrawable) easy.getBackground();
					 anieasy1.start();
					 chronometer.setBase(SystemClock.elapsedRealtime());
	                 chronometer.start();
	                 // Storing the level makes next and the scoring follow the chosen difficulty.
	                 level = 0;
	                 setSum(0);
				}
			});
		 
			medium.setOnClickListener(new View.OnClickListener() {			
					@Override
					public void onClick(View v) 
					{
						Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
						medium.startAnimation(shake);
						// Same steps as the easy button, with medium's animation and level 1.
						medium.setBackgroundResource(R.drawable.aniimage2);
						easy.setBackgroundResource(R.drawable.easyframe);
						hard.setBackgroundResource(R.drawable.hard);						
						
						 AnimationDrawable animedium1 = (AnimationDrawable) medium.getBackground();
						 animedium1.start();
						 chronometer.setBase(SystemClock.elapsedRealtime());
			             chronometer.start();
			             level = 1;
			             setSum(1);
					}
				});
			
			
			hard.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) 
				{
					Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
					hard.startAnimation(shake);
					// Same steps again, with hard's animation and level 2.
					hard.setBackgroundResource(R.drawable.aniimage3);
					easy.setBackgroundResource(R.drawable.easyframe);
					medium.setBackgroundResource(R.drawable.medium);					
					
					 AnimationDrawable anihard1 = (AnimationDrawable) hard.getBackground();
					 anihard1.start();
					 chronometer.setBase(SystemClock.elapsedRealtime());
			         chronometer.start();
			         level = 2;
			         setSum(2);
				}
			});
			
			ImageView ok = (ImageView) findViewById(R.id.ok);
		    ok.setOnClickListener(new View.OnClickListener() {						
				@Override
				public void onClick(View v) 
				{					
					// The timer stops before grading, so its display keeps the time taken.
					chronometer.stop();
					checkAnswers();
				}
			}); 
		    
		    ImageView clear = (ImageView) findViewById(R.id.clear);
		    clear.setOnClickListener(new View.OnClickListener() {						
				@Override
				public void onClick(View v) 
				{	
					// The sums stay on screen; only typed answers and marks are cleared, and the
					// timer restarts from zero.
					clearAnswers();
					chronometer.stop();
					chronometer.setBase(SystemClock.elapsedRealtime());
					chronometer.start();
				}
			}); 
		    
		    ImageView next = (ImageView) findViewById(R.id.next);
		    next.setOnClickListener(new View.OnClickListener() {						
				@Override
				public void onClick(View v) 
				{
					
					ImageView prev = (ImageView) findViewById(R.id.prev);
					// Each fresh sheet gets a new random sticker.
					prev.setBackgroundResource((Integer) images.get(generateImageRandomNumber()));
					// Setting the selection to its own start collapses any highlighted range in
					// the entry field to a single cursor.
					Selection.setSelection(answer.getText(), answer.getSelectionStart()); 

					answer.requestFocus();
					chronometer.setBase(SystemClock.elapsedRealtime());
					chronometer.start();
					// Uses the stored level, so next stays on the last chosen difficulty, or on
					// easy if no level button was tapped.
					setSum(level);
				}
			});
		    
	}

	/**
	 * Maps keys 1 to 18 to sticker drawables. Some drawables appear under two keys (stick12 at 5
	 * and 11, stick11 at 10 and 17, s1 at 1 and 18), so they come up twice as often as the others.
	 */
	private void setImages() 
	{
		images.put(1, R.drawable.s1);
		images.put(2, R.drawable.s2);
		images.put(3, R.drawable.s3);
		images.put(4, R.drawable.s4);
		images.put(5, R.drawable.stick12);
		images.put(6, R.drawable.s5);
		images.put(7, R.drawable.s6);
		images.put(8, R.drawable.s7);
		images.put(9, R.drawable.s8);
		images.put(10, R.drawable.stick11);
		images.put(11, R.drawable.stick12);
		images.put(12, R.drawable.stick13);
		images.put(13, R.drawable.stick14);
		images.put(14, R.drawable.stick15);
		images.put(15, R.drawable.stick16);
		images.put(16, R.drawable.stick10);
		images.put(17, R.drawable.stick11);
		images.put(18, R.drawable.s1);
	}

	/**
	 * Picks a random question string for the given level and spreads its pairs over the eight
	 * rows. The parameter shadows the level field, so callers pass the level explicitly. Only 0, 1
	 * and 2 select a string; any other value leaves question empty.
	 */
	private void setSum(int level) 
	{			
		String question = "";
		
		if(level == 0)
		{
			int num = generateRandomNumber();
			question = (String) easyValues.get(num);
		}
		
		if(level == 1)
		{
			int num = generateRandomNumber();
			question = (String) mediumValues.get(num);
		}
		
		if(level == 2)
		{
			int num = generateRandomNumber();			
			question = (String) hardValues.get(num);
		}
		
		// Colons separate the pairs, and a comma separates the two addends of a pair. For easy key
		// 4, "1,2:3,1:4,1:..." gives row 0 the sum 1 + 2 and row 1 the sum 3 + 1.
		StringTokenizer tok = new StringTokenizer(question,":");
		String questionTok = tok.nextToken();		
		// The container's children 0 to 7 are the eight sum rows, each a RelativeLayout.
		LinearLayout sums = (LinearLayout) findViewById(R.id.sums);
		
		// Exactly eight rows are filled, and extra pairs in the string are never read. If a string
		// held fewer than eight pairs, its last pair would repeat in the remaining rows, because
		// the token only advances while more tokens remain.
		for(int i=0;i<8;i++)
		{						
			RelativeLayout sum = (RelativeLayout) sums.getChildAt(i);
			setValue(sum,questionTok);
			
			if(tok.hasMoreTokens())
				questionTok = tok.nextToken();
		}
	}

	/**
	 * Grades all eight rows in one pass. checkAnswer skips blank rows, which get no mark.
	 */
	protected void checkAnswers() 
	{
		LinearLayout sums = (LinearLayout) findViewById(R.id.sums);
		
		for(int i=0;i<8;i++)
		{						
			RelativeLayout sum = (RelativeLayout) sums.getChildAt(i);
			checkAnswer(sum);
		}
	}

	/**
	 * Grades one row. Child 0 of the row is a horizontal layout whose children 0 and 2 hold the
	 * addends and whose child 4 is the answer box. Child 1 of the row is the text that shows the
	 * mark.
	 */
	private void checkAnswer(RelativeLayout layout) 
	{		
		LinearLayout sum = (LinearLayout) layout.getChildAt(0);
		EditText answer = (EditText) sum.getChildAt(4);
		TextView txt1 = (TextView) sum.getChildAt(0);
		TextView txt2 = (TextView) sum.getChildAt(2);
		
		// The addends are parsed back from the text that setValue wrote, so the correct sum is
		// computed here rather than stored.
		int num1 = Integer.parseInt(txt1.getText().toString());
		int num2 = Integer.parseInt(txt2.getText().toString());
		int correctans = num1 + num2;
		
		String ans = answer.getText().toString();
		
		// An empty answer leaves the row unmarked and adds nothing to score.
		if(ans != null && ans.length() > 0)
		{
			int ansInt = Integer.parseInt(ans);
				
			TextView answerTxt = (TextView) layout.getChildAt(1);
					
			// For example, with addends 9 and 2 on easy, typing 11 adds 2 to score and shows the
			// right icon, while typing 12 shows 11 beside the wrong icon.
			if(correctans == ansInt)
			{
				if(level == 0)
					score+=2;
				if(level == 1)
					score+=5;
				if(level == 2)
					score+=10;
						
				answerTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.right, 0, 0, 0);
			}	
			else	
			{						
				// The correct sum goes into the mark text, so it appears next to the wrong icon.
				answerTxt.setText(String.valueOf(correctans));									
				answerTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wrong, 0, 0, 0);					
			}
		}
		
	}

	/**
	 * Empties the answer box and mark of each of the eight rows and keeps the sums. It then
	 * returns the cursor and focus to the entry field.
	 */
	protected void clearAnswers() 
	{			
		LinearLayout sums = (LinearLayout) findViewById(R.id.sums);
		
		for(int i=0;i<8;i++)
		{						
			RelativeLayout sum = (RelativeLayout) sums.getChildAt(i);
			clearAnswer(sum);
			// The entry field's selection is collapsed and focus restored on each pass, leaving it
			// focused once the loop ends.
			Selection.setSelection(answer.getText(), answer.getSelectionStart()); 
			answer.requestFocus();
		}
	}

	/**
	 * Uses the same child indices as checkAnswer: child 4 of the inner layout is the answer box
	 * and child 1 of the row is the mark.
	 */
	private void clearAnswer(RelativeLayout layout) 
	{		
		LinearLayout sum = (LinearLayout) layout.getChildAt(0);
		EditText answer = (EditText) sum.getChildAt(4);
		answer.setText("");
			
		TextView answerTxt = (TextView) layout.getChildAt(1);
		answerTxt.setText("");
		// Passing null for all four sides removes the right or wrong icon.
		answerTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);			
	}

	/**
	 * Writes one "a,b" pair into a row and resets that row's answer and mark, so a new sheet shows
	 * no marks from the previous one. The pair must hold two comma-separated tokens for the two
	 * nextToken calls.
	 */
	private void setValue(RelativeLayout line, String question) 
	{
		StringTokenizer tok = new StringTokenizer(question,",");
		String part1 = tok.nextToken();
		String part2 = tok.nextToken();
		LinearLayout layout = (LinearLayout) line.getChildAt(0);
		TextView prefix = (TextView) layout.getChildAt(0);
		TextView sufix = (TextView) layout.getChildAt(2);
		EditText answer = (EditText) layout.getChildAt(4);
		
		TextView answerTxt = (TextView) line.getChildAt(1);
		answerTxt.setText("");
		// A resource id of 0 means no drawable on that side, so this has the same effect as the
		// null form in clearAnswer.
		answerTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);	
		
		answer.setText("");
		prefix.setText(part1);
		sufix.setText(part2);
	}

	
	/**
	 * Fills 50 question strings per level under keys 1 to 50. Each string lists "a,b" addend pairs
	 * separated by colons. Easy pairs use single digits, while medium and hard use two-digit
	 * numbers, larger on hard.
	 */
	private void initializeValues() 
	{
        // Easy strings such as this one hold ten pairs, so setSum never shows the last two.
        easyValues.put(1, "9,2:1,0:1,9:2,0:1,7:2,3:1,9:1,3:1,4:2,0");
        easyValues.put(2, "1,8:2,4:1,0:1,5:1,9:1,5:1,2:1,8:1,5:1,0");
        easyValues.put(3, "1,7:2,6:1,8:1,3:2,4:2,5:3,1:3,2:3,5:2,2");
        easyValues.put(4, "1,2:3,1:4,1:5,1:6,1:7,1:8,1:9,1:1,1:2,3");
        easyValues.put(5, "2,2:2,3:2,4:2,5:2,6:2,7:2,8:2,9:3,1:3,7");        
        easyValues.put(6, "3,2:3,3:3,4:3,5:3,6:3,7:3,8:3,9:2,4:2,2");
        easyValues.put(7, "4,1:4,2:4,3:4,4:4,5:4,6:4,7:4,8:4,9:9,2");
        easyValues.put(8, "5,1:5,2:5,3:5,4:5,5:5,6:5,7:5,8:5,9:2,1");
        easyValues.put(9, "6,1:6,2:6,3:6,4:6,5:6,6:6,7:6,8:6,9:2,3");
        easyValues.put(10, "7,1:7,2:7,3:7,4:7,5:7,6:7,7:7,8:7,9:3,1");
        easyValues.put(11, "8,1:8,2:8,3:8,4:8,5:8,6:8,7:8,8:8,9:6,5");
        easyValues.put(12, "9,1:9,2:9,3:9,4:9,5:9,6:9,7:9,8:9,9:1,3");
        easyValues.put(13, "1,1:2,2:3,3:4,4:5,5:6,6:7,7:8,8:9,9:2,4");
        easyValues.put(14, "1,0:2,0:3,0:4,0:5,0:6,0:7,0:8,0:9,0:0,1");
        easyValues.put(15, "1,1:2,2:3,3:4,4:5,5:6,6:7,7:8,8:9,9:0,2");
        easyValues.put(16, "9,9:4,2:1,3:5,4:4,5:4,2:4,7:4,8:4,9:0,3");
        easyValues.put(17, "5,3:9,2:4,8:2,4:1,5:6,7:8,1:0,1:2,9:0,4");
        easyValues.put(18, "9,2:2,2:8,4:5,8:4,3:6,2:5,9:6,6:1,9:8,7");
        easyValues.put(19, "7,9:9,6:2,7:1,5:9,3:7,0:0,3:4,6:1,2:9,0");
        easyValues.put(20, "7,0:6,0:1,3:9,3:9,4:4,1:6,4:1,6:1,7:8,6");
        easyValues.put(21, "6,2:2,6:4,4:2,8:2,1:8,1:4,8:6,9:8,0:6,1");
        easyValues.put(22, "2,3:1,9:6,6:2,7:8,2:7,2:0,3:5,7:8,2:6,2");
        easyValues.put(23, "7,8:6,2:3,8:8,3:2,5:3,6:4,5:4,8:6,2:5,2");
        easyValues.put(24, "1,9:8,4:2,6:5,0:2,3:7,8:5,8:1,5:0,2:3,1");
        easyValues.put(25, "6,7:3,2:2,2:2,7:5,4:7,2:2,1:1,3:1,2:9,0");
        easyValues.put(26, "8,4:4,0:0,3:4,8:7,8:8,4:2,4:8,9:4,1:3,4");
        easyValues.put(27, "4,6:5,8:7,2:2,4:1,3:7,4:0,6:2,5:4,2:0,5");
        easyValues.put(28, "1,4:3,5:9,1:6,8:5,1:0,5:4,5:0,4:8,3:2,9");
        easyValues.put(29, "4,5:0,6:4,7:1,4:3,3:6,3:6,6:8,3:2,9:3,6");
        easyValues.put(30, "5,5:2,1:8,3:8,6:3,3:7,9:9,7:2,6:8,6:6,7");
        easyValues.put(31, "6,8:6,6:5,7:2,5:8,3:8,9:6,3:7,6:9,9:7,2");
        easyValues.put(32, "2,9:9,4:8,8:8,6:4,7:7,6:4,1:9,9:1,7:6,5");
        easyValues.put(33, "0,6:4,5:7,2:5,6:0,2:4,5:3,8:1,7:4,1:9,3");
        easyValues.put(34, "4,5:6,1:5,3:3,4:3,5:3,4:7,4:1,3:4,7:4,9");
        easyValues.put(35, "7,1:0,6:7,5:1,4:1,6:7,2:6,9:0,1:4,5:6,2");
        easyValues.put(36, "1,2:9,3:2,8:5,8:5,4:3,7:5,7:8,0:7,4:5,5");
        easyValues.put(37, "3,7:5,7:8,0:7,4:1,2:9,3:4,2:7,9:9,1:6,0");        
        easyValues.put(38, "7,8:4,2:8,0:9,5:7,2:7,7:4,3:6,3:7,1:8,9");
        easyValues.put(39, "9,1:6,0:8,4:1,7:9,0:7,8:2,6:5,8:6,8:0,1");
        easyValues.put(40, "7,2:3,9:7,7:3,2:9,4:6,7:9,9:1,7:9,7:0,7");
        easyValues.put(41, "2,6:5,8:6,8:0,1:7,2:3,9:7,7:3,2:9,4:6,7");
        easyValues.put(42, "7,2:3,9:7,7:3,2:9,4:6,7:9,9:8,0:6,4:3,8");
        easyValues.put(43, "2,7:5,9:8,8:4,3:7,6:3,4:9,5:0,4:9,2:6,6");
        easyValues.put(44, "8,5:5,8:7,8:6,0:4,2:2,9:5,1:0,1:2,1:1,5");
        easyValues.put(45, "1,6:4,8:8,6:3,8:7,8:1,5:9,5:1,4:3,1:1,9");
        easyValues.put(46, "3,2:9,2:7,1:8,3:5,6:5,2:8,3:7,6:1,4:9,6");
        easyValues.put(47, "4,8:5,1:5,8:2,2:6,1:2,9:1,8:4,4:4,0:2,7");
        easyValues.put(48, "1,7:2,2:4,9:2,6:4,1:0,3:1,5:0,5:6,9:5,1");
        easyValues.put(49, "8,8:8,7:1,2:7,1:6,2:0,3:7,1:1,3:1,2:5,4");
        easyValues.put(50, "6,4:4,1:0,8:2,4:1,9:7,3:0,9:4,3:3,2:3,6");
        
        // Medium strings such as this one hold nine pairs, one more than the eight rows.
        mediumValues.put(1, "10,10:12,11:17,18:13,20:11,11:12,15:17,13:16,13:13,12");		
        mediumValues.put(2, "12,10:11,13:15,15:13,17:10,20:12,12:15,19:20,20:23,23");
        mediumValues.put(3, "12,10:11,13:15,15:13,17:10,20:12,12:15,19:20,20:26,37");
        mediumValues.put(4, "10,10:10,11:10,12:10,13:10,14:10,15:10,16:10,17:10,18");
        mediumValues.put(5, "11,11:11,12:11,13:11,14:11,15:11,16:11,17:11,18:11,19");        
        mediumValues.put(6, "27,33:25,47:29,14:29,15:26,28:20,31:15,17:35,18:26,10");
        mediumValues.put(7, "12,10:11,13:15,15:13,17:10,20:12,12:15,19:20,20:26,30");
        mediumValues.put(8, "30,19:17,17:14,22:27,17:15,12:11,14:19,19:22,35:32,34");
        mediumValues.put(9, "32,22:30,20:18,24:29,31:32,19:34,31:33,13:24,34:32,25");
        mediumValues.put(10, "13,24:34,32:25,17:18,22:17,18:32,20:28,21:15,17:29,31");
        mediumValues.put(11, "31,18:20,28:21,15:17,29:31,18:28,19:31,25:18,32:27,34");
        mediumValues.put(12, "27,17:28,18:26,16:25,15:24,14:23,13:22,12:21,11:20,10");
        mediumValues.put(13, "17,23:35,35:16,11:29,31:29,21:31,20:27,21:21,31:21,33");
        mediumValues.put(14, "16,24:11,20:21,33:24,15:29,24:25,30:33,11:29,20:20,32");        
        mediumValues.put(15, "20,23:19,11:23,10:13,14:23,16:22,29:30,16:19,25:15,17");
        mediumValues.put(16, "19,33:14,34:30,32:26,28:26,25:25,20:14,25:31,20:22,27");
        mediumValues.put(17, "11,24:11,18:13,15:13,17:18,25:14,11:24,29:34,20:24,31");
        mediumValues.put(18, "12,32:25,26:24,12:15,31:32,34:18,14:11,10:24,30:31,16");        
        mediumValues.put(19, "17,32:24,10:11,25:31,34:12,16:35,20:34,10:25,27:33,13");
        mediumValues.put(20, "18,26:23,23:15,20:13,27:11,22:12,24:31,26:32,30:30,14");        
        mediumValues.put(21, "33,12:34,30:27,30:22,28:18,28:22,12:18,19:20,21:26,30");
        mediumValues.put(22, "12,11:12,12:12,13:12,14:12,15:12,16:12,17:12,18:12,19");
        mediumValues.put(23, "13,10:13,11:13,12:13,13:13,14:13,15:13,16:15,17:16,18");        
        mediumValues.put(24, "24,27:21,19:22,16:16,10:11,16:13,28:13,15:23,25:16,30");
        mediumValues.put(25, "11,20:10,18:18,28:26,17:13,11:23,12:25,29:14,24:14,22");        
        mediumValues.put(26, "25,19:12,33:25,15:11,30:20,18:18,27:25,19:12,29:20,28");
        mediumValues.put(27, "27,18:28,26:23,19:13,27:30,20:22,12:11,17:27,20:12,14");        
        mediumValues.put(28, "19,25:16,18:17,16:10,11:19,11:18,13:11,28:12,14:12,20");
        mediumValues.put(29, "12,10:24,16:19,23:14,22:27,17:12,27:25,29:27,22:17,15");
        mediumValues.put(30, "11,14:24,10:26,13:25,14:20,17:25,19:23,11:11,15:14,11");
        mediumValues.put(31, "32,11:26,22:15,27:22,25:13,26:19,13:19,26:23,19:30,29");
        mediumValues.put(32, "10,18:20,27:17,22:14,19:23,26:18,17:12,19:13,25:20,19");        
        mediumValues.put(33, "13,19:17,10:20,10:22,29:16,21:18,16:11,14:12,23:23,13");        
        mediumValues.put(34, "29,12:26,20:14,17:23,27:28,11:22,16:14,29:24,28:26,12");
        mediumValues.put(35, "21,18:16,10:11,14:12,23:23,12:29,12:26,20:20,14:17,20");
        mediumValues.put(36, "23,26:21,27:28,15:22,26:14,28:24,28:26,13:25,15:28,27");        
        mediumValues.put(37, "23,17:27,11:28,11:12,18:19,20:25,16:17,21:12,28:20,24");
        mediumValues.put(38, "12,28:18,30:28,32:12,25:29,20:21,28:22,22:20,10:16,26");
        mediumValues.put(39, "20,23:14,26:32,24:23,32:20,30:21,14:12,22:14,27:14,32");
        mediumValues.put(40, "14,32:15,15:15,29:13,17:20,23:26,23:32,28:21,16:15,33");        
        mediumValues.put(41, "28,21:16,15:21,29:31,18:30,10:13,25:16,10:14,11:25,21");
        mediumValues.put(42, "18,22:19,21:13,10:26,32:11,31:16,16:19,19:20,17:13,25");
        mediumValues.put(43, "30,15:21,28:23,32:31,25:10,17:25,22:17,34:32,30:16,24");        
        mediumValues.put(44, "31,18:26,25:21,16:11,31:16,13:29,22:11,16:26,18:24,18");
        mediumValues.put(45, "19,12:16,17:23,32:13,13:13,31:16,11:26,23:27,28:13,31");
        mediumValues.put(46, "21,30:13,32:24,33:23,14:17,12:21,32:17,27:16,13:13,10");
        mediumValues.put(47, "27,20:13,16:29,17:32,19:15,24:16,11:29,29:22,15:29,30");
        mediumValues.put(48, "17,31:31,25:24,29:12,27:19,20:12,22:32,19:24,13:30,17");
        mediumValues.put(49, "28,24:28,29:31,11:19,27:29,30:18,17:22,21:10,17:27,16");
        mediumValues.put(50, "17,11:22,27:12,26:13,29:20,29:30,20:15,20:25,10:29,13");
        
        // Hard strings such as this one hold ten pairs. A few keys hold the same string as another
        // key, as keys 2 and 3 do.
        hardValues.put(1,"98,42:75,69:82,76:71,84:45,82:40,94:82,11:82,29:44,59:63,68");
        hardValues.put(2, "94,99:68,44:17,69:78,60:11,50:94,90:36,36:45,20:26,47:40,50");        
        hardValues.put(3, "94,99:68,44:17,69:78,60:11,50:94,90:36,36:45,20:26,47:40,50");
        hardValues.put(4, "36,37:38,39:40,41:42,43:44,45:46,47:48,49:50,51:52,53:54,55");       
        hardValues.put(5, "70,85:42,92:47,39:45,63:55,57:74,53:62,93:62,41:46,89:94,64");
        hardValues.put(6, "84,80:83,80:61,80:55,74:61,48:97,57:92,93:51,66:59,81:85,80");        
        hardValues.put(7, "97,82:46,54:91,76:54,75:70,69:98,92:45,97:75,57:36,47:62,89");
        hardValues.put(8, "79,64:96,43:53,38:66,65:73,66:53,44:37,60:82,61:73,77:84,53");
        hardValues.put(9, "77,97:61,58:53,86:82,72:40,80:89,84:82,87:61,59:94,38:77,83");
        hardValues.put(10, "66,79:85,54:42,60:42,58:52,53:87,93:56,77:59,59:63,50:62,64");        
        hardValues.put(11, "72,83:68,86:81,81:76,86:71,60:67,39:72,83:68,86:81,81:76,86");               
        hardValues.put(12, "70,61:67,39:72,95:90,47:88,43:85,50:84,72:45,73:66,90:86,49");        
        hardValues.put(13, "53,58:60,79:78,64:77,85:55,54:96,63:63,65:90,46:75,43:37,59");
        hardValues.put(14, "65,79:94,47:68,59:77,69:85,37:58,73:92,86:95,69:85,51:93,62");        
        hardValues.put(15, "54,51:52,79:97,52:57,91:40,92:84,97:66,76:65,60:76,46:71,54");
        hardValues.put(16, "72,48:74,75:47,43:78,85:77,36:78,76:46,53:45,28:20,97:60,50");        
        hardValues.put(17, "38,46:58,84:75,31:84,36:31,50:64,30:66,76:45,92:88,67:50,50");                
        hardValues.put(18, "50,45:94,48:76,69:58,60:87,33:40,60:36,41:33,87:40,47:40,66");        
        hardValues.put(19, "33,87:40,66:63,82:78,60:59,51:48,90:90,66:45,40:56,87:63,49");
        hardValues.put(20, "47,54:57,81:86,74:83,44:51,68:88,44:44,38:65,90:56,49:78,46");        
        hardValues.put(21, "41,51:61,71:81,91:42,52:62,72:82,92:46,56:66,77:88,98:52,77");        
        hardValues.put(22, "57,80:86,74:88,44:53,68:44,38:84,90:76,38:79,48:73,96:43,90");        
        hardValues.put(23, "94,85:44,44:87,39:78,69:96,67:72,94:36,36:45,49:66,39:80,60");        
        hardValues.put(24, "47,49:63,94:87,40:92,68:63,48:51,92:60,60:45,50:56,57:49,55");
        hardValues.put(25, "36,65:63,43:57,79:84,59:63,65:39,60:63,65:83,75:71,77:76,98");        
        hardValues.put(26, "74,79:83,74:77,79:76,79:52,64:79,78:71,66:53,48:50,60:97,79");
        hardValues.put(27, "64,65:81,76:53,69:78,60:54,40:94,90:96,47:45,77:90,52:92,45");        
        hardValues.put(28, "56,63:88,92:47,49:77,45:63,44:42,44:55,84:59,61:88,62:95,46");
        hardValues.put(29, "95,99:68,54:70,79:89,75:46,96:94,64:79,97:60,86:85,95:81,54");        
        hardValues.put(30, "94,61:79,77:63,59:77,90:86,90:95,74:48,81:77,51:70,71:53,92");
        hardValues.put(31, "55,97:82,97:77,79:78,81:64,63:98,82:65,81:89,42:74,84:89,74");        
        hardValues.put(32, "80,76:93,46:86,75:93,85:80,51:75,98:90,76:46,49:49,94:57,43");
        hardValues.put(33, "64,42:68,40:65,75:76,72:68,52:87,58:56,96:45,61:86,67:40,47");        
        hardValues.put(34, "93,90:75,90:81,55:88,46:46,69:44,54:55,52:87,65:40,82:49,89");
        hardValues.put(35, "72,53:70,57:84,57:78,60:57,48:79,51:82,67:97,77:94,75:80,66");        
        hardValues.put(36, "64,59:47,59:60,46:88,94:91,57:94,90:36,36:45,47:93,47:98,75");        
        hardValues.put(37, "46,46:54,77:95,64:72,88:67,47:92,68:67,69:57,94:57,54:81,49");
        hardValues.put(38, "71,90:85,48:62,60:76,90:58,50:94,97:83,47:45,82:66,47:40,79");        
        hardValues.put(39, "52,95:61,94:77,89:52,52:56,87:98,87:94,77:46,66:74,66:47,84");
        hardValues.put(40, "61,47:91,57:75,75:50,69:66,50:94,90:74,66:47,84:61,47:91,57");        
        hardValues.put(41, "42,54:97,92:44,85:51,76:78,88:52,52:59,53:74,93:49,74:87,81");
        hardValues.put(42, "84,67:69,86:94,48:64,76:59,44:74,40:94,96:87,55:96,51:96,41");        
        hardValues.put(43, "41,63:77,63:85,77:93,48:81,97:43,72:54,42:96,52:49,75:50,59");
        hardValues.put(44, "79,66:44,88:84,90:97,92:93,62:64,90:38,66:47,44:91,47:98,70");        
        hardValues.put(45, "61,62:48,93:54,76:60,41:57,44:48,82:96,43:50,57:91,57:68,76");
        hardValues.put(46, "40,69:41,74:90,90:48,76:83,68:90,83:70,67:81,42:74,48:82,69");        
        hardValues.put(47, "97,68:41,90:85,72:54,70:68,83:68,51:81,70:43,83:60,54:82,50");
        hardValues.put(48, "68,89:96,41:93,73:64,69:56,49:73,83:63,89:76,77:71,53:45,55");        
        hardValues.put(49, "87,68:87,49:42,91:54,50:48,77:62,91:81,50:85,95:70,80:59,85");
        hardValues.put(50, "58,62:89,69:43,89:75,86:66,96:50,41:72,86:51,91:86,79:41,81");
        
        
	}

	/**
	 * Returns a key from min to max inclusive. Math.random lies in [0,1), so with min 1 and max 50
	 * the product lies in [0,50). The cast gives 0 to 49, and adding min gives 1 to 50.
	 */
	private int generateRandomNumber() 
	{
		return min + (int) (Math.random() * ((max - min) + 1));
	}
	
	private int generateImageRandomNumber() 
	{
		// Same formula with imagemin 1 and imagemax 18, giving a key from 1 to 18 for images.
		return imagemin + (int) (Math.random() * ((imagemax - imagemin) + 1));
	}


	/**
	 * Inflates the main menu; returning true lets it be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * Back starts WorksheetActivity and finishes this screen. In every case the event is then
	 * passed on to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
       
		if (keyCode == KeyEvent.KEYCODE_BACK) 
        { 
        	Intent in = new Intent(AdditionHorizontal.this, WorksheetActivity.class);
        	startActivity(in);
        	finish();  
        }	
		
		if (keyCode == KeyEvent.KEYCODE_HOME) 
        {       	         
        	finish();  
        }	
        
		return super.onKeyDown(keyCode, event);       
	}
	
}
