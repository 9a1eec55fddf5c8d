/*
 * Click handler that finishes the SettinActivity instance passed to its constructor, whichever
 * view was clicked; nothing is saved first.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class FinishSettingsClickListener implements View.OnClickListener {
    private final SettinActivity activity;

    FinishSettingsClickListener(SettinActivity activity){
        this.activity=activity;
    }

    //Finish Settings Activity
    public final void onClick(View view) {
        this.activity.finish();
    }
}
