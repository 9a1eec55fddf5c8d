/*
 * Lists keyboard themes in the shared add-on browser, drawing them from the theme factory that
 * ApplicationLoder returns for the hosting activity, with the constructor passing its tag, title
 * and three flags up.
 */
package com.fenberen.starting.settings;

import com.fenberen.addons.AddOnsFactory;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.myphotokeyboard.R;
import com.fenberen.themes.KeyboardTheme;

public final class KeyboardThemeSelectorFragment extends AddOnBrowserFragment<KeyboardTheme> {
    public KeyboardThemeSelectorFragment() {
        super("KeyboardThemeSelectorFragment", R.string.keyboard_theme_list_title, true, false, true);
    }

    @Override
    protected final AddOnsFactory<KeyboardTheme> createAddOnsFactory() {
        return ApplicationLoder.getKeyboardThemeFactory(getActivity());
    }
}
