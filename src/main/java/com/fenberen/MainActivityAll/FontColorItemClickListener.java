/*
 * Turns a tap on a font colour swatch into the keyboard text colour. The row position picks an
 * entry from the screen's colors array, the colour is saved and set in FontManager, and the demo
 * keyboard is redrawn.
 */
package com.fenberen.MainActivityAll;

import android.view.View;
import android.widget.AdapterView;

/**
 * Callback for font color item click
 */
final class FontColorItemClickListener implements AdapterView.OnItemClickListener {

	final Imasgghh activity;

	FontColorItemClickListener(Imasgghh themeSettingsActivity) {
		activity = themeSettingsActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		int color = activity.colors[position];	
		activity.appPrefsEditor.putInt("fontColor", color);		
		FontManager.fontColor = color;
		activity.appPrefsEditor.commit();
		Imasgghh.keyboardView.refreshKeys();
	}
}
