/*
 * Saves a picked colour as the theme colour and sets "defaultColor" to true, so that
 * Imasgghh.applyBackground takes its plain colour branch. It then commits, reloads the keyboard
 * theme and paints the demo keyboard with the colour straight away.
 */
package com.fenberen.MainActivityAll;

import com.fenberen.colorpicker.ColorPickListener;
import com.fenberen.mainservice.MyPhotoKeyboardBase;

/**
 * Callback for theme/background color selected
 */
final class ThemeColorListener implements ColorPickListener {

	final Imasgghh activity;

	ThemeColorListener(Imasgghh themeSettingsActivity) {
		activity = themeSettingsActivity;
	}

	@Override
	public final void onColorPicked(int color) {
		activity.prefsEditor.putInt("themecolor", color);
		activity.prefsEditor.putBoolean("defaultColor",
				true);
		activity.prefsEditor.commit();
		MyPhotoKeyboardBase.reloadTheme();
		Imasgghh.keyboardView.setBackgroundColor(color);

	}
}
