/*
 * Opens the MainFragment activity from the splash screen. It then finishes the splash, so pressing
 * back does not return to it.
 */
package com.fenberen.MainActivityAll;

import android.content.Intent;

import com.fenberen.starting.settings.MainFragment;

final class SplashLauncher implements Runnable {
	

final SplashScreen splashScreen;

SplashLauncher(SplashScreen splashScreen) {
    this.splashScreen = splashScreen;
   }

 @Override
  public final void run() {
    Intent i = new Intent(splashScreen.getApplicationContext(), MainFragment.class);
     splashScreen.startActivity(i);
      splashScreen.finish();
 }
}
