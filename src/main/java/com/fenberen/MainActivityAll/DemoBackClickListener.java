/*
 * Click handler that closes the demo activity it holds by calling finish on it.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class DemoBackClickListener implements View.OnClickListener {
	final demo activity;

	DemoBackClickListener(demo a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}

}
