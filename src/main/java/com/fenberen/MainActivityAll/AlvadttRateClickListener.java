/*
 * Click handler that passes the Alvadtt activity's application context to FontManager.rateApp.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class AlvadttRateClickListener implements View.OnClickListener {

	final Alvadtt activity;
	AlvadttRateClickListener(Alvadtt a) {
		activity = a;
	}
	@Override
	public void onClick(View v) {
		FontManager.rateApp(activity.getApplicationContext());

	}

}
