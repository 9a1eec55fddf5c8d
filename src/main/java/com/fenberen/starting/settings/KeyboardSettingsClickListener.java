/*
 * Sends the user to the system input method settings screen while watching secure settings, as the
 * picker listener does; the saved intent lets MainHandler reopen MainFragment once
 * SettingsObserver sees the keyboard enabled.
 */
package com.fenberen.starting.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.fenberen.myphotokeyboard.R;

final class KeyboardSettingsClickListener implements View.OnClickListener {
    final MainFragment fragment;

    KeyboardSettingsClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kept for message 446: MainHandler starts it, finishes the fragment and then clears it,
        // so later settings changes do not launch it again.
        fragment.intent = new Intent(fragment.getApplicationContext(), MainFragment.class);
        // set again: the 45 s timeout clears it
        fragment.observingContext = fragment;
        fragment.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, fragment.contentObserver);
        fragment.handler.removeMessages(447);
        fragment.handler.sendMessageDelayed(fragment.handler.obtainMessage(447), 45000);
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
        // the recents list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        try {
            fragment.observingContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no activity for the settings action, a long toast is shown instead of crashing;
            // the observer and the 447 timeout stay armed.
            Toast.makeText(fragment.observingContext, R.string.setup_wizard_step_one_action_error_no_settings_activity, Toast.LENGTH_LONG).show();
        }
    }
}
