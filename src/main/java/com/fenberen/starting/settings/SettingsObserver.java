/*
 * Watches secure settings for the fragment; on each change it checks whether the keyboard is
 * enabled and, if so, posts message 446 so MainHandler launches the saved intent.
 */
package com.fenberen.starting.settings;

import android.database.ContentObserver;

final class SettingsObserver extends ContentObserver {
    final MainFragment fragment;

    SettingsObserver(MainFragment mainFragment) {
        // With a null handler, onChange runs on the thread that delivers the notification rather
        // than on the main thread.
        super(null);
        fragment = mainFragment;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return false;
    }

    @Override
    public final void onChange(boolean z) {
        if (MainFragment.isImeEnabled(fragment.getApplicationContext())) {
            fragment.handler.removeMessages(446);
            // Removing and reposting with a 50 ms delay folds a burst of settings changes into a
            // single launch.
            fragment.handler.sendMessageDelayed(fragment.handler.obtainMessage(446), 50);
        }
    }
}
