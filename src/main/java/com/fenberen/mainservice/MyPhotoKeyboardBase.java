/*
 * onCreate registers the running instance and gets the keyboard factory. onCreateInputView
 * inflates the keyboard view and three panels and routes all of them to onKey. onStartInputView
 * resets shift, loads the theme and shows the first enabled keyboard. onKey either switches
 * keyboards, panels or themes, or edits text through the current InputConnection, and afterwards
 * it recomputes shift. keyboardNumber, alphabetNumber and shiftState carry state between keys, and
 * the static running field lets reloadTheme reach the live service.
 */
package com.fenberen.mainservice;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.icu.text.BreakIterator;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenberen.EmojiAll.EmojiSetNature;
import com.fenberen.EmojiAll.EmojiSetObjects;
import com.fenberen.EmojiAll.EmojiSetPeople;
import com.fenberen.EmojiAll.EmojiSetPlaces;
import com.fenberen.EmojiAll.EmojiSetSymbols;
import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.addons.SingleAddOnsFactory;
import com.fenberen.allviews.BaseKey;
import com.fenberen.allviews.KeyboardAddOn;
import com.fenberen.allviews.KeyboardFactory;
import com.fenberen.allviews.QwertyKeyboard;
import com.fenberen.allviews.views.KeyboardActionListener;
import com.fenberen.allviews.views.ThirdView;
import com.fenberen.inflater.FinalEmoji;
import com.fenberen.inflater.ImageGridAdapter;
import com.fenberen.inflater.hartViewFactory;
import com.fenberen.inflater.menuFactoryPager;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.myphotokeyboard.R;
import com.fenberen.starting.settings.ThemeItemHolder;
import com.fenberen.themes.KeyboardTheme;
import com.fenberen.util.PressStateMachine;

import java.io.File;
import java.util.List;

/**
 * The input method: shows the keyboards in the saved theme and types their keys into the editor.
 */
public abstract class MyPhotoKeyboardBase extends InputMethodService implements KeyboardActionListener {
    /**
     * Passed to shiftState.onUp on every shift tap.
     */
    private static final int DOUBLE_TAP_TIMEOUT = 400;
    /**
     * Matches the symbols keyboard in KeyboardFactory's numbering; the mode-change key toggles
     * between it and alphabetNumber.
     */
    private static final int SYMBOLS_KEYBOARD = 4;
    /** The emoji panel's tabs, in the order of FontManager.emojiTab (1 to 5). */
    private static final String[][] EMOJI_TABS = {EmojiSetPeople.emojis, EmojiSetNature.emojis,
            EmojiSetObjects.emojis, EmojiSetPlaces.emojis, EmojiSetSymbols.emojis};
    /** The running keyboard, which reloadTheme reaches. */
    private static MyPhotoKeyboardBase running;

    /**
     * Reset at each new input view and after each typed character unless a double tap has locked
     * it; updateShift reads isActive.
     */
    private final PressStateMachine shiftState = new PressStateMachine(true);
    /**
     * Set in onCreate; every other method that reads settings depends on it.
     */
    private SharedPreferences prefs;
    private KeyboardFactory keyboardFactory;
    private ThirdView keyboardView;
    private LinearLayout candidatesStrip;
    private menuFactoryPager menuPanel;
    private FinalEmoji emojiPanel;
    private hartViewFactory imagePanel;
    /**
     * The number of the keyboard now shown, which nextKeyboardNumber and the mode change start
     * from.
     */
    private int keyboardNumber = 1;
    /**
     * The last keyboard shown other than symbols, which the mode change returns to.
     */
    private int alphabetNumber = 1;

    /** The keyboard's background or colour, its font or a setting changed: the running keyboard shows it at once. */
    public static void reloadTheme() {
        // Does nothing when no input method instance is running.
        if (running != null) running.loadTheme();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        keyboardFactory = ApplicationLoder.getKeyboardFactory(this);
    }

    @Override
    public void onDestroy() {
        // Clears the reference only if it still points here, so a newer instance that registered
        // itself stays registered.
        if (running == this) running = null;
        super.onDestroy();
    }

