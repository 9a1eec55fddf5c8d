/*
 * Flips the candidates_on preference through the activity's defaultEditor and mirrors the result
 * in candidatesOn.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class ToggleCandidatesClickListener implements View.OnClickListener {
    private final SettinActivity activity;

    ToggleCandidatesClickListener(SettinActivity activity){
        this.activity=activity;
    }

    public final void onClick(View view) {
        // The current state is read from the field, so a field out of step with the stored value
        // makes the first click write the same value again.
        if (this.activity.candidatesOn) {
            this.activity.defaultEditor.putBoolean("candidates_on", false);
            this.activity.defaultEditor.commit();
            this.activity.candidatesOn = false;
            return;
        }
        this.activity.defaultEditor.putBoolean("candidates_on", true);
        this.activity.defaultEditor.commit();
        this.activity.candidatesOn = true;
    }
}
