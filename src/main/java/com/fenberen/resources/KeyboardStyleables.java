/*
 * Gives the generated key attribute array a name in this package, inside a holder class that
 * nothing can instantiate because its only constructor is private.
 */
package com.fenberen.resources;

import com.fenberen.myphotokeyboard.R;

/** The attribute sets read from the keyboard layout XMLs. */
public final class KeyboardStyleables {
    /** The key attributes, in the order of R.styleable.KeyboardLayout_Key's indices. */
    public static final int[] KeyboardLayout_Key = R.styleable.KeyboardLayout_Key;

    private KeyboardStyleables() {
    }
}
