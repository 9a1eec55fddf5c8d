/*
 * Returns colors from indicatorColors in a cycle. With three colors, tab 4 gets index 1.
 */
package com.fenberen.MainActivityAll;

final class DefaultTabColorizer implements TabColorizer {

	int[] indicatorColors;

	@Override
	public int getIndicatorColor(int position) {
		return indicatorColors[position % indicatorColors.length];
	}

}
