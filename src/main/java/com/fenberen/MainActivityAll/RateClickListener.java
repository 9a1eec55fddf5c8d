/*
 * Click handler that passes the activity's application context to FontManager.rateApp on each
 * click.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class RateClickListener implements View.OnClickListener {
  final FatuAtvtDs activity;

  RateClickListener(FatuAtvtDs activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    FontManager.rateApp(activity.getApplicationContext());
  }
}
