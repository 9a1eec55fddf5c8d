/*
 * Names one keyboard by its number for the add-on factory; the id is the number with a prefix, for
 * example "keyboard3".
 */
package com.fenberen.allviews;

import com.fenberen.addons.AddOnItem;

/** One of the seven keyboards; its number is what KeyboardFactory.createKeyboard takes. */
public class KeyboardAddOn implements AddOnItem {
    public final int number;

    public KeyboardAddOn(int number) {
        this.number = number;
    }

    @Override
    public CharSequence getId() {
        return "keyboard" + number;
    }
}
