/*
 * Registers keyboards 1 to 7 as add-ons and builds the QwertyKeyboard for a chosen number.
 * Keyboard 1 takes the current language's layout when one exists. The returned keyboard has no
 * keys until loadKeyboard is called.
 */
package com.fenberen.allviews;

import android.content.Context;

import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.addons.MultipleAddOnsFactory;
import com.fenberen.myphotokeyboard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The seven keyboards: 1 the alphabet of the selected language, 2 AZERTY, 3 QWERTZ, 4 symbols,
 * 5 more symbols, 6 numbers, 7 phone.
 */
public class KeyboardFactory extends MultipleAddOnsFactory<KeyboardAddOn> {
    private static final int[] LAYOUTS = {R.xml.kbd_english, R.xml.kbd_azerty, R.xml.kbd_qwertz,
            R.xml.kbd_symbols, R.xml.kbd_symbols_more, R.xml.kbd_numbers, R.xml.kbd_phone};
    private final Context context;

    public KeyboardFactory(Context context) {
        super(context, "keyboards", createAddOns());
        this.context = context;
    }

    /**
     * Static because it runs inside the call to the super constructor, before any field is set.
     */
    private static List<KeyboardAddOn> createAddOns() {
        List<KeyboardAddOn> addOns = new ArrayList<KeyboardAddOn>();
        for (int number = 1; number <= LAYOUTS.length; number++) addOns.add(new KeyboardAddOn(number));
        return addOns;
    }

    /** Keyboard number 1 to 7; the keys still have to be loaded with QwertyKeyboard.loadKeyboard. */
    public QwertyKeyboard createKeyboard(int number) {
        // number must be 1 to 7; any other value throws ArrayIndexOutOfBoundsException.
        int layout = LAYOUTS[number - 1];
        if (number == 1) {
            // Looks up a layout named after the language, so "FR" looks for kbd_fr. Locale.US
            // keeps the lowercasing the same on every device locale, and a result of 0 keeps the
            // default layout.
            int language = context.getResources().getIdentifier(
                    "kbd_" + FontManager.currentLanguage.toLowerCase(Locale.US), "xml", context.getPackageName());
            if (language != 0) layout = language;
        }
        return new QwertyKeyboard(context, layout);
    }
}
