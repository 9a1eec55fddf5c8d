/*
 * Checks the language screen Alvadtt. Its list has 30 rows, and a tap stores the row's language as
 * laguageSelect in FontManager's preferences and kills the process. A later FontManager.load
 * should then pick the language up. The After method resets FontManager.currentLanguage, a static
 * that would otherwise carry over into other tests.
 */
package com.fenberen.MainActivityAll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.widget.ListView;

import com.fenberen.myphotokeyboard.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AlvadttTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Opened by the same name and in the same private mode as the screens, so the test reads the
     * values they commit.
     */
    private final SharedPreferences appPrefs = context.getSharedPreferences(FontManager.prefsName, Context.MODE_PRIVATE);

    @After
    public void english() {
        FontManager.currentLanguage = "English";
    }

    private static ListView openList() {
        return (ListView) Robolectric.buildActivity(Alvadtt.class).setup().get().findViewById(R.id.listlang);
    }

    @Test
    public void aRowSavesItsLanguageEndsTheProcessAndTheKeyboardLoadsIt() {
        ListView list = openList();
        assertEquals(30, list.getCount());
        // In the screen's row order, row 11 is Hindi.
        list.performItemClick(null, 11, 11);
        assertEquals("Hindi", appPrefs.getString("laguageSelect", null));
        // ShadowProcess records the kill instead of ending the test JVM, so the reload below still
        // runs.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        FontManager.load(context);
        assertEquals("Hindi", FontManager.currentLanguage);
    }

    /** fontStyle follows the tapped row's language; the three English rows leave it as it is. */
    @Test
    public void aRowStoresItsOwnLanguagesFontAndTheEnglishRowsKeepTheFont() {
        ListView list = openList();
        appPrefs.edit().putString("laguageSelect", "English").commit();
        list.performItemClick(null, 11, 11);
        assertEquals("languagefont/hindi.ttf", appPrefs.getString("fontStyle", null));
        list.performItemClick(null, 7, 7);
        // Row 7 stores the Greek font, replacing the Hindi one: each row writes its own language's
        // font file.
        assertEquals("languagefont/greek.ttf", appPrefs.getString("fontStyle", null));
        // Rows 0 to 2 all save English, and the final check shows they leave the Greek font from
        // row 7 in place.
        for (int row = 0; row < 3; row++) {
            list.performItemClick(null, row, row);
            assertEquals("English", appPrefs.getString("laguageSelect", null));
        }
        assertEquals("languagefont/greek.ttf", appPrefs.getString("fontStyle", null));
    }

    @Test
    public void popupRateAndMoreOpenTheStorePage() {
        // Runs the same store-page popup check used for SettinActivity, on this screen.
        SettinActivityTest.popupRowsOpenTheStorePage(Robolectric.buildActivity(Alvadtt.class).setup().get());
    }
}
