/*
 * Opens the Alvadtt screen on a tap. The tapped view is ignored; the MainFragment passed at
 * construction supplies both the context and the startActivity call.
 */
package com.fenberen.starting.settings;

import android.content.Intent;
import android.view.View;

import com.fenberen.MainActivityAll.Alvadtt;

/**
 * Starts Alvadtt with an explicit intent built from the application context.
 */
final class OpenAlvadttClickListener implements View.OnClickListener {
    final MainFragment fragment;

    OpenAlvadttClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getApplicationContext(), Alvadtt.class);
        fragment.startActivity(intent);
    }
}
