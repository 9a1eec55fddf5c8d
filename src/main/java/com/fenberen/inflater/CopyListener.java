/*
 * Turns each click on its view into one onKey call on the shared action listener with the fixed
 * key code -130 and fixed other arguments.
 */
package com.fenberen.inflater;

import android.view.View;

import com.fenberen.allviews.views.KeyboardActionListener;

final class CopyListener implements View.OnClickListener {
	
	final menuFactoryPager pager;
	final KeyboardActionListener listener;
	CopyListener(final menuFactoryPager pager,final  KeyboardActionListener listener){
		this.pager=pager;this.listener=listener;
	}
	@Override
	public final void onClick(final View v) {
		listener.onKey(-130, null, 0, null,
				true);
	}
}
