/*
 * Handles taps on grid items by saving the tapped index in the static FontManager.position field
 * and then sending key code 12000000 to the action listener.
 */
package com.fenberen.inflater;

import android.view.View;
import android.widget.AdapterView;

import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.allviews.views.KeyboardActionListener;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
	
	final hartViewFactory factory;
	final KeyboardActionListener listener;
	GridItemClickListener(final hartViewFactory factory,final KeyboardActionListener listener){
		this.factory=factory;this.listener=listener;
	}
	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// The index is stored before onKey runs, so whatever handles that key code already sees
		// the new position.
		FontManager.position = position;
		listener.onKey(12000000, null, 0, null, true);
	}
}
