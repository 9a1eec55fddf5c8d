/*
 * Supplies the indicator color that SlidingTabStrip paints under the tab at a given position.
 */
package com.fenberen.MainActivityAll;

public interface TabColorizer {

	int getIndicatorColor(int position);
}
