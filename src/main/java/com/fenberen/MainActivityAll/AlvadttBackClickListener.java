/*
 * Click handler that closes the Alvadtt activity it was built with by calling finish on it.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class AlvadttBackClickListener implements View.OnClickListener {
	final Alvadtt activity;

	AlvadttBackClickListener(Alvadtt a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}

}
