/*
 * Opens the theme browser under Robolectric and checks its two tabs. Theme taps write preferences,
 * the background picture and the enabled theme add-on. Keyboard taps and drags change which
 * keyboard add-ons are enabled and the order saved for them. Tabs are found among the support
 * fragment manager's fragments. Rows are fetched by scrolling the recycler view and idling the
 * main looper so the holder gets bound. Before each test, open() makes the background folder and
 * builds a fresh activity.
 */
package com.fenberen.starting.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenberen.MainActivityAll.demo;
import com.fenberen.allviews.KeyboardAddOn;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.man.MyPhotoKeyboarService;
import com.fenberen.myphotokeyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The theme browser `demo` as the home screen opens it, with its two tabs. */
@RunWith(RobolectricTestRunner.class)
public class ThemeBrowserTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The default shared preferences, which theme taps write and the assertions read back.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private final File background = new File(Environment.getExternalStorageDirectory(),
            "Android/data/" + context.getPackageName() + "/Background/back.jpg");
    private demo activity;

    @Before
    public void open() {
        // the home screen makes the folder on the first start
        background.getParentFile().mkdirs();
        activity = Robolectric.buildActivity(demo.class).setup().get();
    }

    /**
     * Returns the first attached fragment of the given class, or throws AssertionError if no such
     * tab fragment is attached.
     */
    private AddOnBrowserFragment<?> tab(Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (AddOnBrowserFragment<?>) fragment;
        }
        throw new AssertionError("no tab " + type);
    }

    /**
     * A holder exists only for a row that has been laid out, so the list scrolls to the position
     * and runs the looper before the lookup. The cast assumes both tabs bind ThemeItemHolder.
     */
    private ThemeItemHolder row(AddOnBrowserFragment<?> tab, int position) {
        tab.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (ThemeItemHolder) tab.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void opensOnTheThemeTabAndATapAppliesTheThemeAndItsPicture() {
        // Pager item 1 is the theme tab.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        AddOnBrowserFragment<?> themes = tab(KeyboardThemeSelectorFragment.class);
        assertEquals(26, themes.recyclerView.getAdapter().getItemCount());
        // Row 1 is a picture theme. Applying it stores its position, sets the picture background
        // flag and clears the fixed-colour flag, writes the picture file and enables theme02.jpg.
        row(themes, 1).itemView.performClick();
        assertEquals(1, prefs.getInt("positiontheme", -1));
        assertTrue(prefs.getBoolean("defaultBackground", false));
        assertFalse(prefs.getBoolean("defaultColor", true));
        assertTrue(background.length() > 0);
        assertEquals("theme02.jpg", ApplicationLoder.getKeyboardThemeFactory(context).getEnabledAddOn().getId());
        assertEquals("Theme Apply", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aThemeTapBeforeTheBackgroundFolderExistsWritesThePicture() {
        // delete succeeds only on an empty folder, so this starts the tap with no background
        // directory, and the tap must create it.
        background.getParentFile().delete();
        row(tab(KeyboardThemeSelectorFragment.class), 1).itemView.performClick();
        assertTrue(background.length() > 0);
    }

    @Test
    public void fixedColourThemesColourTheRunningKeyboardAndOneThemeStaysSelected() {
        View keyboard = Robolectric.buildService(MyPhotoKeyboarService.class).create().get().onCreateInputView()
                .findViewById(R.id.keyboard_view);
        AddOnBrowserFragment<?> themes = tab(KeyboardThemeSelectorFragment.class);
        // positions and colours are parallel: tapping row positions[i] must store colours[i] and
        // paint the running keyboard with that colour.
        int[] positions = {0, 2, 3, 4, 5, 18, 19, 20};
        int[] colours = {-14273992, -14575885, -14273992, -14606047, -14575885, -1294214, -14575885, -14273992};
        for (int i = 0; i < positions.length; i++) {
            row(themes, positions[i]).itemView.performClick();
            assertTrue(prefs.getBoolean("defaultColor", false));
            assertEquals(colours[i], prefs.getInt("themecolor", 0));
            assertEquals(colours[i], ((ColorDrawable) keyboard.getBackground()).getColor());
        }
        // After the loop, only the last tapped theme, row 20 with the name theme21.jpg, stays
        // selected.
        assertEquals(Collections.singleton("theme21.jpg"), themes.selectedNames);
        // After scrolling to row 20, the laid-out children are counted for a visible tick, and
        // exactly one must show.
        row(themes, 20);
        RecyclerView list = themes.recyclerView;
        int ticks = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.enabled_image).getVisibility() == View.VISIBLE) ticks++;
        }
        assertEquals(1, ticks);
    }

    @Test
    public void aTapOnTheAppliedThemeDoesNothing() {
        // Tapping row 13 writes no preference and no picture and shows no toast, so no theme was
        // applied.
        row(tab(KeyboardThemeSelectorFragment.class), 13).itemView.performClick();
        assertFalse(prefs.contains("positiontheme"));
        assertFalse(background.exists());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void keyboardTabTogglesAndReordersAndTheKeyboardFactoryKeepsBoth() {
        AddOnBrowserFragment<?> keyboards = tab(LanguageAddOnBrowserFragment.class);
        assertEquals(7, keyboards.recyclerView.getAdapter().getItemCount());
        // Taps on rows 2 and 0 each toggle that keyboard. After the drag, the enabled keyboards
        // are numbers 6 then 3, so enabled order follows the dragged order.
        row(keyboards, 2).itemView.performClick();
        row(keyboards, 0).itemView.performClick();
        assertEquals("Keyboard Apply", ShadowToast.getTextOfLatestToast());
        // dragCallback is a private field, so it is read by reflection and onMove is called
        // directly instead of simulating a touch drag.
        AddOnDragCallback drag = ReflectionHelpers.getField(keyboards, "dragCallback");
        drag.onMove(keyboards.recyclerView, row(keyboards, 5), row(keyboards, 0));
        List<Integer> enabled = new ArrayList<Integer>();
        for (KeyboardAddOn addOn : ApplicationLoder.getKeyboardFactory(context).getEnabledAddOns()) enabled.add(addOn.number);
        assertEquals(Arrays.asList(6, 3), enabled);
        assertEquals("keyboard6", ApplicationLoder.getKeyboardFactory(context).getAllAddOns().get(0).getId());
    }

    @Test
    public void aDragAcrossRowsSavesTheOrderShownAndAReopenedBrowserShowsEachKeyboardsPreview() {
        AddOnBrowserFragment<?> keyboards = tab(LanguageAddOnBrowserFragment.class);
        AddOnDragCallback drag = ReflectionHelpers.getField(keyboards, "dragCallback");
        // Moving row 5 to row 2 shifts the rows in between. The loop then checks, position by
        // position, that the rows shown match the factory's saved list.
        drag.onMove(keyboards.recyclerView, row(keyboards, 5), row(keyboards, 2));
        List<KeyboardAddOn> saved = ApplicationLoder.getKeyboardFactory(context).getAllAddOns();
        for (int i = 0; i < saved.size(); i++) assertEquals(saved.get(i).getId(), row(keyboards, i).item.getId());
        assertEquals("keyboard6", saved.get(2).getId());
        // Calling open() again builds a new activity. The third row then shows that the saved
        // order survives and that the row binds its own keyboard's drawable.
        open();
        ThemeItemHolder third = row(tab(LanguageAddOnBrowserFragment.class), 2);
        assertEquals(R.drawable.keyboard6, shadowOf(third.demoImage.getBackground()).getCreatedFromResId());
    }
}
