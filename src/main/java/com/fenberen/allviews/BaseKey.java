/*
 * Builds one key from a Key element of a layout XML. The parsing constructor reads the codes,
 * label, output text, icon and a fractional width, and it makes a label from the first code when
 * none is given. The x and width it sets are provisional: QwertyKeyboard.placeRow later sets the
 * final x and takes the gap out of the width. ThirdView draws from the public fields, hit-tests
 * with isInside and sets pressed while a finger is down.
 */
package com.fenberen.allviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.util.Xml;

import com.fenberen.addons.ResourceMapping;
import com.fenberen.allviews.views.KeyDrawableStateProvider;
import com.fenberen.myphotokeyboard.R;
import com.fenberen.resources.KeyboardStyleables;

/** A key: its codes, label or icon, and its place on the keyboard. */
public abstract class BaseKey {
    /**
     * The same arrays come back on every call to getCurrentDrawableState, so a caller must not
     * change them.
     */
    private static final int[] NORMAL_STATE = {};
    private static final int[] PRESSED_STATE = {android.R.attr.state_pressed};

    public final KeyRow row;
    public int[] currentCodes = new int[0];
    public CharSequence label;
    public CharSequence text;
    public Drawable icon;
    public Drawable iconPreview;
    public int x;
    public int y;
    /** A negative width shares the row's free width with the other such keys. */
    public int width = -1;
    public int height;
    /**
     * Set by ThirdView while the key is held, and it picks which of the two state arrays is
     * returned.
     */
    public boolean pressed;

    public BaseKey(KeyRow row, KeyboardDimensions dimensions) {
        this.row = row;
        this.height = dimensions.keyHeight;
    }

    public BaseKey(ResourceMapping resourceMapping, Context askContext, Context keyboardContext, KeyRow row, KeyboardDimensions dimensions, int x, int y, XmlResourceParser parser) {
        this(row, dimensions);
        this.x = x;
        this.y = y;
        TypedArray array = keyboardContext.obtainStyledAttributes(Xml.asAttributeSet(parser),
                resourceMapping.remapStyleableAttributes(KeyboardStyleables.KeyboardLayout_Key));
        if (array.hasValue(R.styleable.KeyboardLayout_Key_codes)) {
            currentCodes = KeyCodesParser.getKeyCodes(array, R.styleable.KeyboardLayout_Key_codes);
        }
        label = array.getText(R.styleable.KeyboardLayout_Key_keyLabel);
        text = array.getText(R.styleable.KeyboardLayout_Key_keyOutputText);
        icon = array.getDrawable(R.styleable.KeyboardLayout_Key_keyIcon);
        // Only a fraction width is read, so 10% of a 1080 px keyboard gives 108. Any other type
        // leaves -1, and the row then shares its free width with this key.
        TypedValue widthValue = array.peekValue(R.styleable.KeyboardLayout_Key_keyWidth);
        if (widthValue != null && widthValue.type == TypedValue.TYPE_FRACTION) {
            width = Math.round(widthValue.getFraction(dimensions.keyboardWidth, dimensions.keyboardWidth));
        }
        // The array is released after its last read and must not be used past this point.
        array.recycle();
        // A key with neither label nor icon shows its first code as text, so code 97 gives "a".
        // Codes of 0 or below, such as -5 for delete, get no label.
        if (label == null && icon == null && currentCodes.length > 0 && currentCodes[0] > 0) {
            label = new String(Character.toChars(currentCodes[0]));
        }
    }

    public int getPrimaryCode() {
        return currentCodes.length > 0 ? currentCodes[0] : 0;
    }

    public abstract int getCodeAtIndex(int index, boolean isShifted);

    public boolean isInside(int touchX, int touchY) {
        // The ranges are half-open: a key at x 2 with width 212 takes touches from 2 to 213.
        return touchX >= x && touchX < x + width && touchY >= y && touchY < y + height;
    }

    public int[] getCurrentDrawableState(KeyDrawableStateProvider provider) {
        return pressed ? PRESSED_STATE : NORMAL_STATE;
    }
}
