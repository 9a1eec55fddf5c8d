/*
 * Lists keyboard add-ons in the shared add-on browser, drawing them from the keyboard factory that
 * ApplicationLoder returns, and lets rows be dragged in all four directions.
 */
package com.fenberen.starting.settings;

import android.support.v7.widget.helper.ItemTouchHelper;

import com.fenberen.addons.AddOnsFactory;
import com.fenberen.allviews.KeyboardAddOn;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.myphotokeyboard.R;

public final class LanguageAddOnBrowserFragment extends AddOnBrowserFragment<KeyboardAddOn> {
    public LanguageAddOnBrowserFragment() {
        super("LanguageAddOnBrowserFragment", R.string.keyboards_group, false, false, false);
    }

    @Override
    protected final AddOnsFactory<KeyboardAddOn> createAddOnsFactory() {
        return ApplicationLoder.getKeyboardFactory(getActivity());
    }

    @Override
    protected final int getDragFlags() {
        // The four direction bits are OR-ed into one mask, so a drag may start up, down, left or
        // right.
        return ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    }
}
