/*
 * Measures itself from the loaded keyboard's height and draws each key's background, label or
 * icon, with an optional preview above the held key. It turns one press and release into one onKey
 * call. pressedKey and previewKey carry the press from ACTION_DOWN to ACTION_UP, and every touch
 * event calls invalidate so that onDraw shows the change. The typeface and colours are read from
 * FontManager on every draw, so refreshKeys is enough after they change.
 */
package com.fenberen.allviews.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.allviews.BaseKey;
import com.fenberen.allviews.KeyboardDimensions;
import com.fenberen.allviews.QwertyKeyboard;
import com.fenberen.myphotokeyboard.R;

/**
 * The keyboard view: draws the keys of a QwertyKeyboard over its background, in the font and
 * colours of FontManager, and sends the touched keys to its KeyboardActionListener.
 */
public class ThirdView extends View {
    private final KeyDrawableStateProvider stateProvider = new KeyDrawableStateProvider();
    /**
     * One drawable serves every key, so its state and bounds are set again before each key is
     * drawn.
     */
    private final Drawable keyBackground;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private QwertyKeyboard keyboard;
    private KeyboardActionListener listener;
    private BaseKey pressedKey;
    /** The key whose preview shows, null when none does. */
    BaseKey previewKey;
    /** The theme screen's palette task, kept while the view lives. */
    public AsyncTask paletteTask;

    public ThirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyBackground = context.getResources().getDrawable(R.drawable.key_background);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public KeyboardDimensions getThemedKeyboardDimens() {
        // The width is the whole display, not this view, and the sizes are truncated: at density
        // 2.75 a key is 132 px high, the gap is 11 and the row gap is 16.
        float density = getResources().getDisplayMetrics().density;
        return new KeyboardDimensions(getResources().getDisplayMetrics().widthPixels,
                (int) (48 * density), (int) (4 * density), (int) (6 * density));
    }

    /** Shows a loaded keyboard; the names of the next keyboards are not shown by this view. */
    public void setKeyboard(QwertyKeyboard keyboard, CharSequence nextAlphabetName, CharSequence nextSymbolsName) {
        this.keyboard = keyboard;
        // The held and previewed keys belong to the old keyboard, so they are dropped.
        // requestLayout is needed because the new keyboard may be a different height.
        pressedKey = null;
        previewKey = null;
        requestLayout();
        invalidate();
    }

    public QwertyKeyboard getKeyboard() {
        return keyboard;
    }

    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        this.listener = listener;
    }

    /** Draws the keys again, after the font or its colour changed. */
    public void refreshKeys() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the height spec and uses the keyboard's height plus vertical padding, or only
        // the padding before a keyboard is set.
        int height = keyboard == null ? 0 : keyboard.getHeight();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    private CharSequence labelOf(BaseKey key) {
        int code = key.getPrimaryCode();
        // When shifted, a key whose label is its own code's character shows its shifted code
        // instead, as with label "a" on code 97. Labels such as "ABC" stay as written.
        if (keyboard.isShifted() && code > 0 && key.label != null
                && key.label.toString().equals(new String(Character.toChars(code)))) {
            return new String(Character.toChars(key.getCodeAtIndex(0, true)));
        }
        return key.label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (keyboard == null) return;
        paint.setTypeface(FontManager.typeface);
        int top = getPaddingTop();
        for (BaseKey key : keyboard.getKeys()) {
            if (key.width <= 0) continue;
            keyBackground.setState(key.getCurrentDrawableState(stateProvider));
            keyBackground.setBounds(key.x, top + key.y, key.x + key.width, top + key.y + key.height);
            keyBackground.draw(canvas);
            CharSequence label = labelOf(key);
            if (label != null) {
                paint.setColor(FontManager.fontColor);
                // Labels of three or more characters get a smaller text size: on a 132 px key that
                // is 39.6 instead of 59.4.
                paint.setTextSize(key.height * (label.length() > 2 ? 0.3f : 0.45f));
                canvas.drawText(label.toString(), key.x + key.width / 2f,
                        top + key.y + (key.height - paint.ascent() - paint.descent()) / 2f, paint);
            } else if (key.icon != null) {
                key.icon.setBounds(key.x, top + key.y, key.x + key.width, top + key.y + key.height);
                key.icon.draw(canvas);
            }
        }
        if (previewKey != null) {
            BaseKey key = previewKey;
            // The preview is a key-sized box one key height above the key; on the top row it stays
            // at the top of the view.
            int previewTop = Math.max(0, top + key.y - key.height);
            paint.setColor(FontManager.fontPreviewColor);
            canvas.drawRoundRect(new RectF(key.x, previewTop, key.x + key.width, previewTop + key.height), 8, 8, paint);
            CharSequence label = labelOf(key);
            if (label != null) {
                paint.setColor(FontManager.fontColor);
                canvas.drawText(label.toString(), key.x + key.width / 2f,
                        previewTop + (key.height - paint.ascent() - paint.descent()) / 2f, paint);
            }
        }
    }

    private BaseKey keyAt(float x, float y) {
        for (BaseKey key : keyboard.getKeys()) {
            // The touch y is moved into key coordinates by the top padding. The first key in list
            // order that contains the point wins, and a touch in a gap finds no key.
            if (key.isInside((int) x, (int) y - getPaddingTop())) return key;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (keyboard == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The key is chosen once, at touch-down; moving the finger afterwards does not
                // change it.
                pressedKey = keyAt(event.getX(), event.getY());
                if (pressedKey != null) {
                    pressedKey.pressed = true;
                    boolean previewOff = PreferenceManager.getDefaultSharedPreferences(getContext())
                            .getBoolean("pop_disable", true);
                    previewKey = previewOff ? null : pressedKey;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressedKey != null) {
                    BaseKey key = pressedKey;
                    key.pressed = false;
                    pressedKey = null;
                    previewKey = null;
                    // The code is sent on release, with tap index 0, even if the finger has left
                    // the key.
                    if (listener != null) listener.onKey(key.getPrimaryCode(), key, 0, null, true);
                }
                break;
            // A cancelled gesture clears the press without sending anything.
            case MotionEvent.ACTION_CANCEL:
                if (pressedKey != null) pressedKey.pressed = false;
                pressedKey = null;
                previewKey = null;
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
