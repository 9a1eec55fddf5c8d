/*
 * Opens SettinActivity from the fragment with an explicit intent; the application context only
 * supplies the package for the component, while the fragment's own startActivity performs the
 * launch.
 */
package com.fenberen.starting.settings;

import android.content.Intent;
import android.view.View;

import com.fenberen.MainActivityAll.SettinActivity;

final class OpenSettingsActivityClickListener implements View.OnClickListener {
    final MainFragment fragment;

    OpenSettingsActivityClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getApplicationContext(), SettinActivity.class);
        fragment.startActivity(intent);
    }
}
