/*
 * Takes a color picked on the Imasgghh screen, saves it under "fontColor", mirrors it in
 * FontManager.fontColor and redraws the keys of the static keyboardView.
 */
package com.fenberen.MainActivityAll;

import com.fenberen.colorpicker.ColorPickListener;

final class MainFontColorCallback implements ColorPickListener {
    private final Imasgghh activity;

    MainFontColorCallback(Imasgghh activity){
        this.activity=activity;
    }
    public final void onColorPicked(int i) {
        this.activity.appPrefsEditor.putInt("fontColor", i);
        FontManager.fontColor = i;
        this.activity.appPrefsEditor.commit();
        Imasgghh.keyboardView.refreshKeys();
    }
}
