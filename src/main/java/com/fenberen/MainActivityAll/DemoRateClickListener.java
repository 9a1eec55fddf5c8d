/*
 * Click handler that passes the demo activity's application context to FontManager.rateApp.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class DemoRateClickListener implements View.OnClickListener {

	final demo activity;
	DemoRateClickListener(demo a) {
		activity = a;
	}
	@Override
	public void onClick(View v) {
		FontManager.rateApp(activity.getApplicationContext());

	}

}
