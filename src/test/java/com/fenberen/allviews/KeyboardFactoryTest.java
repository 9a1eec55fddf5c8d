/*
 * Builds keyboards 1 to 7 from the factory with fixed dimensions and checks their keys. Every
 * listed language yields an alphabet with shift and space. Shifted codes come from the layout's
 * tables or from Character.toUpperCase. Row widths are shared out among the keys, disabled keys
 * are never hit, and functional keys take the functional pressed state.
 * FontManager.currentLanguage is static and read when a keyboard is built, so tests set it first
 * and an @After returns it to English.
 */
package com.fenberen.allviews;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.man.ApplicationLoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class KeyboardFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Fixed sizes make the geometry asserts exact: a width of 1000, keys 100 high, and the 10 and
     * 5 that show up as the horizontal gap and the extra row spacing in
     * rowKeysShareTheWidthLeftByKeysWithAWidth.
     */
    private final KeyboardDimensions dimensions = new KeyboardDimensions(1000, 100, 10, 5);

    @After
    public void english() {
        FontManager.currentLanguage = "English";
    }

    private QwertyKeyboard load(int number) {
        QwertyKeyboard keyboard = ApplicationLoder.getKeyboardFactory(context).createKeyboard(number);
        keyboard.loadKeyboard(dimensions);
        return keyboard;
    }

    /**
     * Returns the first key with the code, cast to LayoutKey; if no key has it, it throws an
     * AssertionError naming the code, which is how callers assert that a key exists.
     */
    private static LayoutKey keyWithCode(QwertyKeyboard keyboard, int code) {
        for (BaseKey key : keyboard.getKeys()) {
            if (key.getPrimaryCode() == code) return (LayoutKey) key;
        }
        throw new AssertionError("no key " + code);
    }

    @Test
    public void everyLanguageOfTheListLoadsItsOwnAlphabet() {
        for (String language : Arrays.asList("English", "Arabic", "Assamese", "Bengali", "Filipino", "Greek",
                "Gujarati", "Hausa", "Hebrew", "Hindi", "Italian", "Korean", "Kannada", "Malayalam", "Marathi",
                "Nepali", "Nko", "Oriya", "Punjabi", "Russian", "Sanskrit", "Santali", "Spanish", "Telugu",
                "Tamil", "Ukrainian", "Urdu", "Vietnam")) {
            FontManager.currentLanguage = language;
            QwertyKeyboard keyboard = load(1);
            // The language is the assert message, so a failure names the language that had 25 keys
            // or fewer.
            assertTrue(language, keyboard.getKeys().size() > 25);
            // The results are discarded; these calls only assert that shift and space exist.
            keyWithCode(keyboard, QwertyKeyboard.KEYCODE_SHIFT);
            keyWithCode(keyboard, ' ');
        }
    }

    @Test
    public void hindiKeysShiftToTheCodesOfLayoutKeysTable() {
        FontManager.currentLanguage = "Hindi";
        QwertyKeyboard keyboard = load(1);
        // For Hindi the shifted code comes from the layout's table, not from a case change: 2380
        // shifts to 2324 and 2348 to 2349.
        assertEquals(2324, keyWithCode(keyboard, 2380).getCodeAtIndex(0, true));
        assertEquals(2349, keyWithCode(keyboard, 2348).getCodeAtIndex(0, true));
        // A sign with no shifted form keeps its own label and its own code when shifted.
        assertEquals(",", keyWithCode(keyboard, ',').label.toString());
        assertEquals(',', keyWithCode(keyboard, ',').getCodeAtIndex(0, true));
    }

    /** The letters of the language's alphabet, each checked to shift to its own capital (final sigma excepted). */
    private Set<Integer> lettersShiftingToCapitals(String language) {
        FontManager.currentLanguage = language;
        Set<Integer> letters = new HashSet<Integer>();
        for (BaseKey key : load(1).getKeys()) {
            int code = key.getPrimaryCode();
            if (!Character.isLetter(code)) continue;
            letters.add(code);
            // Every letter key must shift to Character.toUpperCase of its code; code 962 is only
            // collected and not checked.
            if (code != 962) assertEquals(language + " " + code, Character.toUpperCase(code), key.getCodeAtIndex(0, true));
        }
        return letters;
    }

    @Test
    public void greekAndRussianLettersShiftToTheirOwnCapitals() {
        Set<Integer> greek = lettersShiftingToCapitals("Greek");
        // Every code from 945 through 969 must be on the Greek keyboard, and 1099 must be on the
        // Russian one.
        for (int alpha = 945; alpha <= 969; alpha++) assertTrue("Greek " + alpha, greek.contains(alpha));
        assertTrue(lettersShiftingToCapitals("Russian").contains(1099));
    }

    @Test
    public void englishLettersShiftToCapitalsAndSignsStay() {
        QwertyKeyboard keyboard = load(1);
        LayoutKey q = keyWithCode(keyboard, 'q');
        assertEquals('Q', q.getCodeAtIndex(0, true));
        // letterCase is set on q and not on the digit 1 of keyboard 4.
        assertTrue(q.letterCase);
        assertFalse(keyWithCode(load(4), '1').letterCase);
    }

    @Test
    public void rowKeysShareTheWidthLeftByKeysWithAWidth() {
        QwertyKeyboard keyboard = load(1);
        LayoutKey shift = keyWithCode(keyboard, QwertyKeyboard.KEYCODE_SHIFT);
        // Shift is 150 wide, less the gap of 10, which gives 140. Keys with a set width take 300
        // of the 1000, and the row's seven other keys share the rest: 700 / 7 - 10 = 90. z starts
        // at shift's 150 plus half the gap, 5. Rows are 105 apart, the key height plus 5, so the
        // third row sits at y 210 and four rows make 420.
        assertEquals(150 - 10, shift.width);
        LayoutKey z = keyWithCode(keyboard, 'z');
        assertEquals(5 + 150, z.x);
        assertEquals((1000 - 300) / 7 - 10, z.width);
        assertEquals(2 * 105, z.y);
        assertEquals(4 * 105, keyboard.getHeight());
    }

    @Test
    public void aDisabledKeyIsNeverHit() {
        // Hits one pixel inside the key's top-left corner, which is within the key while it is
        // enabled.
        LayoutKey q = keyWithCode(load(1), 'q');
        assertTrue(q.isInside(q.x + 1, q.y + 1));
        q.disable();
        assertFalse(q.isInside(q.x + 1, q.y + 1));
        assertEquals("  ", q.label);
    }

    @Test
    public void eachKeyboardNumberHasItsLayout() {
        // Each layout is recognised by its first key or a known key, and keyboard 6 by its 15
        // keys.
        assertEquals('a', load(2).getKeys().get(0).getPrimaryCode());
        assertEquals('z', load(3).getKeys().get(5).getPrimaryCode());
        assertEquals('1', load(4).getKeys().get(0).getPrimaryCode());
        assertEquals('~', load(5).getKeys().get(0).getPrimaryCode());
        assertEquals(15, load(6).getKeys().size());
        assertEquals('#', keyWithCode(load(7), '#').getPrimaryCode());
    }

    @Test
    public void functionalKeysTakeTheFunctionalDrawableState() {
        QwertyKeyboard keyboard = load(1);
        com.fenberen.allviews.views.KeyDrawableStateProvider provider = new com.fenberen.allviews.views.KeyDrawableStateProvider();
        // Shift, a functional key, must return the provider's functionalPressedState array, while
        // the letter q gets only the plain pressed state.
        LayoutKey shift = keyWithCode(keyboard, QwertyKeyboard.KEYCODE_SHIFT);
        shift.pressed = true;
        assertArrayEquals(provider.functionalPressedState, shift.getCurrentDrawableState(provider));
        LayoutKey q = keyWithCode(keyboard, 'q');
        q.pressed = true;
        assertArrayEquals(new int[]{android.R.attr.state_pressed}, q.getCurrentDrawableState(provider));
    }
}
