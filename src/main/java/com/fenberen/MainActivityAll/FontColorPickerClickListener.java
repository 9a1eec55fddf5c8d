/*
 * Opens a color picker on the settings screen, seeded with the shared font color, and hands the
 * chosen color to SettingsFontColorCallback.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

import com.fenberen.colorpicker.ColorPickerDialog;

final class FontColorPickerClickListener implements View.OnClickListener {
    private final SettinActivity activity;

    FontColorPickerClickListener(SettinActivity activity){
        this.activity=activity;
    }

    //Font Color
    public final void onClick(View view) {
        // Copying the static first makes the dialog open on the current font color.
        this.activity.fontColor = FontManager.fontColor;
        new ColorPickerDialog(this.activity, this.activity.fontColor, new SettingsFontColorCallback(activity)).show();
    }
}