    @Override
    public View onCreateInputView() {
        View inputView = getLayoutInflater().inflate(R.layout.input_view, null);
        keyboardView = (ThirdView) inputView.findViewById(R.id.keyboard_view);
        keyboardView.setOnKeyboardActionListener(this);
        candidatesStrip = (LinearLayout) inputView.findViewById(R.id.candidates);
        menuPanel = (menuFactoryPager) inputView.findViewById(R.id.menu_panel);
        emojiPanel = (FinalEmoji) inputView.findViewById(R.id.emoji_panel);
        imagePanel = (hartViewFactory) inputView.findViewById(R.id.image_panel);
        // The panels send through the same onKey as the keyboard view.
        menuPanel.setOnKeyboardActionListener(this);
        emojiPanel.setOnKeyboardActionListener(this);
        imagePanel.setOnKeyboardActionListener(this);
        ((GridView) imagePanel.findViewById(R.id.grid)).setAdapter(new ImageGridAdapter(this, ThemeItemHolder.themeImages));
        // buttons[i] shows panels[i], so the two arrays must stay in the same order.
        int[] buttons = {R.id.show_keyboard, R.id.show_menu, R.id.show_emoji, R.id.show_images};
        final View[] panels = {keyboardView, menuPanel, emojiPanel, imagePanel};
        for (int i = 0; i < buttons.length; i++) {
            // A separate final copy is captured for each listener so that each button shows its
            // own panel.
            final View panel = panels[i];
            inputView.findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPanel(panel);
                }
            });
        }
        return inputView;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Shift is cleared before showKeyboard so that its updateShift call starts from an
        // unshifted state.
        shiftState.reset();
        // The theme is loaded first so that FontManager holds the current font before the keyboard
        // is drawn.
        loadTheme();
        showKeyboard(firstKeyboardNumber(keyboardFactory.getEnabledAddOns()));
    }

    /** Reads the font settings and the background again and redraws the keyboard. */
    void loadTheme() {
        // Runs even before the input view exists, so reloadTheme still refreshes the font settings
        // then.
        FontManager.load(this);
        if (keyboardView == null) return;
        Drawable background = themeBackground();
        keyboardView.setBackground(background);
        // each panel gets its own copy, as a drawable keeps the bounds of one view
        Drawable.ConstantState copies = background == null ? null : background.getConstantState();
        menuPanel.setThemeValues(copies == null ? null : copies.newDrawable());
        emojiPanel.setThemeValues(copies == null ? null : copies.newDrawable());
        imagePanel.setThemeValues(copies == null ? null : copies.newDrawable());
        keyboardView.refreshKeys();
    }

    /** The solid theme colour when defaultColor is set, else the saved background picture. */
    Drawable themeBackground() {
        if (prefs.getBoolean("defaultColor", false)) {
            return new ColorDrawable(prefs.getInt("themecolor", 0));
        }
        // Reads the picture from the app's folder on external storage; if the file is missing
        // there is no background.
        File background = new File(Environment.getExternalStorageDirectory() + "/Android/data/"
                + getPackageName() + "/Background/back.jpg");
        if (!background.exists()) return null;
        return new BitmapDrawable(getResources(), BitmapFactory.decodeFile(background.getPath()));
    }

    /** Shows the keyboard or one of the panels in its place. */
    void showPanel(View panel) {
        // Exactly one of the four becomes visible; any other view passed in hides all of them.
        keyboardView.setVisibility(panel == keyboardView ? View.VISIBLE : View.GONE);
        menuPanel.setVisibility(panel == menuPanel ? View.VISIBLE : View.GONE);
        emojiPanel.setVisibility(panel == emojiPanel ? View.VISIBLE : View.GONE);
        imagePanel.setVisibility(panel == imagePanel ? View.VISIBLE : View.GONE);
    }

    void showKeyboard(int number) {
        keyboardNumber = number;
        // Every keyboard except symbols counts as the alphabet, so after keyboard 6 the
        // mode-change key goes to 4 and then back to 6.
        if (number != SYMBOLS_KEYBOARD) alphabetNumber = number;
        QwertyKeyboard keyboard = keyboardFactory.createKeyboard(number);
        // The layout XML is parsed again, at the current display size, on every switch.
        keyboard.loadKeyboard(keyboardView.getThemedKeyboardDimens());
        keyboardView.setKeyboard(keyboard, null, null);
        // Runs after setKeyboard because hasCase has to look at the new keyboard's keys.
        updateShift();
    }

    /** The enabled keyboard after the current one, in the saved order. */
    private int nextKeyboardNumber() {
        List<KeyboardAddOn> enabled = keyboardFactory.getEnabledAddOns();
        for (int i = 0; i < enabled.size(); i++) {
            // Wraps around: with keyboards 1, 4 and 6 enabled and 6 shown, the next is 1.
            if (enabled.get(i).number == keyboardNumber) return enabled.get((i + 1) % enabled.size()).number;
        }
        // A keyboard that is shown but not enabled, such as one opened from a panel, leads back to
        // the first enabled keyboard.
        return firstKeyboardNumber(enabled);
    }

    /** The first enabled keyboard in the saved order, or 1 when none is enabled. */
    private static int firstKeyboardNumber(List<KeyboardAddOn> enabled) {
        return enabled.isEmpty() ? 1 : enabled.get(0).number;
    }

    /**
     * Shift is on after one tap, locked after a double tap, and on at a sentence start with
     * auto-caps when the keyboard's letters have a case.
     */
    private void updateShift() {
        QwertyKeyboard keyboard = keyboardView.getKeyboard();
        boolean sentenceStart = false;
        InputConnection ic = getCurrentInputConnection();
        EditorInfo info = getCurrentInputEditorInfo();
        // auto_caps defaults to true. An inputType of 0 means the editor has no text type, so
        // auto-caps is skipped.
        if (prefs.getBoolean("auto_caps", true) && ic != null && info != null && info.inputType != 0) {
            // Keyboards without lowercase letters, such as symbols, are never shifted
            // automatically.
            sentenceStart = ic.getCursorCapsMode(info.inputType) != 0 && hasCase(keyboard);
        }
        keyboard.setShifted(shiftState.isActive() || sentenceStart);
        keyboardView.refreshKeys();
    }

    private static boolean hasCase(QwertyKeyboard keyboard) {
        for (BaseKey key : keyboard.getKeys()) {
            // Codes of commands are negative, so they never count as lowercase letters.
            if (Character.isLowerCase(key.getPrimaryCode())) return true;
        }
        return false;
    }

    private void keyFeedback() {
        // The duration is saved as a string; a value that is not a number makes parseInt throw
        // NumberFormatException.
        int duration = Integer.parseInt(prefs.getString(getString(R.string.settings_key_vibrate_on_key_press_duration),
                getString(R.string.settings_default_vibrate_on_key_press_duration)));
        // A duration of 0 turns vibration off.
        if (duration > 0) ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(duration);
        if (prefs.getBoolean(getString(R.string.settings_key_sound_on), false)) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
    }

    @Override
    public void onKey(int primaryCode, BaseKey key, int multiTapIndex, int[] nearByKeyCodes, boolean fromUI) {
        // Feedback comes first and covers panel commands too, but only for codes the user sent.
        if (fromUI) keyFeedback();
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode) {
            case QwertyKeyboard.KEYCODE_SHIFT:
                // A tap arrives as one call, so the press and the release are both fed to the
                // state machine here.
                shiftState.onDown();
                shiftState.onUp(DOUBLE_TAP_TIMEOUT);
                updateShift();
                return;
            case QwertyKeyboard.KEYCODE_MODE_CHANGE:
                // From keyboard 3 this shows 4; from 4 it goes back to alphabetNumber, here 3.
                showKeyboard(keyboardNumber == SYMBOLS_KEYBOARD ? alphabetNumber : SYMBOLS_KEYBOARD);
                return;
            case QwertyKeyboard.KEYCODE_NEXT_KEYBOARD:
                showKeyboard(nextKeyboardNumber());
                return;
            // Keyboard.KEYCODE_CANCEL hides the input method.
            case Keyboard.KEYCODE_CANCEL:
                requestHideSelf(0);
                return;
            case -4:
                switchToVoiceInput();
                return;
            case -111:
            case -110:
            case -112:
            case -113:
                // Maps -111, -110, -112 and -113 to keyboards 1, 2, 3 and 4, then replaces the
                // panel that sent the code with the keyboard view.
                showKeyboard(primaryCode == -111 ? 1 : primaryCode == -110 ? 2 : primaryCode == -112 ? 3 : 4);
                showPanel(keyboardView);
                return;
            // Enables the theme at FontManager.position among all themes and applies it.
            case 12000000:
                SingleAddOnsFactory<KeyboardTheme> themes = ApplicationLoder.getKeyboardThemeFactory(this);
                themes.setAddOnEnabled(themes.getAllAddOns().get(FontManager.position).getId(), true);
                ThemeItemHolder.applyTheme(this, FontManager.position);
                return;
            default:
                break;
        }
        // The remaining codes edit text, so they need a connection; without one even updateShift
        // is skipped.
        if (ic == null) return;
        // Codes from -20 to -25 move the cursor; see moveCursor.
        if (primaryCode <= -20 && primaryCode >= -25) {
            moveCursor(ic, primaryCode);
        } else if (primaryCode == -130 || primaryCode == -131 || primaryCode == -132 || primaryCode == -135) {
            // -130 copies, -131 cuts, -132 pastes and -135 selects all, through the editor's
            // context menu actions.
            ic.performContextMenuAction(primaryCode == -130 ? android.R.id.copy : primaryCode == -131
                    ? android.R.id.cut : primaryCode == -132 ? android.R.id.paste : android.R.id.selectAll);
        } else if (primaryCode == 12000) {
            // emojiTab counts from 1, so tab 2 at position 0 commits the first entry of
            // EmojiSetNature.
            ic.commitText(EMOJI_TABS[FontManager.emojiTab - 1][FontManager.emojiPosition], 1);
        } else if (primaryCode == QwertyKeyboard.KEYCODE_DELETE) {
            // With no selection, deletes the whole last character before the cursor; with a
            // selection, replaces the selection with nothing.
            if (TextUtils.isEmpty(ic.getSelectedText(0))) ic.deleteSurroundingText(lastCharacterLength(ic), 0);
            else ic.commitText("", 1);
        } else if (primaryCode == '\n') {
            EditorInfo info = getCurrentInputEditorInfo();
            // Uses IME_ACTION_NONE when there is no editor info.
            int action = info == null ? EditorInfo.IME_ACTION_NONE : info.imeOptions & EditorInfo.IME_MASK_ACTION;
            // An editor that asks for an action, such as search, gets that action instead of a
            // newline unless it sets IME_FLAG_NO_ENTER_ACTION.
            if (action > EditorInfo.IME_ACTION_NONE && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0) {
                ic.performEditorAction(action);
            } else {
                ic.commitText("\n", 1);
            }
        } else if (primaryCode > 0) {
            boolean shifted = keyboardView.getKeyboard().isShifted();
            // With a key and shift on, the key's shifted code at the tapped index is typed. Codes
            // from panels, whose key is null, are committed as they arrive.
            int code = key != null && shifted ? key.getCodeAtIndex(multiTapIndex, true) : primaryCode;
            ic.commitText(new String(Character.toChars(code)), 1);
            // Shift lasts for one character unless a double tap has locked it.
            if (!shiftState.isDoubleTap()) shiftState.reset();
        }
        // After each edit the sentence-start caps are checked again at the new cursor position.
        updateShift();
    }

    /** The length of the whole character before the cursor, as one emoji of several code points. */
    private static int lastCharacterLength(InputConnection ic) {
        // Looks back at most 32 characters, and nothing is deleted when there is no text before
        // the cursor.
        CharSequence before = ic.getTextBeforeCursor(32, 0);
        if (TextUtils.isEmpty(before)) return 0;
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(before.toString());
        // The distance from the last character boundary to the end: for "hi" plus a thumbs-up
        // emoji stored as two chars, the length is 4, preceding gives 2, and 2 chars are deleted.
        return before.length() - characters.preceding(before.length());
    }

    /** Left -20, right -21, up -22, down -23, to the start -24 and to the end -25 of the text. */
    private static void moveCursor(InputConnection ic, int code) {
        // An editor that cannot supply its text returns null, and then the cursor does not move.
        ExtractedText extracted = ic.getExtractedText(new ExtractedTextRequest(), 0);
        if (extracted == null) return;
        String text = extracted.text.toString();
        // Takes the selection end as the cursor, and the selection collapses at the end of the
        // method.
        int cursor = extracted.selectionEnd;
        // The index just after the newline before the cursor, which is 0 on the first line.
        int lineStart = text.lastIndexOf('\n', cursor - 1) + 1;
        // The index just after the next newline, which is 0 when no newline follows; the down case
        // checks for that.
        int nextLine = text.indexOf('\n', cursor) + 1;
        if (code == -20) cursor--;
        else if (code == -21) cursor++;
        else if (code == -24) cursor = 0;
        else if (code == -25) cursor = text.length();
        else if (code == -22 && lineStart > 0) {
            int previousStart = text.lastIndexOf('\n', lineStart - 2) + 1;
            // Keeps the column but stops at the end of the previous line. For "abc\ndefgh" with
            // the cursor at 7, lineStart is 4 and previousStart is 0, so the cursor becomes min(3,
            // 3) = 3, the end of "abc".
            cursor = Math.min(previousStart + cursor - lineStart, lineStart - 1);
        } else if (code == -23 && nextLine > 0) {
            int nextEnd = text.indexOf('\n', nextLine);
            // Keeps the column but stops at the end of the next line. For "abcdef\ngh" with the
            // cursor at 4, nextLine is 7 and no newline follows, so the cursor becomes min(11, 9)
            // = 9, the end of "gh".
            cursor = Math.min(nextLine + cursor - lineStart, nextEnd < 0 ? text.length() : nextEnd);
        }
        // Keeps left at the start and right at the end of the text from leaving the text.
        cursor = Math.max(0, Math.min(text.length(), cursor));
        ic.setSelection(cursor, cursor);
    }

    /** Switches to an enabled input method with a voice subtype, or says that there is none. */
    private void switchToVoiceInput() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        for (InputMethodInfo method : manager.getEnabledInputMethodList()) {
            for (InputMethodSubtype subtype : manager.getEnabledInputMethodSubtypeList(method, true)) {
                // Takes the first enabled input method that has an enabled subtype with mode
                // "voice".
                if ("voice".equals(subtype.getMode())) {
                    switchInputMethod(method.getId(), subtype);
                    return;
                }
            }
        }
        Toast.makeText(this, R.string.no_voice_input, Toast.LENGTH_SHORT).show();
    }

    /** The editor's completions, shown in the strip when candidates_on; a tap commits one. */
    @Override
    public void onDisplayCompletions(final CompletionInfo[] completions) {
        // Completions that arrive before the input view exists are ignored.
        if (candidatesStrip == null) return;
        candidatesStrip.removeAllViews();
        // The strip hides when candidates_on is off or the list is null or empty; the old words
        // are removed either way.
        boolean show = prefs.getBoolean("candidates_on", true) && completions != null && completions.length > 0;
        candidatesStrip.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) return;
        for (final CompletionInfo completion : completions) {
            TextView word = (TextView) getLayoutInflater().inflate(R.layout.candidate, candidatesStrip, false);
            word.setText(completion.getText());
            word.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Commits through the connection that is current at the time of the tap.
                    getCurrentInputConnection().commitCompletion(completion);
                }
            });
            candidatesStrip.addView(word);
        }
    }
}
