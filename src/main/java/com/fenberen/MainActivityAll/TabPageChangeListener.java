/*
 * Passes ViewPager events to the tab strip and the tab layout, then forwards them to the layout's
 * optional pageChangeListener. While the user drags, onPageScrolled moves the indicator and
 * scrolls the tab row by the fraction scrolled. onPageSelected snaps to the new page only when the
 * last scroll state was idle, since during a drag the scroll callbacks already track the page. It
 * also marks exactly one tab view as selected.
 */
package com.fenberen.MainActivityAll;

import android.support.v4.view.ViewPager;
import android.view.View;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final SlidingTabLayout tabLayout;

	private int scrollState;

	TabPageChangeListener(SlidingTabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		int tabStripChildCount = tabLayout.tabStrip.getChildCount();
		// Drops callbacks with no tabs or an out-of-range page, so the strip never looks up a
		// missing child.
		if ((tabStripChildCount == 0) || (position < 0)
				|| (position >= tabStripChildCount)) {
			return;
		}

		tabLayout.tabStrip.setScrollPosition(position, positionOffset);

		View selectedTitle = tabLayout.tabStrip.getChildAt(position);
		// The tab row scrolls partway through the current title. At offset 0.5 with a 200 px
		// title, that is 100 px.
		int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle
				.getWidth()) : 0;

		tabLayout.scrollToTab(position, extraOffset);

		if (tabLayout.pageChangeListener != null) {
			tabLayout.pageChangeListener.onPageScrolled(position,
					positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Stores the state so onPageSelected can tell a change without scrolling from the end of a
		// drag.
		scrollState = state;

		if (tabLayout.pageChangeListener != null) {
			tabLayout.pageChangeListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
			tabLayout.tabStrip.setScrollPosition(position, 0f);
			tabLayout.scrollToTab(position, 0);
		}
		for (int i = 0; i < tabLayout.tabStrip.getChildCount(); i++) {
			tabLayout.tabStrip.getChildAt(i).setSelected(position == i);
		}
		if (tabLayout.pageChangeListener != null) {
			tabLayout.pageChangeListener.onPageSelected(position);
		}
	}

}
