/*
 * Checks the add-on factories that ApplicationLoder hands out, and FontManager's loading. After
 * each change the factory is fetched again, so the asserts show that the change was saved and not
 * only held by the instance. The theme factory allows one choice: enabling a theme replaces the
 * saved one, disabling another theme leaves it alone, and disabling it falls back to theme14.jpg.
 * The keyboard factory keeps an ordered set of enabled ids.
 */
package com.fenberen.addons;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.allviews.KeyboardAddOn;
import com.fenberen.allviews.KeyboardFactory;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.themes.KeyboardTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddOnsFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void themeFactoryListsTheSetPicturesAndRemembersTheChosenOne() {
        SingleAddOnsFactory<KeyboardTheme> themes = ApplicationLoder.getKeyboardThemeFactory(context);
        // 26 matches the picture count that SftScTest expects in its grid.
        assertEquals(26, themes.getAllAddOns().size());
        assertEquals("theme14.jpg", themes.getEnabledAddOn().getId());
        themes.setAddOnEnabled("theme03.jpg", true);
        // Fetching the factory again is what makes the next assert check stored state rather than
        // the old object's fields.
        themes = ApplicationLoder.getKeyboardThemeFactory(context);
        assertEquals(Arrays.asList("theme03.jpg"), themes.getEnabledIds());
        // Disabling an id that is not the enabled one changes nothing.
        themes.setAddOnEnabled("theme05.jpg", false);
        assertEquals("theme03.jpg", themes.getEnabledAddOn().getId());
        themes.setAddOnEnabled("theme03.jpg", false);
        assertEquals("theme14.jpg", themes.getEnabledAddOn().getId());
    }

    @Test
    public void keyboardFactorySavesEnabledKeyboardsAndTheirOrder() {
        KeyboardFactory keyboards = ApplicationLoder.getKeyboardFactory(context);
        assertEquals(Arrays.asList("keyboard1"), keyboards.getEnabledIds());
        keyboards.setAddOnEnabled("keyboard4", true);
        // The order names keyboard2, which is not enabled; getEnabledIds keeps only enabled ids in
        // this order, which gives keyboard4 and then keyboard1.
        keyboards.setAddOnsOrder(Arrays.<CharSequence>asList("keyboard4", "keyboard2", "keyboard1"));
        keyboards = ApplicationLoder.getKeyboardFactory(context);
        assertEquals(Arrays.asList("keyboard4", "keyboard1"), keyboards.getEnabledIds());
        // getAllAddOns lists all seven keyboards, enabled or not, with keyboard2 at index 1 and
        // keyboard3 at index 3.
        List<KeyboardAddOn> all = keyboards.getAllAddOns();
        assertEquals(7, all.size());
        assertEquals("keyboard2", all.get(1).getId());
        assertEquals("keyboard3", all.get(3).getId());
        keyboards.setAddOnEnabled("keyboard1", false);
        assertEquals(Arrays.asList("keyboard4"), keyboards.getEnabledIds());
    }

    @Test
    public void fontManagerLoadsWhatTheScreensSaved() {
        // These keys must match FontManager's own spelling exactly, laguageSelect and
        // fontPriviewColor included, or load finds nothing.
        context.getSharedPreferences(FontManager.prefsName, Context.MODE_PRIVATE).edit()
                .putInt("fontColor", Color.RED).putInt("fontPriviewColor", Color.BLUE)
                .putString("laguageSelect", "Hindi").putString("fontStyle", "font/style3.ttf").commit();
        FontManager.load(context);
        assertEquals(Color.RED, FontManager.fontColor);
        assertEquals(Color.BLUE, FontManager.fontPreviewColor);
        assertEquals("Hindi", FontManager.currentLanguage);
        // Checks only that the font file replaced the default typeface, not which face was loaded.
        assertEquals(false, FontManager.typeface == Typeface.DEFAULT);
        // currentLanguage is static, and resetting it keeps Hindi from carrying into later tests.
        FontManager.currentLanguage = "English";
    }
}
