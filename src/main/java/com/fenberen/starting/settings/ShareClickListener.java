/*
 * Builds a plain-text send intent and hands it to the system share picker. The text and the picker
 * title both come from string resources.
 */
package com.fenberen.starting.settings;

import android.content.Intent;
import android.view.View;

import com.fenberen.myphotokeyboard.R;

/**
 * Offers a line about the app with its store link to any app that shares text.
 */
final class ShareClickListener implements View.OnClickListener {
    final MainFragment fragment;

    ShareClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // share_text is formatted with a store address built from the running package name, so the
        // address always matches the installed package.
        intent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.share_text,
                "https://play.google.com/store/apps/details?id=" + fragment.getPackageName()));
        // createChooser makes the system show its picker, titled with home_share, each time
        // instead of going straight to a default app.
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.home_share)));
    }
}
