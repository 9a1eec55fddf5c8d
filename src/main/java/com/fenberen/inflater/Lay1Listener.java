/*
 * Turns each click on its view into one onKey call on the shared action listener with the fixed
 * key code -111 and fixed other arguments.
 */
package com.fenberen.inflater;

import android.view.View;

import com.fenberen.allviews.views.KeyboardActionListener;

final class Lay1Listener implements View.OnClickListener {
	
	final menuFactoryPager pager;
	final KeyboardActionListener listener;
	Lay1Listener(final menuFactoryPager pager,final  KeyboardActionListener listener){
		this.pager=pager;this.listener=listener;
	}
	@Override
	public final void onClick(final View v) {
		listener.onKey(-111, null, 0, null, true);
	}
}
