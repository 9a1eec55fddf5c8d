/*
 * Opens a color picker for the preview color on the settings screen; the chosen value goes to
 * PreviewColorCallback.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

import com.fenberen.colorpicker.ColorPickerDialog;

final class PreviewColorPickerClickListener implements View.OnClickListener {
    private final SettinActivity activity;

    PreviewColorPickerClickListener(SettinActivity activity){
        this.activity=activity;
    }

    //Preview Color
    public final void onClick(View view) {
        // Seeding from the shared static makes the dialog open on the last applied preview color.
        this.activity.previewColor = FontManager.fontPreviewColor;
        new ColorPickerDialog(this.activity, this.activity.previewColor, new PreviewColorCallback(activity)).show();
    }
}
