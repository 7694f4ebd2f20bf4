/*
 * Runs a timed addition worksheet of six two-number sums, laid out in three rows of two, at one of
 * three difficulty levels. Sheets are picked at random from three tables of fifty encoded strings
 * that are filled once in onCreate. setSum and setValue decode a sheet into the addend text views,
 * and checkAnswers grades by re-reading those same views and adding them. The level buttons, the
 * next button and the clear button each reset the answers and restart the chronometer, while the
 * OK button grades the sheet and stops it. The field level carries the chosen difficulty from the
 * level buttons to the next button, and a random sticker image is shown beside each new sheet.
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

public class MainActivity extends Activity {

	EditText answer;
	Chronometer chronometer;
	ImageView easy;
	ImageView hard;
	ImageView medium;
	LinearLayout line1;
	LinearLayout line2;
	LinearLayout line3;
	/**
	 * Maps keys 1 to 50 to encoded easy sheets; mediumValues and hardValues use the same key range
	 * and the format that setSum decodes.
	 */
	HashMap easyValues = new HashMap();
	HashMap mediumValues = new HashMap();
	HashMap hardValues = new HashMap();
	/**
	 * Maps keys 1 to 18 to drawable resource ids for the sticker on the prev image; the keys must
	 * cover every value generateImageRandomNumber returns, or the Integer cast in the caller
	 * unboxes null and throws NullPointerException.
	 */
	HashMap images = new HashMap();
	int stickermin = 0;
	int stickermax = 8;
	
	/**
	 * Current difficulty: 0 is easy, 1 medium and 2 hard; the level buttons set it and the next
	 * button reuses it, so a new sheet keeps the chosen level.
	 */
	int level = 0;
	int score = 0;
	/**
	 * Inclusive bounds for sheet keys; with 1 and 50, generateRandomNumber lands on exactly the
	 * keys that initializeValues fills.
	 */
	int min = 1;
	int max = 50;
	/**
	 * Inclusive bounds for sticker keys, matching the 18 entries added in setImages.
	 */
	int imagemin = 1;
	int imagemax = 18;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The activity-level answer field, which clearAnswers and the next button refocus after
		// clearing; the per-sum entry fields are looked up inside each sum layout instead.
		answer = (EditText)findViewById(R.id.answer);
		
		AdView adView = (AdView)this.findViewById(R.id.adView);
	    // Requests a banner ad for the ad view declared in the layout.
	    adView.loadAd(new AdRequest());
	    
		// Local finals, so the anonymous listeners below can swap the backgrounds of all three
		// level buttons.
		final ImageView easy = (ImageView) findViewById(R.id.easy);
		final ImageView medium = (ImageView) findViewById(R.id.medium);
		final ImageView hard = (ImageView) findViewById(R.id.hard);
		
		// Both tables must be filled before setSum and the sticker lookup below read them.
		initializeValues();
		setImages();
		
		chronometer = (Chronometer)findViewById(R.id.chronometer);
		// Setting the base to the current elapsed realtime resets the display to zero before
		// counting starts.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();
		// Shows an easy sheet first, matching the initial level of 0.
		setSum(0);
		ImageView prev = (ImageView)findViewById(R.id.prev);
		prev.setBackgroundResource((Integer) (images.get(generateImageRandomNumber())));
		
		prev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});

		// Each level listener clears old answers and shakes its own button. It then gives that
		// button an animated background and resets the other two to static art, restarts the
		// timer, and draws a new sheet at its level.
		easy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				clearAnswers();
				Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
				easy.startAnimation(shake);
				// The background must be set before the getBackground call below, and this
				// resource must be an animation-list, or the AnimationDrawable cast throws
				// ClassCastException.
				easy.setBackgroundResource(R.drawable.aniimage);
				medium.setBackgroundResource(R.drawable.medium);
				hard.setBackgroundResource(R.drawable.hard);
				AnimationDrawable anieasy1 = (AnimationDrawable) easy.getBackground();
				anieasy1.start();
				chronometer.setBase(SystemClock.elapsedRealtime());
				chronometer.start();
				// Records the level so the next button keeps drawing easy sheets.
				level = 0;
				setSum(0);
			}
		});
		
		medium.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				clearAnswers();
				Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
				medium.startAnimation(shake);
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
			public void onClick(View v) {
				clearAnswers();
				Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
				hard.startAnimation(shake);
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
		// Grades all six sums, then stops the timer so it shows how long the sheet took.
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				checkAnswers();
				chronometer.stop();
			}
		});
		
		ImageView clear = (ImageView) findViewById(R.id.clear);
		// Wipes entries and marks but keeps the same sheet, and restarts the timer from zero.
		clear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				clearAnswers();
				chronometer.stop();
				chronometer.setBase(SystemClock.elapsedRealtime());
				chronometer.start();
			}
		});

		ImageView next = (ImageView) findViewById(R.id.next);
		// Draws a fresh sheet at the current level with a new random sticker, after clearing the
		// old entries and restarting the timer.
		next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				clearAnswers();
				ImageView prev = (ImageView)findViewById(R.id.prev);
				prev.setBackgroundResource((Integer) (images.get(generateImageRandomNumber())));
				// Reapplies the current cursor position and focuses the answer field so typing can
				// resume there.
				Selection.setSelection(answer.getText(), answer.getSelectionStart());
				answer.requestFocus();
				chronometer.setBase(SystemClock.elapsedRealtime());
				chronometer.start();
				setSum(level);
			}
		});
		
		
        
	}
	
	/**
	 * Fills the sticker table; some drawables appear under more than one key, so the same sticker
	 * can come up from different draws.
	 */
	private void setImages(){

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
	 * Walks the three row layouts inside the sums container, each holding two sum layouts at child
	 * indexes 0 and 1, and grades every sum.
	 */
	protected void checkAnswers(){

		LinearLayout sums = (LinearLayout)findViewById(R.id.sums);
		for(int i = 0; i < 3; i++){
			LinearLayout line = (LinearLayout) sums.getChildAt(i);
			RelativeLayout sum1 = (RelativeLayout) line.getChildAt(0);
			checkAnswer(sum1);
			RelativeLayout sum2 = (RelativeLayout) line.getChildAt(1);
			checkAnswer(sum2);
		}

	}
	
	/**
	 * Recomputes the correct total from the two addend text views at child indexes 0 and 3 rather
	 * than from any stored answer, so it matches whatever setValue wrote. Child 5 is the entry
	 * field, child 1 the right or wrong mark, and child 6 the text that shows the correct total,
	 * so the layout must keep this order.
	 */
	private void checkAnswer(RelativeLayout sum){
		
		EditText answer = (EditText) sum.getChildAt(5);
		String ans = answer.getText().toString();
		TextView txt1 = (TextView) sum.getChildAt(0);
		TextView txt2 = (TextView) sum.getChildAt(3);
		// Integer.parseInt throws NumberFormatException for text that is not an integer, so the
		// addend views must hold digits only.
		int num1 = Integer.parseInt(txt1.getText().toString());
		int num2 = Integer.parseInt(txt2.getText().toString());
		int correctans = num1 + num2;

		// An empty entry is skipped, which leaves its mark hidden and its correction blank, so an
		// unanswered sum counts as neither right nor wrong.
		if((ans != null) && (ans.length() > 0)){
			
			// With addends 1 and 2, typing 3 shows the right mark and clears the correction, while
			// typing 4 shows the wrong mark and writes 3 beside it.
			int ansInt = Integer.parseInt(ans);
			TextView answerTxt = (TextView) sum.getChildAt(6);
			TextView answerImg = (TextView) sum.getChildAt(1);
			// clearAnswer hid this mark, so it becomes visible only once an answer has been
			// graded.
			answerImg.setVisibility(View.VISIBLE);
			
			if(correctans == ansInt){
				answerImg.setBackgroundResource(R.drawable.right);
				answerTxt.setText("");
			}
			else{
				answerTxt.setText(String.valueOf(correctans));
				answerImg.setBackgroundResource(R.drawable.wrong);
			}
		}

	}

	/**
	 * Resets every sum in the three rows, then returns focus to the answer field.
	 */
	protected void clearAnswers(){
		
		LinearLayout sums = (LinearLayout)findViewById(R.id.sums);
		for(int i = 0; i < 3; i++){
			LinearLayout line = (LinearLayout) sums.getChildAt(i);
			RelativeLayout sum1 = (RelativeLayout) line.getChildAt(0);
			clearAnswer(sum1);
			RelativeLayout sum2 = (RelativeLayout) line.getChildAt(1);
			clearAnswer(sum2);
			Selection.setSelection(answer.getText(), answer.getSelectionStart());
			answer.requestFocus();
		}

	}
	
	/**
	 * Empties the entry at child 5 and the correction at child 6, and hides the mark at child 1;
	 * these are the same indexes checkAnswer fills.
	 */
	private void clearAnswer(RelativeLayout sum){

		EditText answer = (EditText) sum.getChildAt(5);
		answer.setText("");
		TextView answerTxt = (TextView) sum.getChildAt(6);
		TextView answerImg = (TextView) sum.getChildAt(1);
		answerTxt.setText("");
		answerImg.setVisibility(View.INVISIBLE);

	}

	/**
	 * Picks a random key from 1 to 50 and decodes the sheet string for the given level into the
	 * six sums. The format is three rows split by '#', two sums per row split by ':', and two
	 * addends per sum split by ','. For easy key 1, "1,2:2,4#2,5:1,5#1,3:3,2" gives row 0 the sums
	 * 1+2 and 2+4, row 1 the sums 2+5 and 1+5, and row 2 the sums 1+3 and 3+2.
	 */
	private void setSum(int level){

		// A level other than 0, 1 or 2 leaves this empty, and the first nextToken below then
		// throws NoSuchElementException.
		String question = "";
		if(level == 0){
			int num = generateRandomNumber();
			question = (String) easyValues.get(num);
		}
		if(level == 1){
			int num = generateRandomNumber();
			question = (String) mediumValues.get(num);
		}
		if(level == 2){
			int num = generateRandomNumber();
			question = (String) hardValues.get(num);
		}

		StringTokenizer tok = new StringTokenizer(question, "#");
		
		// Each sheet string must hold at least these three rows; fewer makes nextToken throw, and
		// any extra rows are ignored.
		String qs1 = tok.nextToken();
		String qs2 = tok.nextToken();
		String qs3 = tok.nextToken();

		StringTokenizer qsLine = null;
		LinearLayout sums = (LinearLayout)findViewById(R.id.sums);
		for(int i = 0; i < 3; i++){
			LinearLayout line = (LinearLayout) sums.getChildAt(i);
			// Chooses this row's segment, which the two nextToken calls below split into the left
			// and right sum.
			if(i == 0)
			 qsLine = new StringTokenizer(qs1, ":");
			else if(i == 1)
				qsLine = new StringTokenizer(qs2, ":");
			else if(i == 2)
				qsLine = new StringTokenizer(qs3, ":");
			RelativeLayout sum1 = (RelativeLayout) line.getChildAt(0);
			setValue(sum1, qsLine.nextToken());
			RelativeLayout sum2 = (RelativeLayout) line.getChildAt(1);
			setValue(sum2, qsLine.nextToken());
		}

	}
	
	/**
	 * Splits one sum such as "2,4" into its two addends, writing 2 to child 0 and 4 to child 3,
	 * the views checkAnswer later adds together; any text after a second comma is ignored.
	 */
	private void setValue(RelativeLayout line, String question){
		
		StringTokenizer tok = new StringTokenizer(question, ",");
		String part1 = tok.nextToken();
		String part2 = tok.nextToken();
		
		TextView prefix = (TextView) line.getChildAt(0);
		TextView sufix = (TextView) line.getChildAt(3);
		
		prefix.setText(part1);
		sufix.setText(part2);
	
	}
	
	/**
	 * Decodes a three-part sum "first,second,answer", writing the addends to children 1 and 3 and
	 * storing the answer as the tag of the entry field at child 5; a string with fewer than three
	 * parts makes nextToken throw.
	 */
	private void setHorValue(RelativeLayout line, String question){
		
		StringTokenizer tok = new StringTokenizer(question, ",");
		String part1 = tok.nextToken();
		String part2 = tok.nextToken();
		String ans = tok.nextToken();
		
		TextView prefix = (TextView) line.getChildAt(1);
		TextView sufix = (TextView) line.getChildAt(3);
		EditText answer = (EditText) line.getChildAt(5);
		
		prefix.setText(part1);
		sufix.setText(part2);
		answer.setTag(ans);
	
	}
    
	/**
	 * Fills the three sheet tables once, each entry encoding six sums in the format setSum
	 * decodes; every key from 1 to 50 must be present in each table, or setSum receives null.
	 */
	private void initializeValues(){
		
		// Easy sheets use one-digit addends.
		easyValues.put(1, "1,2:2,4#2,5:1,5#1,3:3,2");
		easyValues.put(2, "2,2:4,3#1,7:3,3#5,3:3,5");
		easyValues.put(3, "3,5:6,4#6,2:5,5#4,2:3,3");
		easyValues.put(4, "6,2:5,2#9,2:2,2#4,1:2,4");
		easyValues.put(5, "2,8:2,3#2,7:1,2#2,5:7,1");
		easyValues.put(6, "9,2:1,2#2,5:2,4#2,7:9,3");
		easyValues.put(7, "2,3:1,3#3,6:4,3#3,9:3,8");
		easyValues.put(8, "3,8:9,3#2,3:3,6#4,3:2,7");
		easyValues.put(9, "1,3:3,6#4,3:3,9#8,5:5,3");
		easyValues.put(10, "5,3:3,5#3,8:3,2#6,3:3,5");
		easyValues.put(11, "7,4:9,2#2,9:5,4#8,9:6,8");
		easyValues.put(12, "5,6:6,3#9,8:1,3#2,5:7,1");
		easyValues.put(13, "4,4:9,2#9,5:3,1#9,6:1,1");
		easyValues.put(14, "6,4:2,6#7,5:5,1#2,2:9,7");
		easyValues.put(15, "4,8:6,4#5,9:8,5#2,7:6,9");
		easyValues.put(16, "5,6:6,8#8,1:1,1#4,1:4,5");
		easyValues.put(17, "2,3:4,4#3,7:4,5#5,8:3,3");
		easyValues.put(18, "3,4:5,9#2,8:7,2#4,2:2,6");
		easyValues.put(19, "5,2:5,4#4,8:5,9#8,4:3,4");
		easyValues.put(20, "7,8:8,5#2,1:1,3#5,9:6,3");
		easyValues.put(21, "4,5:8,8#8,7:6,3#4,7:7,1");
		easyValues.put(22, "4,8:9,6#8,6:6,8#2,8:5,6");
		easyValues.put(23, "9,5:2,1#8,3:2,3#4,2:4,5");
		easyValues.put(24, "2,8:8,8#8,4:2,4#2,8:9,2");
		easyValues.put(25, "6,8:8,2#8,1:2,3#2,8:4,2");
		easyValues.put(26, "6,2:3,6#7,3:6,6#2,4:4,7");
		easyValues.put(27, "1,5:3,1#3,5:6,5#2,3:6,8");
		easyValues.put(28, "2,5:6,4#8,1:2,4#8,4:6,2");
		easyValues.put(29, "4,8:4,6#2,5:2,3#8,7:9,5");
		easyValues.put(30, "6,4:4,4#9,8:1,5#7,6:7,3");
		easyValues.put(31, "8,7:1,8#7,2:6,6#4,9:4,1");
		easyValues.put(32, "7,8:3,6#8,4:6,5#2,2:5,4");
		easyValues.put(33, "7,7:6,6#4,8:4,4#4,2:6,3");
		easyValues.put(34, "4,3:1,4#6,8:6,1#4,7:4,8");
		easyValues.put(35, "7,7:8,7#3,5:4,7#5,8:3,6");
		easyValues.put(36, "2,8:3,3#2,4:3,2#9,8:8,9");
		easyValues.put(37, "5,7:2,8#8,8:2,3#5,4:9,1");
		easyValues.put(38, "5,1:1,6#6,8:4,2#3,2:8,8");
		easyValues.put(39, "6,9:8,8#7,4:2,2#5,8:3,4");
		easyValues.put(40, "8,3:9,7#8,7:2,6#2,8:7,7");
		easyValues.put(41, "7,8:6,1#2,2:7,3#8,6:2,6");
		easyValues.put(42, "8,5:5,6#8,4:7,2#5,3:3,6");
		easyValues.put(43, "8,6:4,4#7,4:8,3#5,3:6,2");
		easyValues.put(44, "7,7:7,3#8,2:4,8#3,3:4,3");
		easyValues.put(45, "8,4:8,6#4,1:6,6#4,2:4,4");
		easyValues.put(46, "3,5:8,7#8,3:7,4#8,4:3,6");
		easyValues.put(47, "6,7:5,7#6,4:3,3#4,7:5,2");
		easyValues.put(48, "2,7:4,3#6,2:6,5#5,7:8,7");
		easyValues.put(49, "5,3:5,5#7,8:5,3#4,7:3,3");
		easyValues.put(50, "2,8:2,6#7,4:2,7#7,5:5,5");
		
		//medium
		
		mediumValues.put(1, "10,10:12,11#17,18:13,20#11,11:12,15");
		// Medium sheets use two-digit addends.
		mediumValues.put(2, "12,10:11,13#15,15:13,17#10,20:12,12");
		mediumValues.put(3, "12,10:11,13#15,15:13,17#10,20:12,12");
		mediumValues.put(4, "31,20:21,12#14,25:32,31#17,20:29,21");
		mediumValues.put(5, "23,31:31,28#21,11:32,30#23,32:28,13");
		mediumValues.put(6, "21,22:32,28#31,18:31,26#34,29:16,26");
		mediumValues.put(7, "18,10:26,25#18,18:20,16#35,17:29,23");
		mediumValues.put(8, "22,27:33,25#23,18:29,15#28,31:16,24");
		mediumValues.put(9, "16,21:19,13#34,27:13,28#32,22:30,18");
		mediumValues.put(10, "11,28:22,29#19,21:31,15#30,30:19,20");
		mediumValues.put(11, "11,28:21,22#19,26:12,34#25,13:12,23");
		mediumValues.put(12, "27,17:21,11#23,27:19,17#23,18:28,26");
		mediumValues.put(13, "11,17:16,32#28,26:25,16#29,33:15,28");
		mediumValues.put(14, "11,33:27,29#28,19:21,20#15,31:19,11");
		mediumValues.put(15, "16,27:31,29#28,12:16,27#19,25:22,22");
		mediumValues.put(16, "10,24:11,17#16,28:33,18#15,25:17,30");
		mediumValues.put(17, "16,24:30,31#20,16:33,29#12,27:31,12");
		mediumValues.put(18, "20,19:12,31#21,19:11,15#21,34:26,19");
		mediumValues.put(19, "15,15:31,35#30,33:15,14#22,34:32,17");
		mediumValues.put(20, "14,30:22,13#18,12:23,15#22,19:23,18");
		mediumValues.put(21, "32,24:23,21#14,25:28,32#19,25:23,27");
		mediumValues.put(22, "21,31:28,31#24,27:25,29#16,27:12,22");
		mediumValues.put(23, "28,30:14,20#14,13:32,33#13,16:14,13");
		mediumValues.put(24, "24,34:24,22#22,13:17,24#15,26:14,25");
		mediumValues.put(25, "24,26:20,26#28,32:24,11#22,33:20,10");
		mediumValues.put(26, "28,26:23,16#22,13:33,32#31,34:26,14");
		mediumValues.put(27, "10,13:11,18#31,21:34,25#26,28:23,16");
		mediumValues.put(28, "22,13:33,31#31,34:26,14#10,13:11,18");
		mediumValues.put(29, "31,21:34,25#26,28:18,31#11,13:19,33");
		mediumValues.put(30, "30,28:32,31#25,25:24,22#19,20:19,13");
		mediumValues.put(31, "12,11:11,33#22,11:28,17#15,15:22,19");
		mediumValues.put(32, "27,21:30,12#29,16:19,22#33,30:27,24");
		mediumValues.put(33, "12,12:21,13#31,21:19,15#14,21:23,25");
		mediumValues.put(34, "12,16:20,12#24,31:18,26#11,31:30,29");
		mediumValues.put(35, "15,15:24,12#12,19:29,21#16,32:21,17");
		mediumValues.put(36, "19,32:13,23#33,20:13,14#28,27:24,18");
		mediumValues.put(37, "24,23:21,23#30,16:15,32#13,26:12,11");
		mediumValues.put(38, "16,25:27,24#22,19:19,22#26,26:25,19");
		mediumValues.put(39, "25,31:30,29#21,16:31,32#15,25:32,22");
		mediumValues.put(40, "11,26:12,22#13,20:15,30#12,17:26,31");
		mediumValues.put(41, "20,23:15,11#17,32:25,25#25,16:19,11");
		mediumValues.put(42, "17,29:11,17#31,26:31,28#18,30:20,11");
		mediumValues.put(43, "13,32:27,31#14,19:19,26#16,22:27,12");
		mediumValues.put(44, "27,29:31,18#30,23:21,14#22,21:22,15");
		mediumValues.put(45, "21,32:14,32#15,21:16,16#30,14:24,27");
		mediumValues.put(46, "30,31:21,26#32,25:26,22#18,15:18,25");
		mediumValues.put(47, "16,14:24,31#28,18:27,31#36,21:29,22");
		mediumValues.put(48, "22,26:30,25#29,14:29,21#33,29:21,17");
		mediumValues.put(49, "14,29:18,33#29,25:32,16#23,28:13,27");
		mediumValues.put(50, "22,12:21,33#14,25:26,28#18,27:12,19");
		
		//hard
		
		hardValues.put(1, "98,42:75,69#82,76:71,84#45,82:40,94");
		// Hard sheets also use two-digit addends, with values reaching into the nineties.
		hardValues.put(2, "94,99:68,44#17,69:78,60#11,50:94,90");
		hardValues.put(3, "94,99:68,44#17,69:78,60#11,50:94,90");
		hardValues.put(4, "56,94:59,40#95,70:90,96#59,72:51,89");
		hardValues.put(5, "86,64:68,79#49,69:80,72#93,36:75,96");
		hardValues.put(6, "51,47:80,59#50,63:81,64#63,37:67,72");
		hardValues.put(7, "39,90:60,91#82,95:63,54#68,72:52,72");
		hardValues.put(8, "40,38:94,63#55,74:75,58#89,53:93,87");
		hardValues.put(9, "91,49:56,89#53,79:89,84#94,77:94,92");
		hardValues.put(10, "82,45:46,82#83,49:52,64#89,49:54,53");
		hardValues.put(11, "56,59:46,80#40,64:87,69#87,42:81,41");
		hardValues.put(12, "76,56:46,53#72,82:84,73#95,68:56,78");
		hardValues.put(13, "47,89:68,64#61,51:82,86#47,49:59,74");
		hardValues.put(14, "85,40:64,93#64,84:75,82#45,50:48,76");
		hardValues.put(15, "70,91:78,85#91,82:82,65#81,81:55,41");
		hardValues.put(16, "81,72:86,95#64,59:71,93#83,62:42,48");
		hardValues.put(17, "69,78:77,43#72,64:86,85#62,66:74,78");
		hardValues.put(18, "76,60:46,84#73,61:56,45#43,55:70,82");
		hardValues.put(19, "77,86:75,70#68,52:50,42#90,45:61,66");
		hardValues.put(20, "42,84:60,58#50,68:77,71#94,49:90,86");
		hardValues.put(21, "84,49:81,44#50,58:62,63#54,50:63,79");
		hardValues.put(22, "63,79:63,82#87,56:54,73#89,92:72,76");
		hardValues.put(23, "93,68:65,63#61,82:48,45#42,82:74,56");
		hardValues.put(24, "57,78:86,71#45,53:53,93#58,54:73,89");
		hardValues.put(25, "79,50:55,62#52,87:58,85#84,70:44,58");
		hardValues.put(26, "68,76:86,50#48,94:82,60#63,52:46,76");
		hardValues.put(27, "69,47:63,56#52,78:87,42#84,90:42,92");
		hardValues.put(28, "73,48:86,75#49,79:47,83#43,95:60,77");
		hardValues.put(29, "63,71:88,45#82,80:57,59#54,67:79,73");
		hardValues.put(30, "67,77:50,76#66,93:71,80#47,94:47,50");
		hardValues.put(31, "91,90:46,75#59,66:53,71#73,78:57,57");
		hardValues.put(32, "47,88:94,42#91,53:51,82#60,76:53,79");
		hardValues.put(33, "63,40:56,65#83,64:88,46#54,67:64,58");
		hardValues.put(34, "77,70:84,55#51,76:48,50#61,75:52,70");
		hardValues.put(35, "53,78:54,72#71,66:66,83#50,75:86,50");
		hardValues.put(36, "75,63:82,76#78,86:80,59#74,81:59,85");
		hardValues.put(37, "73,77:77,84#83,71:82,81#65,75:51,70");
		hardValues.put(38, "54,55:73,61#57,87:56,60#55,53:85,71");
		hardValues.put(39, "69,70:53,53#74,80:69,77#76,70:73,65");
		hardValues.put(40, "54,79:86,87#83,53:77,61#66,79:57,74");
		hardValues.put(41, "57,77:72,82#60,50:75,54#68,72:41,41");
		hardValues.put(42, "66,65:53,65#71,51:79,61#54,64:50,82");
		hardValues.put(43, "75,71:61,63#66,85:81,83#77,82:67,78");
		hardValues.put(44, "68,74:81,66#78,76:59,57#63,60:79,54");
		hardValues.put(45, "65,62:59,63#67,77:65,54#51,79:62,85");
		hardValues.put(46, "53,85:74,80#74,83:62,50#57,68:57,55");
		hardValues.put(47, "52,87:59,53#86,60:65,65#84,80:58,73");
		hardValues.put(48, "53,78:66,60#58,85:73,75#70,51:80,76");
		hardValues.put(49, "74,74:76,82#53,60:55,64#53,62:85,83");
		hardValues.put(50, "84,54:82,84#73,68:70,77#73,79:70,70");
	}
	
	private int generateRandomNumber(){
		// Math.random returns a value in [0, 1), so with min 1 and max 50 the product lies in [0,
		// 50), truncates to 0..49 and shifts to 1..50, each key equally likely.
		return min + (int)(Math.random() * ((max - min) + 1));

	}
	
	private int generateImageRandomNumber(){
		// Uses the same formula as generateRandomNumber over imagemin to imagemax, giving 1 to 18
		// with the defaults.
		return imagemin + (int)(Math.random() * ((imagemax - imagemin) + 1));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the worksheet screen and finishes this one, so it is not left behind; the
		// event is still passed to the superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) { 
		  Intent in = new Intent (MainActivity.this, WorksheetActivity.class);
      	  startActivity (in);
			   finish();
		}
		
		if (keyCode == KeyEvent.KEYCODE_HOME){
			  finish();
		}
		
		return super.onKeyDown(keyCode, event);
	}


}
