/*
 * Click handler that sends code -4 to the listener as coming from the user.
 * MyPhotoKeyboardBase.onKey answers it with switchToVoiceInput, which switches to a voice input
 * method or shows a toast.
 */
package com.fenberen.inflater;

import android.view.View;

import com.fenberen.allviews.views.KeyboardActionListener;

final class VoiceInputListener implements View.OnClickListener {
    final menuFactoryPager pager;
    final KeyboardActionListener listener;

    VoiceInputListener(menuFactoryPager pager, KeyboardActionListener listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Sends the fixed code -4 with no codes array. The clicked view is ignored.
        listener.onKey(-4, null, 0, null, true);
    }
}
