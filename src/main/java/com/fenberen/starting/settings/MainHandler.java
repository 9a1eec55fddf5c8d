/*
 * Runs the fragment's delayed steps: message 446, posted by SettingsObserver, launches the saved
 * intent and finishes the fragment; message 447, posted 45 s ahead by the click listeners, ends
 * the settings watch.
 */
package com.fenberen.starting.settings;

import android.os.Handler;
import android.os.Message;

final class MainHandler extends Handler {
    final MainFragment fragment;

    MainHandler(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 446:
                // Both intent and context must be set; clearing intent after the launch turns any
                // repeated 446 into a no-op.
                if (fragment.intent != null && fragment.context != null) {
                    fragment.context.startActivity(fragment.intent);
                    fragment.finish();
                    fragment.intent = null;
                }
                return;
            case 447:
                MainFragment.stopObservingSettings(fragment);
                return;
            default:
                return;
        }
    }
}
