/*
 * Feeds a ViewPager on the settings screen with add-on browser fragments and tab titles supplied
 * by the caller.
 */
package com.fenberen.MainActivityAll;

import android.support.v4.app.Fragment;

import com.fenberen.starting.settings.AddOnBrowserFragment;
import com.fenberen.starting.settings.KeyboardThemeSelectorFragment;
import com.fenberen.starting.settings.LanguageAddOnBrowserFragment;

public final class SettingsPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    /**
     * Indexed by page position in getPageTitle, so it needs at least pageCount entries.
     */
    CharSequence[] titles;
    /**
     * Returned as is by getCount; only positions 0 and 1 build a fragment in getItem.
     */
    int pageCount;

    public SettingsPagerAdapter(android.support.v4.app.FragmentManager fragmentManager, CharSequence[] titles, int pageCount) {
        super(fragmentManager);
        this.titles = titles;
        this.pageCount = pageCount;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment is cached for the position, so
     * creating a new instance per call is expected.
     */
    public final Fragment getItem(int position) {
        AddOnBrowserFragment addOnBrowserFragment = null;
        switch (position) {
            case 0:
                addOnBrowserFragment = new LanguageAddOnBrowserFragment();
                break;
            case 1:
                addOnBrowserFragment = new KeyboardThemeSelectorFragment();
                break;
        }
        return addOnBrowserFragment;
    }

    public final CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    public final int getCount() {
        return pageCount;
    }
}
