package com.fenberen.MainActivityAll;

import com.google.android.gms.ads.AdListener;

/**
 * Hands the ad callback onAdLoaded() to the settings activity's handleAdEvent.
 */
final class SettingsAdListener extends AdListener {
    private final SettinActivity activity;

    SettingsAdListener(SettinActivity activity){
        this.activity=activity;
    }

    public final void onAdLoaded() {
        this.activity.handleAdEvent();
    }
}
