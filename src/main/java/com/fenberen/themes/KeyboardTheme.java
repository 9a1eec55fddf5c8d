/*
 * Wraps one asset file name as an add-on item whose id is that same name, so two themes made from
 * the same file name get equal ids.
 */
package com.fenberen.themes;

import com.fenberen.addons.AddOnItem;

/** A theme: one picture of the assets' set folder, the keyboard background it gives. */
public class KeyboardTheme implements AddOnItem {
    public final String assetName;

    public KeyboardTheme(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public CharSequence getId() {
        return assetName;
    }
}
