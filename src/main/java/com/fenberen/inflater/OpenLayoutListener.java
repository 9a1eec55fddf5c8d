/*
 * Switches the pager to its layout state: the layout panel is shown and both the main and edit
 * panels are hidden.
 */
package com.fenberen.inflater;

import android.view.View;

final class OpenLayoutListener implements View.OnClickListener {
	
	final menuFactoryPager pager;
	OpenLayoutListener(final menuFactoryPager pager){
		this.pager=pager;
	}
	@Override
	public final void onClick(final View v) {
		pager.mainMenu.setVisibility(View.GONE);
		pager.editMenu.setVisibility(View.GONE);
		pager.layoutMenu.setVisibility(View.VISIBLE);
	}
}
