/*
 * Click handler that sends code -22 to the listener as coming from the user.
 * MyPhotoKeyboardBase.onKey passes it to moveCursor, which moves the cursor to the same column on
 * the previous line.
 */
package com.fenberen.inflater;

import android.view.View;

import com.fenberen.allviews.views.KeyboardActionListener;

final class UpArrowListener implements View.OnClickListener {
    final menuFactoryPager pager;
    final KeyboardActionListener listener;

    UpArrowListener(menuFactoryPager pager, KeyboardActionListener listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Sends the fixed code -22 with no codes array. The clicked view is ignored.
        listener.onKey(-22, null, 0, null, true);
    }
}
