/*
 * Applies a tapped solid color from Imasgghh's palette: saves it under "themecolor", sets
 * defaultColor true, reloads the theme and paints the static keyboardView at once.
 */
package com.fenberen.MainActivityAll;

import android.view.View;
import android.widget.AdapterView;

import com.fenberen.mainservice.MyPhotoKeyboardBase;

final class ThemeColorItemClickListener implements AdapterView.OnItemClickListener {
    private final Imasgghh activity;

    ThemeColorItemClickListener(Imasgghh activity){
        this.activity=activity;
    }

    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Position i indexes colors, so the grid adapter must list colors in the same order.
        this.activity.prefsEditor.putInt("themecolor", this.activity.colors[i]);
        this.activity.prefsEditor.putBoolean("defaultColor", true);
        this.activity.prefsEditor.commit();
        MyPhotoKeyboardBase.reloadTheme();
        Imasgghh.keyboardView.setBackgroundColor(this.activity.colors[i]);
    }
}
