/*
 * Shows the system keyboard picker while the fragment watches secure settings, so that a change to
 * the enabled keyboards can be seen until message 447 ends the watch.
 */
package com.fenberen.starting.settings;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class InputPickerClickListener implements View.OnClickListener {
    final MainFragment fragment;

    InputPickerClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        // set again: the 45 s timeout clears it
        fragment.observingContext = fragment;
        fragment.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, fragment.contentObserver);
        // Dropping any pending 447 before posting a new one restarts the 45 s window from this
        // click instead of stacking timeouts.
        fragment.handler.removeMessages(447);
        fragment.handler.sendMessageDelayed(fragment.handler.obtainMessage(447), 45000);
        ((InputMethodManager) fragment.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
    }
}
