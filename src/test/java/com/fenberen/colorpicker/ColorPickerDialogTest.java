/*
 * Opens ColorPickerDialog on a bare activity starting at 0xFF336699, moves its first bar to 0xFF
 * and presses OK. The listener must receive 0xFFFF6699, so bar 0 sets the red byte, and the dialog
 * must close.
 */
package com.fenberen.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {
    /**
     * Written by the listener lambda; it stays 0 if OK never reports a colour.
     */
    private int picked;

    @Test
    public void okPassesTheChosenColourAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorPickerDialog dialog = new ColorPickerDialog(activity, 0xFF336699, color -> picked = color);
        dialog.show();
        dialog.bars[0].setProgress(0xFF);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work queued by the OK click, so the listener has fired and the dialog is
        // dismissed by the time of the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0xFFFF6699, picked);
        assertFalse(dialog.isShowing());
    }
}
