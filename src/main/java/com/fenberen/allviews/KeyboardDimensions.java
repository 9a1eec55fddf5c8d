/*
 * Holds the fixed pixel sizes used to lay out keys. Free width is shared out of keyboardWidth,
 * each row moves down by keyHeight plus rowVerticalGap, and keyHorizontalGap is split around every
 * key.
 */
package com.fenberen.allviews;

/** The sizes, in pixels, that a keyboard's keys are laid out with. */
public class KeyboardDimensions {
    public final int keyboardWidth;
    public final int keyHeight;
    public final int keyHorizontalGap;
    public final int rowVerticalGap;

    public KeyboardDimensions(int keyboardWidth, int keyHeight, int keyHorizontalGap, int rowVerticalGap) {
        this.keyboardWidth = keyboardWidth;
        this.keyHeight = keyHeight;
        this.keyHorizontalGap = keyHorizontalGap;
        this.rowVerticalGap = rowVerticalGap;
    }
}
