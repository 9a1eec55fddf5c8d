/*
 * Counterpart of BackgroundColorTabClickListener for the font color tab. It keeps the same
 * Imasgghh reference and sets the same three buttons, but colorButton is the one shown pressed,
 * after the dialog is opened.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

import com.fenberen.myphotokeyboard.R;

final class FontColorTabClickListener implements View.OnClickListener {
    private final Imasgghh activity;

    FontColorTabClickListener(Imasgghh activity){
        this.activity=activity;
    }

    public final void onClick(View view) {
        // Shows the font color dialog and marks colorButton pressed, with changeBgButton and
        // fontButton reset.
        this.activity.showFontColorDialog();
        {
            this.activity.changeBgButton.setBackgroundResource(R.drawable.bgcolor_unpresed);
            this.activity.fontButton.setBackgroundResource(R.drawable.preview_font_unpresed);
            this.activity.colorButton.setBackgroundResource(R.drawable.preview_color_presed);
        }
    }
}
