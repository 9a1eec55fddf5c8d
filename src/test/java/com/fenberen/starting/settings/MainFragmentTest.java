/*
 * Exercises the home screen activity under Robolectric: the storage permission request and default
 * background file on first start, the tiles and popup rows that start other screens, and the watch
 * on enabled input methods that a set-up click begins. Helpers share the application's
 * started-activity queue and the main looper. Each test therefore opens the screen with open(),
 * which runs pending work and discards the permission intent before any click is checked. The
 * observer's timeout is tested by advancing the looper clock, not by real waiting.
 */
package com.fenberen.starting.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.android.internal.view.IInputMethodManager;
import com.fenberen.MainActivityAll.Alvadtt;
import com.fenberen.MainActivityAll.FatuAtvtDs;
import com.fenberen.MainActivityAll.Imasgghh;
import com.fenberen.MainActivityAll.SettinActivity;
import com.fenberen.MainActivityAll.demo;
import com.fenberen.man.MyPhotoKeyboarService;
import com.fenberen.myphotokeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screen as SplashScreen or the keyboard's settings entry opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    /**
     * Component name of this app's input method, in the package/class form that the
     * enabled-input-methods setting lists, separated by colons.
     */
    private static final String KEYBOARD = "com.fenberen.myphotokeyboard/com.fenberen.man.MyPhotoKeyboarService";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The home screen writes the default background here and the keyboard reads it. Tests check
     * only its length, not its contents.
     */
    private final File background = new File(Environment.getExternalStorageDirectory(),
            "Android/data/" + app.getPackageName() + "/Background/back.jpg");

    /**
     * Builds and resumes the screen and runs posted main-looper tasks so start-up work finishes.
     * It then empties the started-activity queue, so the intent read after a click is the one that
     * click started.
     */
    private MainFragment open() {
        MainFragment home = Robolectric.buildActivity(MainFragment.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities(); // the permission request
        return home;
    }

    /**
     * Returns the intent the click started, or null if it started none. Reading it removes it from
     * the queue.
     */
    private Intent click(View view, int id) {
        view.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Writes the secure setting, notifies observers of its URI, then idles 50 ms so the activity's
     * observer runs before the caller asserts.
     */
    private void enable(String inputMethods) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS, inputMethods);
        app.getContentResolver().notifyChange(Settings.Secure.getUriFor(Settings.Secure.ENABLED_INPUT_METHODS), null);
        idle(50);
    }

    /**
     * True while any content observer is registered on the secure settings URI; the tests use this
     * to tell whether the screen's watch is still active.
     */
    private boolean observing() {
        return !shadowOf(app.getContentResolver()).getContentObservers(Settings.Secure.CONTENT_URI).isEmpty();
    }

    @Test
    public void firstStartAsksForStorageAndWritesTheDefaultBackgroundThatTheKeyboardShows() {
        // The keyboard view is built before the home screen opens, so the later BitmapDrawable
        // check shows that a running keyboard picks up the background written on first start.
        View keyboard = Robolectric.buildService(MyPhotoKeyboarService.class).create().get().onCreateInputView()
                .findViewById(R.id.keyboard_view);
        assertNull(keyboard.getBackground());
        MainFragment home = open();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertTrue(background.length() > 0);
        assertTrue(keyboard.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void anExistingBackgroundIsNotOverwritten() throws IOException {
        // A file of three bytes already in place shows that the first-start write happens only
        // when the file is absent.
        background.getParentFile().mkdirs();
        Files.write(background.toPath(), new byte[] {1, 2, 3});
        open();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(background.toPath()));
    }

    @Test
    public void screenTilesOpenTheirScreens() {
        View home = open().getWindow().getDecorView();
        // tiles and screens are parallel arrays: tile i must start screen i.
        int[] tiles = {R.id.theme, R.id.image, R.id.font, R.id.setting, R.id.language};
        Class<?>[] screens = {demo.class, Imasgghh.class, FatuAtvtDs.class, SettinActivity.class, Alvadtt.class};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(screens[i].getName(), click(home, tiles[i]).getComponent().getClassName());
        }
    }

    @Test
    public void rateAndThePopupRowsOpenTheStorePageAndShareOffersTheStoreLink() {
        MainFragment home = open();
        String store = "market://details?id=com.fenberen.myphotokeyboard";
        assertEquals(store, click(home.getWindow().getDecorView(), R.id.rate).getDataString());
        // The popo view opens a popup window, and its content view holds the rate and more rows.
        home.findViewById(R.id.popo).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(store, click(popup, R.id.llRate).getDataString());
        assertEquals(store, click(popup, R.id.llMore).getDataString());

        // Share goes through a chooser that wraps an ACTION_SEND intent, so type and text are read
        // from the wrapped EXTRA_INTENT.
        Intent chooser = click(home.getWindow().getDecorView(), R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(" https://play.google.com/store/apps/details?id=com.fenberen.myphotokeyboard"));
    }

    @Test
    public void setUpOpensTheInputMethodSettingsAndEnablingThisKeyboardStartsHomeOnce() {
        MainFragment home = open();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS,
                click(home.getWindow().getDecorView(), R.id.setupkeyboard).getAction());
        // Enabling only another input method starts nothing; the list must contain this keyboard.
        enable("com.other/.Ime");
        assertNull(shadowOf(app).getNextStartedActivity());
        // Once the list includes KEYBOARD, home starts again and the old instance finishes. A
        // later change starts nothing, because the watch has ended.
        enable("com.other/.Ime:" + KEYBOARD);
        assertEquals(MainFragment.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        enable(KEYBOARD);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void changeKeyboardShowsThePickerAndEnablingTheKeyboardThenDoesNotRestartHome() {
        MainFragment home = open();
        List<String> calls = new ArrayList<String>();
        // The picker request goes through a cached IInputMethodManager in a hidden platform class.
        // Swapping that static cache for a proxy records each method name and returns null. The
        // finally block restores the real service so other tests are unaffected.
        Class<?> invoker = ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "android.view.inputmethod.IInputMethodManagerGlobalInvoker");
        Object service = ReflectionHelpers.getStaticField(invoker, "sServiceCache");
        ReflectionHelpers.setStaticField(invoker, "sServiceCache", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IInputMethodManager.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        try {
            home.findViewById(R.id.changeinputtype).performClick();
        } finally {
            ReflectionHelpers.setStaticField(invoker, "sServiceCache", service);
        }
        assertEquals(Arrays.asList("showInputMethodPickerFromClient"), calls);
        // Unlike set-up, change keyboard leaves no watch that would restart home.
        enable(KEYBOARD);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void repeatedClicksKeepOneTimeoutThatStopsObserving45sAfterTheLastAndSetUpWorksAgain() {
        // Worked timing: clicks come at 0 s and 30 s. If each click kept its own 45 s timeout,
        // observing would stop at 45 s. Instead it holds at 60 s and stops at 75 s, which is 45 s
        // after the second click. A click after the stop registers the watch again, and it expires
        // 45 s later.
        View home = open().getWindow().getDecorView();
        click(home, R.id.setupkeyboard);
        idle(30000);
        click(home, R.id.setupkeyboard);
        idle(30000);
        assertTrue(observing());
        idle(15000);
        assertFalse(observing());
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, click(home, R.id.setupkeyboard).getAction());
        assertTrue(observing());
        idle(45000);
        assertFalse(observing());
    }
}
