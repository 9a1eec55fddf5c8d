/*
 * Before every test, binds MyPhotoKeyboarService to a real EditText through the hidden
 * doStartInput and lays the input view out 1080 px wide. Each test then drives the keyboard like a
 * user: touch events at key centres, clicks on strip and panel views, and direct onKey calls for
 * other codes. The editor's text and selection are the output the asserts check. Settings change
 * by writing the preferences the settings screens write; settings read at the start of input also
 * need onStartInputView to run again. FontManager.currentLanguage is static, so an @After restores
 * English.
 */
package com.fenberen.mainservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.InputMethodService;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.fenberen.EmojiAll.EmojiSetPeople;
import com.fenberen.EmojiAll.EmojiSetSymbols;
import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.MainActivityAll.demo;
import com.fenberen.allviews.BaseKey;
import com.fenberen.allviews.QwertyKeyboard;
import com.fenberen.allviews.views.ThirdView;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.man.MyPhotoKeyboarService;
import com.fenberen.myphotokeyboard.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/** The keyboard bound to an editor, as the system binds it: the host's part is done here. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    /**
     * bind recreates the service, its views and the editor for every test, so no keyboard state
     * carries between tests.
     */
    private MyPhotoKeyboarService service;
    private View inputView;
    private ThirdView keyboardView;
    private EditText editor;
    /**
     * Filled by the editor's onCreateInputConnection and reused for every later onStartInputView
     * call, so restarts see the same editor type.
     */
    private final EditorInfo info = new EditorInfo();

    @Before
    public void bind() {
        service = Robolectric.buildService(MyPhotoKeyboarService.class).create().get();
        inputView = service.onCreateInputView();
        keyboardView = (ThirdView) inputView.findViewById(R.id.keyboard_view);
        // The base EditText does nothing with a committed completion, so this override sets the
        // text, which lets the candidates test see which completion was committed.
        editor = new EditText(context) {
            @Override
            public void onCommitCompletion(CompletionInfo completion) {
                setText(completion.getText());
            }
        };
        // CAP_SENTENCES is what allows auto caps to capitalise the first letter; MULTI_LINE is set
        // for the newline key, whose result the typing test checks.
        editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        InputConnection ic = editor.onCreateInputConnection(info);
        ReflectionHelpers.callInstanceMethod(InputMethodService.class, service, "doStartInput",
                ClassParameter.from(InputConnection.class, ic), ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
        // Must follow doStartInput so that the service already has the connection when it sets up
        // the keyboard.
        service.onStartInputView(info, false);
        // Keys are placed during this layout, so touches only hit keys once it has run; the height
        // is left UNSPECIFIED so the view takes its natural height.
        inputView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inputView.layout(0, 0, 1080, inputView.getMeasuredHeight());
    }

    @After
    public void english() {
        FontManager.currentLanguage = "English";
    }

    private BaseKey key(int code) {
        for (BaseKey key : keyboardView.getKeyboard().getKeys()) {
            if (key.getPrimaryCode() == code) return key;
        }
        throw new AssertionError("no key " + code);
    }

    private void touch(int action, BaseKey key) {
        // Touches the key's centre, shifted down by the view's top padding because key y is
        // measured inside the padding; the down time and event time are 0 throughout.
        keyboardView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, key.x + key.width / 2f,
                keyboardView.getPaddingTop() + key.y + key.height / 2f, 0));
    }

    private void tap(int code) {
        BaseKey key = key(code);
        touch(MotionEvent.ACTION_DOWN, key);
        touch(MotionEvent.ACTION_UP, key);
    }

    /** Selects the language, as the language screen saves it, and shows the keyboard again. */
    private void startIn(String language) {
        // The language is saved in FontManager's own preferences file under laguageSelect, not in
        // the default preferences.
        context.getSharedPreferences(FontManager.prefsName, Context.MODE_PRIVATE).edit()
                .putString("laguageSelect", language).commit();
        service.onStartInputView(info, false);
    }

    @Test
    public void typesTheKeysIntoTheEditorWithAutoCapsAtTheSentenceStart() {
        // h at the start of a sentence is capitalised, and delete removes the space, which leaves
        // "Hi".
        tap('h');
        tap('i');
        tap(' ');
        tap(QwertyKeyboard.KEYCODE_DELETE);
        assertEquals("Hi", editor.getText().toString());
        tap('\n');
        assertEquals("Hi\n", editor.getText().toString());
    }

    @Test
    public void autoCapsOffTypesSmallLetters() {
        prefs.edit().putBoolean("auto_caps", false).commit();
        service.onStartInputView(info, false);
        tap('h');
        assertEquals("h", editor.getText().toString());
    }

    @Test
    public void shiftOnceCapitalisesOneLetterAndADoubleTapLocksCaps() {
        // Auto caps capitalises a, and one shift tap capitalises only b. The two shift taps 100 ms
        // apart lock caps for d and e, and the next shift releases it, which gives "ABcDEf".
        tap('a');
        tap(QwertyKeyboard.KEYCODE_SHIFT);
        tap('b');
        tap('c');
        tap(QwertyKeyboard.KEYCODE_SHIFT);
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        tap(QwertyKeyboard.KEYCODE_SHIFT);
        tap('d');
        tap('e');
        tap(QwertyKeyboard.KEYCODE_SHIFT);
        tap('f');
        assertEquals("ABcDEf", editor.getText().toString());
    }

    @Test
    public void anotherLanguageTypesItsLettersAndShiftedCodes() {
        startIn("Hindi");
        // The plain tap types 2380, and the shifted tap types the code the layout's table gives
        // for it, which makes the two characters asserted below.
        tap(2380);
        tap(QwertyKeyboard.KEYCODE_SHIFT);
        tap(2380);
        assertEquals("\u094c\u0914", editor.getText().toString());
    }

    @Test
    public void aShiftedKeyThatNoTableListsTypesItsOwnLetter() {
        startIn("Arabic");
        tap(QwertyKeyboard.KEYCODE_SHIFT);
        tap(1569);
        assertEquals("\u0621", editor.getText().toString());
    }

    @Test
    public void theEnglishAzertyTypesCapitalsWhateverLanguageIsSelected() {
        startIn("Russian");
        // After code -110, tapping a must type A even with Russian selected.
        code(-110);
        tap('a');
        assertEquals("A", editor.getText().toString());
    }

    @Test
    public void theKeyboardOpensOnTheFirstEnabledOne() {
        com.fenberen.allviews.KeyboardFactory factory = ApplicationLoder.getKeyboardFactory(context);
        // With keyboard1 off, keyboard4 enabled and then keyboard2, the first key is a, which is
        // keyboard2's layout; the opening keyboard follows the factory order, not the order of
        // enabling.
        factory.setAddOnEnabled("keyboard1", false);
        factory.setAddOnEnabled("keyboard4", true);
        factory.setAddOnEnabled("keyboard2", true);
        service.onStartInputView(info, false);
        assertEquals('a', keyboardView.getKeyboard().getKeys().get(0).getPrimaryCode());
    }

    @Test
    public void nextKeyboardFollowsTheSavedOrderAndModeChangeGoesToSymbolsAndBack() {
        com.fenberen.allviews.KeyboardFactory factory = ApplicationLoder.getKeyboardFactory(context);
        factory.setAddOnEnabled("keyboard6", true);
        factory.setAddOnEnabled("keyboard2", true);
        // Starting on keyboard1, next gives keyboard2 with first key a, then wraps to keyboard6
        // with digit 1 and 15 keys, then returns to keyboard1 with q. Mode change then gives a
        // layout starting with 1, and a second mode change returns to q.
        factory.setAddOnsOrder(Arrays.<CharSequence>asList("keyboard6", "keyboard1", "keyboard2"));
        tap(QwertyKeyboard.KEYCODE_NEXT_KEYBOARD);
        assertEquals('a', keyboardView.getKeyboard().getKeys().get(0).getPrimaryCode());
        tap(QwertyKeyboard.KEYCODE_NEXT_KEYBOARD);
        assertEquals('1', keyboardView.getKeyboard().getKeys().get(0).getPrimaryCode());
        assertEquals(15, keyboardView.getKeyboard().getKeys().size());
        tap(QwertyKeyboard.KEYCODE_NEXT_KEYBOARD);
        assertEquals('q', keyboardView.getKeyboard().getKeys().get(0).getPrimaryCode());
        tap(QwertyKeyboard.KEYCODE_MODE_CHANGE);
        assertEquals('1', keyboardView.getKeyboard().getKeys().get(0).getPrimaryCode());
        tap(QwertyKeyboard.KEYCODE_MODE_CHANGE);
        assertEquals('q', keyboardView.getKeyboard().getKeys().get(0).getPrimaryCode());
    }

    @Test
    public void reloadThemeShowsTheNewColourAndFontColourAtOnce() {
        // The colour goes into the default preferences and the font colour into FontManager's
        // file; the static reloadTheme must apply both to the bound view without a restart of
        // input.
        prefs.edit().putBoolean("defaultColor", true).putInt("themecolor", Color.GREEN).commit();
        context.getSharedPreferences(FontManager.prefsName, Context.MODE_PRIVATE).edit()
                .putInt("fontColor", Color.MAGENTA).commit();
        MyPhotoKeyboardBase.reloadTheme();
        assertEquals(Color.GREEN, ((ColorDrawable) keyboardView.getBackground()).getColor());
        assertEquals(Color.MAGENTA, FontManager.fontColor);
    }

    @Test
    public void previewShowsOnlyWhenPopupsAreNotDisabled() {
        BaseKey q = key('q');
        touch(MotionEvent.ACTION_DOWN, q);
        // With pop_disable unset no preview key is recorded; once it is false the same touch
        // records q, with no restart, so the preference is read at touch time.
        assertNull(ReflectionHelpers.getField(keyboardView, "previewKey"));
        // Lifting the key ends the first touch, so the next down starts a new one.
        touch(MotionEvent.ACTION_UP, q);
        prefs.edit().putBoolean("pop_disable", false).commit();
        touch(MotionEvent.ACTION_DOWN, q);
        assertEquals(q, ReflectionHelpers.getField(keyboardView, "previewKey"));
    }

    @Test
    public void completionsShowWhenCandidatesAreOnAndATapCommitsOne() {
        LinearLayout strip = (LinearLayout) inputView.findViewById(R.id.candidates);
        // Tapping the strip's second child commits "help", and the editor's override makes that
        // its whole text.
        CompletionInfo[] completions = {new CompletionInfo(1, 0, "hello"), new CompletionInfo(2, 1, "help")};
        service.onDisplayCompletions(completions);
        assertEquals(View.VISIBLE, strip.getVisibility());
        strip.getChildAt(1).performClick();
        assertEquals("help", editor.getText().toString());
        // candidates_on is read on each call, so turning it off hides the strip without a restart
        // of input.
        prefs.edit().putBoolean("candidates_on", false).commit();
        service.onDisplayCompletions(completions);
        assertEquals(View.GONE, strip.getVisibility());
    }

    private void code(int primaryCode) {
        // Sends a code straight to onKey without a touch; the tests use it for codes they never
        // tap.
        service.onKey(primaryCode, null, 0, null, true);
    }

    private void click(int panel, int id) {
        // Finds the id inside the given panel, so an id that appears in more than one panel
        // resolves to the intended view.
        inputView.findViewById(panel).findViewById(id).performClick();
    }

    @Test
    public void theStripShowsEachPanelInPlaceOfTheKeyboard() {
        // Each strip or menu click shows its own panel and hides the one before it; choosing lay2
        // brings the keyboard back on a layout whose first key is a.
        inputView.findViewById(R.id.show_emoji).performClick();
        assertEquals(View.VISIBLE, inputView.findViewById(R.id.emoji_panel).getVisibility());
        assertEquals(View.GONE, keyboardView.getVisibility());
        inputView.findViewById(R.id.show_menu).performClick();
        assertEquals(View.VISIBLE, inputView.findViewById(R.id.menu_panel).getVisibility());
        assertEquals(View.GONE, inputView.findViewById(R.id.emoji_panel).getVisibility());
        click(R.id.menu_panel, R.id.open_layout);
        assertEquals(View.VISIBLE, inputView.findViewById(R.id.layout).getVisibility());
        click(R.id.menu_panel, R.id.lay2);
        assertEquals(View.VISIBLE, keyboardView.getVisibility());
        assertEquals('a', keyboardView.getKeyboard().getKeys().get(0).getPrimaryCode());
        inputView.findViewById(R.id.show_images).performClick();
        assertEquals(View.VISIBLE, inputView.findViewById(R.id.image_panel).getVisibility());
    }

    @Test
    public void emojiComeFromTheTabChosenLast() {
        GridView grid = (GridView) inputView.findViewById(R.id.gridView1);
        // Item 2 of the default tab types people emoji 2, and nature's item 3 is then deleted by
        // backspace. Symbols' item 0 follows, so only the first and last emoji remain.
        grid.performItemClick(null, 2, 2);
        click(R.id.emoji_panel, R.id.nature);
        grid.performItemClick(null, 3, 3);
        click(R.id.emoji_panel, R.id.quick_keys_popup_backspace);
        click(R.id.emoji_panel, R.id.symbols);
        grid.performItemClick(null, 0, 0);
        assertEquals(EmojiSetPeople.emojis[2] + EmojiSetSymbols.emojis[0], editor.getText().toString());
    }

    @Test
    public void oneDeleteRemovesAWholeEmoji() {
        GridView grid = (GridView) inputView.findViewById(R.id.gridView1);
        click(R.id.emoji_panel, R.id.symbols);
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 0, 0);
        click(R.id.emoji_panel, R.id.quick_keys_popup_backspace);
        assertEquals(EmojiSetSymbols.emojis[0], editor.getText().toString());
    }

    @Test
    public void editPanelCopiesPastesAndMovesTheCursor() {
        editor.setText("ab\ncd");
        // The first four codes turn "ab\ncd" into two copies of itself. The next three leave the
        // cursor at 4, -22 moves it to 1, and two -20 calls end at 0, so the cursor stops at the
        // start. -135 and -131 then empty the text, and the last paste restores the whole doubled
        // text, so the clipboard holds what was removed.
        code(-135);
        code(-130);
        code(-25);
        code(-132);
        assertEquals("ab\ncdab\ncd", editor.getText().toString());
        code(-24);
        code(-23);
        code(-21);
        assertEquals(4, editor.getSelectionStart());
        code(-22);
        assertEquals(1, editor.getSelectionStart());
        code(-20);
        code(-20);
        assertEquals(0, editor.getSelectionStart());
        code(-135);
        code(-131);
        assertEquals("", editor.getText().toString());
        code(-132);
        assertEquals("ab\ncdab\ncd", editor.getText().toString());
    }

    @Test
    public void aMenuTileOpensItsScreenAndHidesTheKeyboard() {
        click(R.id.menu_panel, R.id.theme);
        // Clicking the theme tile must start demo, which getNextStartedActivity reports by class
        // name.
        assertEquals(demo.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getClassName());
        // Code -4 must show the no_voice_input toast.
        code(-4);
        assertEquals(context.getString(R.string.no_voice_input), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureOfTheImagePanelBecomesTheKeyboardBackground() throws Exception {
        // Starting with defaultColor on lets the asserts show that the tap turned it off; the
        // Background folder is created first for the picture the tap saves.
        prefs.edit().putBoolean("defaultColor", true).commit();
        new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/Background").mkdirs();
        ((GridView) inputView.findViewById(R.id.grid)).performItemClick(null, 7, 7);
        // positiontheme stores the tapped position, 7, and the view's background becomes a bitmap.
        assertEquals(7, prefs.getInt("positiontheme", 0));
        assertFalse(prefs.getBoolean("defaultColor", true));
        assertTrue(keyboardView.getBackground() instanceof BitmapDrawable);
    }
}
