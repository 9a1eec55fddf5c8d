/*
 * The Handler is built on the UI thread in onCreate, so SplashLauncher runs there 2000
 * milliseconds after creation.
 */
package com.fenberen.MainActivityAll;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.fenberen.myphotokeyboard.R;

/**
 * The launcher screen: shows the app's name for a moment, then SplashLauncher opens the home screen.
 */
public class SplashScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		new Handler().postDelayed(new SplashLauncher(this), 2000);
	}
}
