/*
 * Flips the pop_disable preference through defaultEditor and mirrors the new value in the
 * activity's popupDisabled field.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class TogglePopupDisableClickListener implements View.OnClickListener {
    private final SettinActivity activity;

    TogglePopupDisableClickListener(SettinActivity activity){
        this.activity=activity;
    }

    public final void onClick(View view) {
        // true is written as false and false as true; commit runs before the field changes, so the
        // field shows the stored state once this returns.
        if (this.activity.popupDisabled) {
            this.activity.defaultEditor.putBoolean("pop_disable", false);
            this.activity.defaultEditor.commit();
            this.activity.popupDisabled = false;
            return;
        }
        this.activity.defaultEditor.putBoolean("pop_disable", true);
        this.activity.defaultEditor.commit();
        this.activity.popupDisabled = true;
    }
}
