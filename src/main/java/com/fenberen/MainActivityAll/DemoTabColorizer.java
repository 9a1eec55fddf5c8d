package com.fenberen.MainActivityAll;

final class DemoTabColorizer implements TabColorizer {
	final demo activity;

	DemoTabColorizer(demo a) {
		activity = a;
	}

	@Override
	public int getIndicatorColor(int position) {
		// 0 is fully transparent, so every tab's indicator is invisible.
		return 0;
	}

}
