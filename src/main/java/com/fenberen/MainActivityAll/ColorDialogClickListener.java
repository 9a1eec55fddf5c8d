/*
 * Opens the theme colour picker on the owning Imasgghh screen when the view this listener is
 * attached to is clicked.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

/**
 * Listener for color selection Dialog show click
 */
final class ColorDialogClickListener implements View.OnClickListener {

	final Imasgghh activity;

	ColorDialogClickListener(Imasgghh themeSettingsActivity) {
		activity = themeSettingsActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.showThemeColorDialog();
	}
}
