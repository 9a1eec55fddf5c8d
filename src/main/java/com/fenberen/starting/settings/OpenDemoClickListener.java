/*
 * Starts the demo activity from the fragment with an explicit intent; the application context only
 * names the package, and the fragment itself does the launch.
 */
package com.fenberen.starting.settings;

import android.content.Intent;
import android.view.View;

import com.fenberen.MainActivityAll.demo;

final class OpenDemoClickListener implements View.OnClickListener {
    final MainFragment fragment;

    OpenDemoClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getApplicationContext(), demo.class);
        fragment.startActivity(intent);
    }
}
