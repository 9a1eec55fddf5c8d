/*
 * Holds the keys of one Row element, so QwertyKeyboard can size and place them together before it
 * adds them to its flat list.
 */
package com.fenberen.allviews;

import java.util.ArrayList;
import java.util.List;

/** One row of keys of a keyboard. */
public class KeyRow {
    public final QwertyKeyboard keyboard;
    public final List<BaseKey> keys = new ArrayList<BaseKey>();

    public KeyRow(QwertyKeyboard keyboard) {
        this.keyboard = keyboard;
    }
}
