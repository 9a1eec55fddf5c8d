/*
 * Opens the FatuAtvtDs screen on a tap. The view argument is never read; every call goes through
 * the MainFragment stored at construction, which supplies the context and starts the screen.
 */
package com.fenberen.starting.settings;

import android.content.Intent;
import android.view.View;

import com.fenberen.MainActivityAll.FatuAtvtDs;

/**
 * Starts FatuAtvtDs with an explicit intent built from the application context.
 */
final class OpenFatuAtvtDsClickListener implements View.OnClickListener {
    final MainFragment fragment;

    OpenFatuAtvtDsClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getApplicationContext(), FatuAtvtDs.class);
        fragment.startActivity(intent);
    }
}
