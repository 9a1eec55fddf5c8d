/*
 * Turns a key's codes attribute into an int array. An integer resource value becomes a one-element
 * array, and any other value is read as comma-separated text.
 */
package com.fenberen.allviews;

import android.content.res.TypedArray;
import android.util.TypedValue;

/** Reads a codes attribute: one integer, or integers separated by commas. */
public final class KeyCodesParser {
    private KeyCodesParser() {
    }

    public static int[] getKeyCodes(TypedArray array, int index) {
        TypedValue value = new TypedValue();
        array.getValue(index, value);
        if (value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return new int[]{value.data};
        }
        String text = value.coerceToString().toString().trim();
        if (text.length() == 0) return new int[0];
        // "97, 98" gives {97, 98}. An empty or non-numeric part, as in "1,,2", makes
        // Integer.parseInt throw NumberFormatException, which reaches the caller.
        String[] parts = text.split(",");
        int[] codes = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            codes[i] = Integer.parseInt(parts[i].trim());
        }
        return codes;
    }
}
