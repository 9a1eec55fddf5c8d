package com.fenberen.starting.settings;

import com.fenberen.addons.AddOnsFactory;
import com.fenberen.allviews.KeyboardAddOn;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.myphotokeyboard.R;

/**
 * Browser for keyboard add-ons, which come from ApplicationLoder.getKeyboardFactory.
 */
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
        // 15 is 1|2|4|8, all four low flag bits set.
        return 15;
    }
}
