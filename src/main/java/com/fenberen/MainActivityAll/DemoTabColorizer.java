/*
 * Colorizer for the demo screen's tabs. It ignores both the position and the demo activity it
 * stores.
 */
package com.fenberen.MainActivityAll;

import android.graphics.Color;

final class DemoTabColorizer implements TabColorizer {
	final demo activity;

	DemoTabColorizer(demo a) {
		activity = a;
	}

	@Override
	public int getIndicatorColor(int position) {
		// Every tab's indicator is invisible.
		return Color.TRANSPARENT;
	}

}
