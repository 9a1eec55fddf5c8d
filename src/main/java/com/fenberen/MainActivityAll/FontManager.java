/*
 * Keeps keyboard-wide settings in static fields. load copies the saved colors, language and font
 * asset from the prefsName file, and the panels leave tap positions here. Because the fields are
 * static, every caller shares one copy, which lasts until the process ends or load runs again.
 */
package com.fenberen.MainActivityAll;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;

/**
 * The keyboard's font settings and the values the panels hand to the keyboard, shared through
 * static fields.
 */
public final class FontManager {
	/** Name of the preferences file that holds the font settings and the language. */
	public static String prefsName = "FontPrefs";
	public static int fontColor = Color.WHITE;
	public static int fontPreviewColor = Color.BLACK;
	public static Typeface typeface = Typeface.DEFAULT;
	public static String currentLanguage = "English";
	/** Set by the emoji panel before code 12000: the tapped emoji and its tab (1 to 5). */
	public static int emojiPosition;
	public static int emojiTab = 1;
	/** Set by the image panel before code 12000000: the tapped picture. */
	public static int position;

	private FontManager() {
	}

	/** Reads the values the screens saved in the prefsName file. */
	public static void load(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// These keys must match the ones the settings screens save, spelled exactly as here. The
		// defaults repeat the field initializers, so nothing changes when no value was saved.
		fontColor = prefs.getInt("fontColor", Color.WHITE);
		fontPreviewColor = prefs.getInt("fontPriviewColor", Color.BLACK);
		currentLanguage = prefs.getString("laguageSelect", "English");
		String fontStyle = prefs.getString("fontStyle", null);
		// The typeface is reset first, so an absent or unloadable font gives the system font
		// rather than one left from an earlier load.
		typeface = Typeface.DEFAULT;
		if (fontStyle != null) {
			try {
				typeface = Typeface.createFromAsset(context.getAssets(), fontStyle);
			} catch (RuntimeException e) {
				// a missing font asset keeps the system font
			}
		}
	}

	/** Opens this app's page in the store app, or on the web when no store app answers. */
	public static void rateApp(Context context) {
		String id = context.getPackageName();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// Without an app for the market scheme, the same intent is retried with the web page
			// for this package.
			context.startActivity(intent.setData(
					Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
		}
	}
}
