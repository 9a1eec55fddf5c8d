package com.fenberen.inflater;

import com.techmach.keyboard.dictionaries.KeyCodesProvider;

/**
 * Key codes are taken from the delegate, shifted by one position.
 */
public final class TextSuggestion implements KeyCodesProvider {
    public CharSequence text;
    public KeyCodesProvider delegate;

    @Override
    public final int length() {
        // The length comes from text, not from the delegate.
        return text.length();
    }

    @Override
    public final int[] getCodesAt(int index) {
        // Shifted by one: index 0 returns the delegate's codes at 1, so the delegate needs at
        // least length() + 1 positions.
        return delegate.getCodesAt(index + 1);
    }

    @Override
    public final CharSequence getTypedWord() {
        return text;
    }
}
