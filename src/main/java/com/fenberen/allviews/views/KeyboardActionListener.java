package com.fenberen.allviews.views;

import com.fenberen.allviews.BaseKey;

/** Receives the keys that the keyboard view and its panels send. */
public interface KeyboardActionListener {
    /**
     * @param primaryCode the key's code, or a panel's command code
     * @param key the pressed key, null when a panel sends the code
     * @param multiTapIndex which of the key's codes is meant
     * @param nearByKeyCodes codes of the keys around the touch, may be null
     * @param fromUI true when the user sent it
     */
    void onKey(int primaryCode, BaseKey key, int multiTapIndex, int[] nearByKeyCodes, boolean fromUI);
}
