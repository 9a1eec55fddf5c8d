/*
 * Click handler that closes the Imasgghh activity it was built with; the clicked view is ignored.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class FinishMainClickListener implements View.OnClickListener {
    private final Imasgghh activity;

    FinishMainClickListener(Imasgghh activity){
        this.activity=activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
