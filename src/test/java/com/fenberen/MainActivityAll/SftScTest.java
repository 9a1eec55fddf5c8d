/*
 * Checks the SftSc picture grid end to end. The grid lists 26 pictures, and its thumbnails arrive
 * asynchronously. A tap writes the chosen picture as back.jpg in the app's external Background
 * folder, turns off the colour flag, turns on the background flag and gives the keyboard view a
 * bitmap background. Imasgghh is built first so that its static keyboardView, checked at the end,
 * exists.
 */
package com.fenberen.MainActivityAll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.fenberen.myphotokeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SftScTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void theGridShowsThePicturesAndATapSavesOneAsTheBackgroundAndCloses() throws Exception {
        // Starting from a plain red colour theme lets the final asserts show that the tap switched
        // defaultColor off and defaultBackground on.
        prefs.edit().putBoolean("defaultColor", true).putInt("themecolor", Color.RED).commit();
        Robolectric.buildActivity(Imasgghh.class).setup();
        SftSc screen = Robolectric.buildActivity(SftSc.class).setup().get();
        assertEquals(26, screen.grid.getAdapter().getCount());
        ImageView first = (ImageView) screen.grid.getChildAt(0).findViewById(R.id.image123);
        // Polls up to 50 times at 100 ms, about five seconds in all, sleeping the test thread and
        // then idling the main looper so that loaded thumbnails are delivered.
        for (int i = 0; i < 50 && first.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(first.getDrawable());

        // Position and id 13 pick an item in the middle of the 26.
        screen.grid.performItemClick(null, 13, 13);

        assertTrue(new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/Background/back.jpg").exists());
        assertFalse(prefs.getBoolean("defaultColor", true));
        assertTrue(prefs.getBoolean("defaultBackground", false));
        assertTrue(Imasgghh.keyboardView.getBackground() instanceof BitmapDrawable);
        assertTrue(screen.isFinishing());
    }
}
