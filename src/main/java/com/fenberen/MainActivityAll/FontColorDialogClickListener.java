/*
 * Forwards every click, whatever view it comes from, to the Imasgghh screen it was built with.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class FontColorDialogClickListener implements View.OnClickListener {
    private final Imasgghh activity;

    FontColorDialogClickListener(Imasgghh activity){
        this.activity=activity;
    }

    public final void onClick(View view) {
        // Only reopens the font color dialog; the tab highlights stay unchanged.
        this.activity.showFontColorDialog();
    }
}
