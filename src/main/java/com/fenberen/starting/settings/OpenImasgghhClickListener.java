/*
 * Opens the Imasgghh screen on a tap. The tapped view is unused; the MainFragment kept from
 * construction provides the context and performs startActivity.
 */
package com.fenberen.starting.settings;

import android.content.Intent;
import android.view.View;

import com.fenberen.MainActivityAll.Imasgghh;

/**
 * Starts Imasgghh with an explicit intent built from the application context.
 */
final class OpenImasgghhClickListener implements View.OnClickListener {
    final MainFragment fragment;

    OpenImasgghhClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getApplicationContext(), Imasgghh.class);
        fragment.startActivity(intent);
    }
}
