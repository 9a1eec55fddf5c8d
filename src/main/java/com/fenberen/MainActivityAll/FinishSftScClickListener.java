/*
 * Click handler that finishes the SftSc instance it holds; the view argument is unused and no
 * state is written first.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class FinishSftScClickListener implements View.OnClickListener {
    private final SftSc activity;

    FinishSftScClickListener(SftSc activity){this.activity=activity;}

    //Finish Background Selection Activity
    public final void onClick(View view) {
        this.activity.finish();
    }
}
