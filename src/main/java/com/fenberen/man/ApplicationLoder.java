/*
 * Sets up app-wide state: onCreate keeps the application context in a static field and has
 * FontManager load its settings from it. The static methods build factories on request for any
 * context they are given. Each theme factory call lists the assets again and makes new
 * KeyboardTheme objects.
 */
package com.fenberen.man;

import android.app.Application;
import android.content.Context;

import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.addons.SingleAddOnsFactory;
import com.fenberen.allviews.KeyboardFactory;
import com.fenberen.themes.KeyboardTheme;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The application: keeps its context for the screens and the keyboard, and loads the font settings. */
public class ApplicationLoder extends Application {
	/**
	 * Assigned only in onCreate, so it is null until the application object has been created.
	 */
	public static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		FontManager.load(appContext);
	}

	public static KeyboardFactory getKeyboardFactory(Context context) {
		return new KeyboardFactory(context);
	}

	/**
	 * One theme per picture in the assets' set folder, in the listing's order; the default is
	 * entry 13, the background that the home screen writes on the first start.
	 */
	public static SingleAddOnsFactory<KeyboardTheme> getKeyboardThemeFactory(Context context) {
		List<KeyboardTheme> themes = new ArrayList<KeyboardTheme>();
		try {
			// An empty set folder gives an empty theme list. If list() throws IOException, the
			// method stops with IllegalStateException.
			for (String name : context.getAssets().list("set")) themes.add(new KeyboardTheme(name));
		} catch (IOException e) {
			throw new IllegalStateException("The theme pictures cannot be listed", e);
		}
		return new SingleAddOnsFactory<KeyboardTheme>(context, "theme", themes, 13);
	}
}
