/*
 * Turns a click on the emoji panel's backspace image into a KEYCODE_DELETE key event sent to the
 * keyboard action listener, with no key code array and no text attached.
 */
package com.fenberen.inflater;

import android.inputmethodservice.Keyboard;
import android.view.View;

import com.fenberen.allviews.views.KeyboardActionListener;

final class EmojiBackspaceListener implements View.OnClickListener {
    final FinalEmoji emoji;
    final KeyboardActionListener listener;

    EmojiBackspaceListener(FinalEmoji emoji, KeyboardActionListener listener) {
        this.emoji = emoji;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        listener.onKey(Keyboard.KEYCODE_DELETE, null, 0, null, true);
    }
}
