/*
 * Applies a color picked for the preview: stores it in FontManager.fontPreviewColor, tints the
 * activity's previewColorDrawable, then commits it under the key "fontPriviewColor".
 */
package com.fenberen.MainActivityAll;

import com.fenberen.colorpicker.ColorPickListener;

final class PreviewColorCallback implements ColorPickListener {
    private final SettinActivity activity;

    PreviewColorCallback(SettinActivity activity){
        this.activity=activity;
    }

    public final void onColorPicked(int i) {
        FontManager.fontPreviewColor = i;
        this.activity.previewColorDrawable.setColor(FontManager.fontPreviewColor);
        this.activity.appEditor.putInt("fontPriviewColor", i);
        this.activity.appEditor.commit();
    }
}
