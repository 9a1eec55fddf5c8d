/*
 * Toggles the key-press sound setting, whose key comes from the string resource
 * settings_key_sound_on, and keeps soundOn in step.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

import com.fenberen.myphotokeyboard.R;

final class ToggleSoundClickListener implements View.OnClickListener {
    private final SettinActivity activity;

    ToggleSoundClickListener(SettinActivity activity){
        this.activity=activity;
    }
    //Toggle Sound Button
    public final void onClick(View view) {
        // The resource is resolved on each click, so the key always matches the one other screens
        // read; the soundOn field alone picks the new value, e.g. true writes false.
        if (this.activity.soundOn) {
            this.activity.defaultEditor.putBoolean(this.activity.getString(R.string.settings_key_sound_on), false);
            this.activity.defaultEditor.commit();
            this.activity.soundOn = false;
            return;
        }
        this.activity.defaultEditor.putBoolean(this.activity.getString(R.string.settings_key_sound_on), true);
        this.activity.defaultEditor.commit();
        this.activity.soundOn = true;
    }
}
