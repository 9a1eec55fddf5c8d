package com.fenberen.MainActivityAll;

import com.fenberen.colorpicker.ColorPickListener;

final class SettingsFontColorCallback implements ColorPickListener {
    private final SettinActivity activity;

    SettingsFontColorCallback(SettinActivity activity){
        this.activity=activity;
    }

    /**
     * Uses the same "fontColor" key as the main screen's callback, but writes through this
     * activity's defaultEditor.
     */
    public final void onColorPicked(int i) {
        FontManager.fontColor = i;
        this.activity.textColorDrawable.setColor(FontManager.fontColor);
        this.activity.defaultEditor.putInt("fontColor", i);
        this.activity.defaultEditor.commit();
    }
}
