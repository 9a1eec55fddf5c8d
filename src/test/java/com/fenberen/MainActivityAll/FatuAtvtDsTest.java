/*
 * Covers the font screen FatuAtvtDs and the rule that every screen opens FontManager's preferences
 * privately. With no language saved, a tap on row 5 loads a typeface into FontManager.typeface,
 * saves font/style6.ttf, shows a toast and finishes the screen. With Hindi saved, the same tap
 * changes nothing.
 */
package com.fenberen.MainActivityAll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import com.fenberen.myphotokeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FatuAtvtDsTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(FontManager.prefsName, Context.MODE_PRIVATE);

    @Test
    public void thirtyTwoRowsInTheirFontsAndATapAppliesAndSavesOne() {
        FatuAtvtDs screen = Robolectric.buildActivity(FatuAtvtDs.class).setup().get();
        assertEquals(32, screen.fontList.getAdapter().getCount());
        // getView builds row 5 directly; its text is expected to use a loaded typeface, not the
        // default.
        TextView row = (TextView) screen.fontList.getAdapter().getView(5, null, screen.fontList).findViewById(R.id.Text);
        assertNotSame(Typeface.DEFAULT, row.getTypeface());

        screen.fontList.performItemClick(null, 5, 5);

        assertNotSame(Typeface.DEFAULT, FontManager.typeface);
        // Row 5 maps to style6: the file number is the row index plus one, as ImasgghhTest also
        // shows with row 3 to style4 and row 0 to style1.
        assertEquals("font/style6.ttf", prefs.getString("fontStyle", null));
        assertEquals("Font Apply", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anotherLanguageLeavesTheFontUnchanged() {
        prefs.edit().putString("laguageSelect", "Hindi").commit();
        FatuAtvtDs screen = Robolectric.buildActivity(FatuAtvtDs.class).setup().get();

        screen.fontList.performItemClick(null, 5, 5);

        // The typeface staying at Typeface.DEFAULT shows that no font was loaded for the tap.
        assertSame(Typeface.DEFAULT, FontManager.typeface);
        assertNull(prefs.getString("fontStyle", null));
        // No toast at all: under another language the tap reports nothing.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** From Android 7 on a world-readable preferences file throws: each opener of the font preferences is checked anew. */
    @Test
    public void theScreensOpenTheFontPreferencesPrivately() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // From target N on, a MODE_WORLD_READABLE preferences request throws SecurityException, so
        // any screen opening the file that way fails the test.
        context.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
        Class<?> contextImpl = Class.forName("android.app.ContextImpl");
        for (Class<? extends Activity> screen : Arrays.asList(FatuAtvtDs.class, SettinActivity.class, Imasgghh.class, Alvadtt.class)) {
            // Clearing the shared-preferences cache before each screen makes that screen open the
            // file itself, so the mode check runs for every screen and not just the first.
            ReflectionHelpers.setStaticField(contextImpl, "sSharedPrefsCache", null);
            Robolectric.buildActivity(screen).setup();
        }
        ReflectionHelpers.setStaticField(contextImpl, "sSharedPrefsCache", null);
        // LanguageListAdapter is checked the same way; constructing it with an empty list is
        // enough.
        new LanguageListAdapter(context, new ArrayList<String>());
    }
}
