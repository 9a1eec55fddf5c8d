package com.fenberen.starting.settings;

import android.content.Intent;
import android.view.View;

import com.fenberen.MainActivityAll.FatuAtvtDs;

/**
 * Starts FatuAtvtDs with an explicit intent built from the application context.
 */
final class OpenThirdActivityClickListener implements View.OnClickListener {
    final MainFragment fragment;

    OpenThirdActivityClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getApplicationContext(), FatuAtvtDs.class);
        fragment.startActivity(intent);
    }
}
