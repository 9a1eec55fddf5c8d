/*
 * Drives SettinActivity through Robolectric: its five check boxes, its two colour pickers and its
 * settings popup. The check boxes write the default shared preferences, and the keyboard service
 * reads them back on a key press. The pickers recolour the swatches from FontManager's static
 * colours and save them, so FontManager.load restores them. Those colours are static and shared by
 * every test, so an @After puts them back to white and black. popupRowsOpenTheStorePage is static
 * and package-visible, so other tests can run it on any activity with the same popup button.
 */
package com.fenberen.MainActivityAll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.fenberen.man.MyPhotoKeyboarService;
import com.fenberen.myphotokeyboard.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettinActivityTest {
    /**
     * The vibrate box saves its duration as a string under this key, not as a boolean: "0" when
     * unchecked and "60" when checked.
     */
    private static final String VIBRATE = "vibrate_on_key_press_duration";
    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    /**
     * Runs after each test because FontManager's colours are static fields that would otherwise
     * carry into later tests; the pickers test also calls it directly to clear them before
     * loading.
     */
    @After
    public void defaultColours() {
        FontManager.fontColor = Color.WHITE;
        FontManager.fontPreviewColor = Color.BLACK;
    }

    private SettinActivity open() {
        return Robolectric.buildActivity(SettinActivity.class).setup().get();
    }

    /** The popup's rate and more rows both open this app's store page. */
    static void popupRowsOpenTheStorePage(Activity activity) {
        Application app = RuntimeEnvironment.getApplication();
        activity.findViewById(R.id.btnkeyboardSetting).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        // Both rows are clicked on the same popup, and each click must start exactly one intent,
        // because getNextStartedActivity takes one intent per call.
        for (int row : new int[] {R.id.llRate, R.id.llMore}) {
            popup.findViewById(row).performClick();
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market://details?id=com.fenberen.myphotokeyboard", intent.getDataString());
        }
    }

    @Test
    public void checkBoxesShowTheirPrefsAndSaveWhatTheKeyboardReads() {
        SettinActivity activity = open();
        // checkBox1 to checkBox5 map to auto_caps, pop_disable, vibrate, sound_on and
        // candidates_on. shown[i] is the state each box must show when the preferences are empty,
        // and the click then flips it, so the asserts below check the opposite of each default.
        int[] boxes = {R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4, R.id.checkBox5};
        boolean[] shown = {true, true, false, false, true};
        for (int i = 0; i < boxes.length; i++) {
            CheckBox box = (CheckBox) activity.findViewById(boxes[i]);
            assertEquals(shown[i], box.isChecked());
            box.performClick();
        }
        // Each preference is read with the default opposite to the expected value, so a missing
        // key fails its assert instead of passing on the default.
        assertFalse(prefs.getBoolean("auto_caps", true));
        assertFalse(prefs.getBoolean("pop_disable", true));
        assertEquals("60", prefs.getString(VIBRATE, null));
        assertTrue(prefs.getBoolean("sound_on", false));
        assertFalse(prefs.getBoolean("candidates_on", true));

        // A fresh service reads the saved 60 and vibrates for 60 ms on a key press, which shows
        // the box saves the value in the form the keyboard reads.
        MyPhotoKeyboarService service = Robolectric.buildService(MyPhotoKeyboarService.class).create().get();
        service.onKey('a', null, 0, null, true);
        assertEquals(60, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void vibrateShowsOnForAPositiveDurationAndTogglesToZeroAndSixty() {
        // Any positive duration shows the box checked; "20" is used so that the later "60" shows
        // the box writes a fixed value and does not restore the old one.
        prefs.edit().putString(VIBRATE, "20").commit();
        CheckBox vibrate = (CheckBox) open().findViewById(R.id.checkBox3);
        assertTrue(vibrate.isChecked());
        vibrate.performClick();
        assertEquals("0", prefs.getString(VIBRATE, null));
        vibrate.performClick();
        assertEquals("60", prefs.getString(VIBRATE, null));
    }

    /**
     * Opens the picker behind the given button and confirms it with OK, then idles the main looper
     * so work queued by the click runs before the caller asserts.
     */
    private static void pick(SettinActivity activity, int button) {
        activity.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the solid colour of a swatch's GradientDrawable background; any other kind of
     * background makes the cast throw.
     */
    private static int swatch(SettinActivity activity, int view) {
        return ((GradientDrawable) activity.findViewById(view).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void pickersRecolourTheSwatchesAndTheirColoursSurviveFontManagerLoad() {
        SettinActivity activity = open();
        // The test never moves a picker bar, so the colour each swatch ends with is whatever
        // FontManager holds when OK is pressed.
        FontManager.fontColor = 0xFF336699;
        pick(activity, R.id.textColorBtn);
        FontManager.fontPreviewColor = 0xFF993366;
        pick(activity, R.id.ChngePreviewColorBtn);
        assertEquals(0xFF336699, swatch(activity, R.id.textColorview));
        assertEquals(0xFF993366, swatch(activity, R.id.previewColorview));

        // Resetting the static colours before load means the asserts can pass only if the picks
        // were saved to preferences and read back.
        defaultColours();
        FontManager.load(context);
        assertEquals(0xFF336699, FontManager.fontColor);
        assertEquals(0xFF993366, FontManager.fontPreviewColor);
    }

    @Test
    public void popupRateAndMoreOpenTheStorePage() {
        popupRowsOpenTheStorePage(open());
    }
}
