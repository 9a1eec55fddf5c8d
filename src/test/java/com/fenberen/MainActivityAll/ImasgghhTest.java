/*
 * Tests the customizing screen Imasgghh. It previews the keyboard in the static keyboardView and
 * edits the background picture, solid colour, font and key text colour. The helpers write a 30 by
 * 20 JPEG where back.jpg is read, list key codes to compare keyboards, confirm the latest colour
 * dialog, and read a view's solid colour. Background choices are kept in the default preferences
 * and font choices in Imasgghh.appPrefs. Because keyboardView is static, the tests can read the
 * preview after setup.
 */
package com.fenberen.MainActivityAll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.fenberen.Gallery.activities.AlbumSelectActivity;
import com.fenberen.allviews.BaseKey;
import com.fenberen.allviews.QwertyKeyboard;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.man.MyPhotoKeyboarService;
import com.fenberen.myphotokeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImasgghhTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    private void savePicture() throws Exception {
        // Same path CropImageActivity writes to on save, so the preview reads what a finished crop
        // would leave.
        File file = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/Background/back.jpg");
        // The Background folder has to be created first, or the FileOutputStream cannot open the
        // file.
        file.getParentFile().mkdirs();
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file));
    }

    private static List<Integer> codes(QwertyKeyboard keyboard) {
        List<Integer> codes = new ArrayList<Integer>();
        // Comparing primary codes in key order checks that two keyboards have the same layout
        // without relying on key object equality.
        for (BaseKey key : keyboard.getKeys()) codes.add(key.getPrimaryCode());
        return codes;
    }

    private static void pickInDialog() {
        // Confirms the dialog without picking a colour; the callers then expect Color.WHITE to be
        // stored.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int colourOf(View view) {
        // The cast throws ClassCastException if the view still shows a picture or a gradient
        // instead of a solid colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewShowsKeyboardOneOnTheSavedPicture() throws Exception {
        savePicture();
        Robolectric.buildActivity(Imasgghh.class).setup();

        // A new keyboard 1 is loaded with the preview's own themed dimensions, so its key codes
        // can be compared one for one with the preview's.
        QwertyKeyboard one = ApplicationLoder.getKeyboardFactory(context).createKeyboard(1);
        one.loadKeyboard(Imasgghh.keyboardView.getThemedKeyboardDimens());
        assertEquals(codes(one), codes(Imasgghh.keyboardView.getKeyboard()));
        // Width 30 is savePicture's bitmap width, showing that the background is the saved
        // picture.
        assertEquals(30, ((BitmapDrawable) Imasgghh.keyboardView.getBackground()).getBitmap().getWidth());
    }

    @Test
    public void aSavedSolidColourWinsOverThePicture() throws Exception {
        savePicture();
        // With defaultColor true, themecolor is expected to win over the picture saved just
        // before.
        prefs.edit().putBoolean("defaultColor", true).putInt("themecolor", Color.RED).commit();
        Robolectric.buildActivity(Imasgghh.class).setup();

        assertEquals(Color.RED, colourOf(Imasgghh.keyboardView));
    }

    @Test
    public void aSwatchOrTheCustomDialogSetsTheSolidKeyboardColour() {
        // The service's input view is created first, so the test can check that a colour chosen on
        // the screen also reaches that keyboard.
        View keyboard = Robolectric.buildService(MyPhotoKeyboarService.class).create().get()
                .onCreateInputView().findViewById(R.id.keyboard_view);
        Imasgghh activity = Robolectric.buildActivity(Imasgghh.class).setup().get();
        for (int i = 0; i < 2; i++) {
            // Each swatch is the first child of its row; its gradient colour should equal the
            // matching entry of colors.
            View swatch = ((ViewGroup) activity.bgColorList.getChildAt(i)).getChildAt(0);
            assertEquals(activity.colors[i], ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor());
        }

        // Position 2 should save colors[2] with defaultColor true and paint it on both keyboards.
        activity.bgColorList.performItemClick(null, 2, 2);
        assertTrue(prefs.getBoolean("defaultColor", false));
        assertEquals(activity.colors[2], prefs.getInt("themecolor", 0));
        assertEquals(activity.colors[2], colourOf(Imasgghh.keyboardView));
        assertEquals(activity.colors[2], colourOf(keyboard));

        // The custom button opens the colour dialog; confirming it should store and apply white in
        // the same three places.
        activity.findViewById(R.id.customecolof).performClick();
        pickInDialog();
        assertEquals(Color.WHITE, prefs.getInt("themecolor", 0));
        assertEquals(Color.WHITE, colourOf(Imasgghh.keyboardView));
        assertEquals(Color.WHITE, colourOf(keyboard));
    }

    @Test
    public void aFontRowSetsAndSavesTheFontItIsDrawnInRowZeroToo() {
        Imasgghh activity = Robolectric.buildActivity(Imasgghh.class).setup().get();

        activity.fontList.performItemClick(null, 3, 3);
        assertNotSame(Typeface.DEFAULT, FontManager.typeface);
        assertEquals("font/style4.ttf", Imasgghh.appPrefs.getString("fontStyle", null));

        // Row 0 is tapped as well, to check that the first row also loads a typeface and saves
        // font/style1.ttf.
        activity.fontList.performItemClick(null, 0, 0);
        assertNotSame(Typeface.DEFAULT, FontManager.typeface);
        assertEquals("font/style1.ttf", Imasgghh.appPrefs.getString("fontStyle", null));
    }

    @Test
    public void aFontColourSwatchOrTheDialogSetsTheKeyTextColour() {
        Imasgghh activity = Robolectric.buildActivity(Imasgghh.class).setup().get();

        // Position 4 should set FontManager.fontColor and store the same value as fontColor in
        // appPrefs.
        activity.fontColorList.performItemClick(null, 4, 4);
        assertEquals(activity.colors[4], FontManager.fontColor);
        assertEquals(activity.colors[4], Imasgghh.appPrefs.getInt("fontColor", 0));

        activity.colorButton.performClick();
        pickInDialog();
        assertEquals(Color.WHITE, Imasgghh.appPrefs.getInt("fontColor", 0));
    }

    @Test
    public void theButtonsOpenTheGalleryTheBundledBackgroundsAndTheFonts() {
        Imasgghh activity = Robolectric.buildActivity(Imasgghh.class).setup().get();
        // ids and screens are paired by index; the as and gallery buttons both open SftSc.
        int[] ids = {R.id.selectbackground, R.id.as, R.id.gallery, R.id.buttonFont};
        Class<?>[] screens = {AlbumSelectActivity.class, SftSc.class, SftSc.class, FatuAtvtDs.class};

        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own start.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
