/*
 * Holds the Imasgghh screen given at construction and, on any click, calls its dialog method and
 * sets its package-visible button fields directly; the clicked view itself is ignored.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

import com.fenberen.myphotokeyboard.R;

final class BackgroundColorTabClickListener implements View.OnClickListener {
    private final Imasgghh activity;

    BackgroundColorTabClickListener(Imasgghh activity){
        this.activity=activity;
    }

    public final void onClick(View view) {
        // Opens the theme color dialog and marks changeBgButton pressed, resetting the other two
        // tab buttons to unpressed.
        this.activity.showThemeColorDialog();
        {
            this.activity.changeBgButton.setBackgroundResource(R.drawable.bgcolor_presed);
            this.activity.fontButton.setBackgroundResource(R.drawable.preview_font_unpresed);
            this.activity.colorButton.setBackgroundResource(R.drawable.preview_color_unpresed);
        }
    }
}
