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

		String fontFile = Imasgghh.fontFiles[position];

		// Every row, the first too, applies and saves the font that FontListAdapter draws it in.
		FontManager.typeface = Typeface.createFromAsset(ApplicationLoder.appContext.getAssets(),
				fontFile);
		activity.appPrefsEditor.putString("fontStyle", fontFile);
		activity.appPrefsEditor.commit();
		Imasgghh.keyboardView.refreshKeys();

	}

}
