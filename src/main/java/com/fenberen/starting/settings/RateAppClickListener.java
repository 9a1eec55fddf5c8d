/*
 * Handles the popup's rate row by passing the fragment's application context to
 * FontManager.rateApp; RatePopupClickListener attaches it to the llRate row.
 */
package com.fenberen.starting.settings;

import android.view.View;

import com.fenberen.MainActivityAll.FontManager;

final class RateAppClickListener implements View.OnClickListener {
    final MainFragment fragment;

    RateAppClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        FontManager.rateApp(fragment.getApplicationContext());
    }
}
