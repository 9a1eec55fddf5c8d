// Stand-in for the outside com.techmach dictionaries type, with only the members its implementer has.
package com.techmach.keyboard.dictionaries;

/** The typed word and the key codes at each of its positions. */
public interface KeyCodesProvider {
    int length();

    int[] getCodesAt(int index);

    CharSequence getTypedWord();
}
