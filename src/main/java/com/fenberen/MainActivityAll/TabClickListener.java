/*
 * Finds the clicked view's index among the strip's children by identity and moves the pager to
 * that page. Clicks on views outside the strip do nothing.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
	final SlidingTabLayout tabLayout;

	TabClickListener(SlidingTabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < tabLayout.tabStrip.getChildCount(); i++) {
			if (v == tabLayout.tabStrip.getChildAt(i)) {
				tabLayout.viewPager.setCurrentItem(i);
				return;
			}
		}
	}
}
