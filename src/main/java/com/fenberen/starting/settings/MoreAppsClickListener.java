/*
 * Handles the popup's "more" row by calling FontManager.rateApp with the application context, the
 * same call RateAppClickListener makes.
 */
package com.fenberen.starting.settings;

import android.view.View;

import com.fenberen.MainActivityAll.FontManager;

final class MoreAppsClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MoreAppsClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        FontManager.rateApp(fragment.getApplicationContext());
    }
}
