package com.fenberen.MainActivityAll;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.fenberen.man.ApplicationLoder;

/**
 * Listener for Font item click
 */
final class FontItemClickListener implements AdapterView.OnItemClickListener {

	final Imasgghh activity;

	FontItemClickListener(Imasgghh themeSettingsActivity) {
		activity = themeSettingsActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {

		// The lookup runs before the position check, so a position past the 32 fonts throws even
		// though position 0 does not use the file.
		String fontFile = Imasgghh.fontFiles[position];

		// Position 0 switches to the system font without writing "fontStyle", so the previously
		// saved style stays stored.
		if (position == 0) {
			FontManager.typeface = Typeface.DEFAULT;
		} else {
			FontManager.typeface = Typeface.createFromAsset(ApplicationLoder.appContext.getAssets(),
					fontFile);
			activity.appPrefsEditor.putString("fontStyle", fontFile);
		}
		activity.appPrefsEditor.commit();
		Imasgghh.keyboardView.refreshKeys();

	}

}
