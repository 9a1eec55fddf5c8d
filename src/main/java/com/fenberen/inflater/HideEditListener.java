/*
 * Returns the pager's menus to their main state: the main panel is shown and both the edit and
 * layout panels are hidden.
 */
package com.fenberen.inflater;

import android.view.View;

final class HideEditListener implements View.OnClickListener  {
	
	final menuFactoryPager pager;
	HideEditListener(final menuFactoryPager pager){
		this.pager=pager;
	}
	@Override
	public final void onClick(final View v) {
		pager.mainMenu.setVisibility(View.VISIBLE);
		pager.editMenu.setVisibility(View.GONE);
		pager.layoutMenu.setVisibility(View.GONE);
	}
}
