/*
 * Sets the home layout and then gives each of its five buttons a click listener that starts one
 * worksheet activity by explicit intent. Nothing here finishes the home screen, so it stays on the
 * back stack beneath the worksheet.
 */
package com.torvoto.android.kidsadditionworksheets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen and launcher. Each button opens one worksheet, and every worksheet's Back key comes
 * back here.
 */
public class WorksheetActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first: open looks each button up with findViewById, which finds
		// nothing before the layout exists.
		setContentView(R.layout.worksheet);
		open(R.id.vertical_sums, MainActivity.class);
		open(R.id.horizontal_sums, AdditionHorizontal.class);
		open(R.id.missing_addends, MissingAddends.class);
		open(R.id.picture_worksheets, Pictureworksheet.class);
		open(R.id.fill_in_game, MultiplicationTask.class);
	}

	/**
	 * Makes the button start the given worksheet.
	 */
	private void open(int buttonId, final Class<?> worksheet) {
		// The worksheet class is final so that the anonymous listener can still read it when the
		// click comes.
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent in = new Intent(WorksheetActivity.this, worksheet);
				startActivity(in);
			}
		});
	}
}
