/*
 * Parses a layout XML into placed keys. loadKeyboard walks the Row and Key elements and creates a
 * LayoutKey for each Key at the current row's y. At each Row end, placeRow sets the keys' x and
 * widths, and then the row's keys are appended to the flat list. ThirdView draws and measures from
 * getKeys and getHeight. The input method sets the shifted flag, and ThirdView reads it when
 * drawing labels.
 */
package com.fenberen.allviews;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.fenberen.addons.ResourceMapping;
import com.fenberen.util.AppLog;
import com.fenberen.util.XmlUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A keyboard read from a layout XML of Row and Key elements. */
public class QwertyKeyboard {
    /**
     * Negative codes are commands that MyPhotoKeyboardBase.onKey handles instead of typing them.
     */
    public static final int KEYCODE_SHIFT = -1;
    public static final int KEYCODE_MODE_CHANGE = -2;
    public static final int KEYCODE_DELETE = -5;
    public static final int KEYCODE_NEXT_KEYBOARD = -99;

    private final Context context;
    private final int layoutResId;
    private final List<BaseKey> keys = new ArrayList<BaseKey>();
    private int height;
    private boolean shifted;

    public QwertyKeyboard(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    /** Reads the layout's keys and places them row by row in the given dimensions. */
    public void loadKeyboard(KeyboardDimensions dimensions) {
        // Loading again replaces the previous keys rather than adding to them.
        keys.clear();
        ResourceMapping resourceMapping = new ResourceMapping();
        XmlResourceParser parser = context.getResources().getXml(layoutResId);
        int y = 0;
        KeyRow row = null;
        try {
            XmlUtils.expectStartTag(parser, "Keyboard");
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "Row".equals(parser.getName())) {
                    row = new KeyRow(this);
                } else if (event == XmlPullParser.START_TAG && "Key".equals(parser.getName())) {
                    // The key's x is 0 here; placeRow sets it when the row closes.
                    row.keys.add(new LayoutKey(resourceMapping, context, context, row, dimensions, 0, y, parser));
                } else if (event == XmlPullParser.END_TAG && "Row".equals(parser.getName())) {
                    placeRow(row, dimensions);
                    // Keys reach the keyboard only when their Row element closes.
                    keys.addAll(row.keys);
                    // With a key height of 132 and a row gap of 16, each row starts 148 px below
                    // the one before.
                    y += dimensions.keyHeight + dimensions.rowVerticalGap;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse error the rows already finished are kept, and the height covers only
            // those rows.
            AppLog.error("QwertyKeyboard", "Failed to read the keyboard layout", e);
        } finally {
            parser.close();
        }
        // The height includes the gap after the last row, so 4 rows of 148 give 592.
        height = y;
    }

    /** Keys without a width share what the others leave of the row; then they are placed side by side. */
    private static void placeRow(KeyRow row, KeyboardDimensions dimensions) {
        // The first pass subtracts each fixed width from the keyboard width and counts the keys
        // that will share what is left.
        int free = dimensions.keyboardWidth;
        int sharing = 0;
        for (BaseKey key : row.keys) {
            if (key.width < 0) sharing++;
            else free -= key.width;
        }
        int x = 0;
        for (BaseKey key : row.keys) {
            // Uses integer division, so 1000 px over 3 keys gives 333 each and the last pixel
            // stays empty.
            if (key.width < 0) key.width = free / sharing;
            // Centres each key in its slot. With a gap of 11, the slot from 0 to 216 gives x 5 and
            // width 205, and the next slot starts at 216.
            key.x = x + dimensions.keyHorizontalGap / 2;
            x += key.width;
            key.width -= dimensions.keyHorizontalGap;
        }
    }

    public List<BaseKey> getKeys() {
        return keys;
    }

    public int getHeight() {
        return height;
    }

    public boolean isShifted() {
        return shifted;
    }

    public void setShifted(boolean shifted) {
        this.shifted = shifted;
    }
}
