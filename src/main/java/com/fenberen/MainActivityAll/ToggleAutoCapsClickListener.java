/*
 * Flips the auto_caps preference in the default editor and keeps the activity's autoCaps field in
 * step with it.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class ToggleAutoCapsClickListener implements View.OnClickListener {
    private final SettinActivity activity;

    ToggleAutoCapsClickListener(SettinActivity activity){
        this.activity=activity;
    }

    public final void onClick(View view) {
        // The field, not the stored preference, decides the new value, so it has to be loaded from
        // preferences before the first click.
        if (this.activity.autoCaps) {
            this.activity.defaultEditor.putBoolean("auto_caps", false);
            this.activity.defaultEditor.commit();
            this.activity.autoCaps = false;
            return;
        }
        this.activity.defaultEditor.putBoolean("auto_caps", true);
        this.activity.defaultEditor.commit();
        this.activity.autoCaps = true;
    }
}
