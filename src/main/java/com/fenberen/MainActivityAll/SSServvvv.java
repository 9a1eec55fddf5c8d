/*
 * Small text-entry window pinned to the top of the screen at full width, with the soft keyboard
 * forced visible. The Done button is handled by SearchDoneClickListener. The static instance
 * refers to the live activity while it is shown and is cleared on back or on loss of focus. Losing
 * window focus closes the window at once.
 */
package com.fenberen.MainActivityAll;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.fenberen.myphotokeyboard.R;

public class SSServvvv extends Activity {

	EditText inputText;
	/**
	 * Static handle to the open window; null once it has been closed through back or focus loss.
	 */
	public static Activity instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_google_search_green);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		// Gravity and width are changed directly on the window's attribute object.
		WindowManager.LayoutParams params = getWindow().getAttributes();
	    params.gravity = Gravity.TOP;
	    params.width = WindowManager.LayoutParams.MATCH_PARENT;
		instance = SSServvvv.this;
		inputText = (EditText) findViewById(R.id.editText1);
		((Button) findViewById(R.id.DoneBtn)).setOnClickListener(new SearchDoneClickListener(SSServvvv.this));

	}

	@Override
	protected void onDestroy() {
		System.gc();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {

		// Cleared here and on the focus-loss path in onWindowFocusChanged, before each finish.
		instance = null;
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(inputText.getWindowToken(), 0);

		finish();
		// After finishing, the whole task is moved to the back as well.
		moveTaskToBack(true);

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		super.onWindowFocusChanged(hasFocus);
		 Log.d("FINISH", "FOCUS = "+hasFocus);
		// Any loss of focus, for example another window coming to the front, closes this one.
		if (!hasFocus) {
			instance = null;
			finish();
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onPause() {



		super.onPause();

	}



}
