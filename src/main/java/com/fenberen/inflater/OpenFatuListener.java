/*
 * Opens the FatuAtvtDs activity when its menu view is clicked, then sends KEYCODE_CANCEL to the
 * keyboard action listener.
 */
package com.fenberen.inflater;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.view.View;

import com.fenberen.MainActivityAll.FatuAtvtDs;
import com.fenberen.allviews.views.KeyboardActionListener;

final class OpenFatuListener implements View.OnClickListener {
    final menuFactoryPager pager;
    final KeyboardActionListener listener;

    OpenFatuListener(menuFactoryPager pager, KeyboardActionListener listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(v.getContext(), FatuAtvtDs.class);
        // NEW_TASK lets startActivity run from a context that is not an Activity. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the opened screen out of the back stack and the recents list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        v.getContext().startActivity(intent);
        listener.onKey(Keyboard.KEYCODE_CANCEL, null, 0, null, true);
    }
}
