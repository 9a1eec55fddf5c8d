/*
 * Turns each click on its view into a single onKey call on the shared KeyboardActionListener,
 * using the platform delete key code and fixed remaining arguments.
 */
package com.fenberen.inflater;

import android.inputmethodservice.Keyboard;
import android.view.View;

import com.fenberen.allviews.views.KeyboardActionListener;

final class KeyClickListener implements View.OnClickListener {
	
	final hartViewFactory factory;
	final KeyboardActionListener listener;
	KeyClickListener(final hartViewFactory factory,final  KeyboardActionListener listener){
		this.factory=factory;this.listener=listener;
	}
	@Override
	public final void onClick(final View v) {
		listener.onKey(Keyboard.KEYCODE_DELETE, null, 0, null, true);
	}
}
