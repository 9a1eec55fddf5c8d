/*
 * Click handler that sends command code -112 to the listener as coming from the user.
 * MyPhotoKeyboardBase.onKey answers that code by showing keyboard 3 and returning to the keyboard
 * view.
 */
package com.fenberen.inflater;

import android.view.View;

import com.fenberen.allviews.views.KeyboardActionListener;

final class Lay3Listener implements View.OnClickListener {
    final menuFactoryPager pager;
    final KeyboardActionListener listener;

    Lay3Listener(menuFactoryPager pager, KeyboardActionListener listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Sends the fixed code -112 with no codes array. The clicked view is ignored.
        listener.onKey(-112, null, 0, null, true);
    }
}
