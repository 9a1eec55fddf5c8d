/*
 * Handles a tap on an emoji grid cell by publishing the cell's position through the static
 * FontManager.emojiPosition and then sending key code 12000 to the keyboard action listener.
 */
package com.fenberen.inflater;

import android.view.View;
import android.widget.AdapterView;

import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.allviews.views.KeyboardActionListener;

final class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    final FinalEmoji emoji;
    final KeyboardActionListener listener;

    EmojiItemClickListener(FinalEmoji emoji, KeyboardActionListener listener) {
        this.emoji = emoji;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This is stored before the key event below, so whatever handles code 12000 can already
        // read the tapped position. The position is zero-based, so the first cell stores 0.
        FontManager.emojiPosition = position;
        listener.onKey(12000, null, 0, null, true);
    }
}
