package com.fenberen.MainActivityAll;

import com.fenberen.colorpicker.ColorPickListener;

final class SettingsFontColorCallback implements ColorPickListener {
    private final SettinActivity activity;

    SettingsFontColorCallback(SettinActivity activity){
        this.activity=activity;
    }

    /**
     * Uses the same "fontColor" key and FontManager.prefsName file as the main screen's callback.
     */
    public final void onColorPicked(int i) {
        FontManager.fontColor = i;
        this.activity.textColorDrawable.setColor(FontManager.fontColor);
        this.activity.appEditor.putInt("fontColor", i);
        this.activity.appEditor.commit();
    }
}
