/*
 * Switches key-press vibration by writing a duration, as a string, under the resource key
 * settings_key_vibrate_on_key_press_duration and mirroring it in vibrateDuration.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

import com.fenberen.myphotokeyboard.R;

final class ToggleVibrateClickListener implements View.OnClickListener {
    private final SettinActivity activity;

    ToggleVibrateClickListener(SettinActivity activity){
        this.activity=activity;
    }
    //Toggle vibrate button
    public final void onClick(View view) {
        // Any positive duration counts as on and becomes "0"; zero or negative becomes "60", e.g.
        // a stored 30 goes to 0, and the next click gives 60.
        if (this.activity.vibrateDuration > 0) {
            this.activity.defaultEditor.putString(this.activity.getString(R.string.settings_key_vibrate_on_key_press_duration), "0");
            this.activity.defaultEditor.commit();
            this.activity.vibrateDuration = 0;
            return;
        }
        this.activity.defaultEditor.putString(this.activity.getString(R.string.settings_key_vibrate_on_key_press_duration), "60");
        this.activity.defaultEditor.commit();
        this.activity.vibrateDuration = 60;
    }
}
