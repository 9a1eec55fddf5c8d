/*
 * Switches the pager to its edit state: the edit panel is shown and both the main and layout
 * panels are hidden.
 */
package com.fenberen.inflater;

import android.view.View;

final class OpenEditListener implements View.OnClickListener {
	
	final menuFactoryPager pager;
	OpenEditListener(final menuFactoryPager pager){
		this.pager=pager;
	}
	@Override
	public final void onClick(final View v) {
		pager.mainMenu.setVisibility(View.GONE);
		pager.editMenu.setVisibility(View.VISIBLE);
		pager.layoutMenu.setVisibility(View.GONE);

	}
}
