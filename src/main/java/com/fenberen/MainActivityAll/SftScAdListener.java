package com.fenberen.MainActivityAll;

import com.google.android.gms.ads.AdListener;

/**
 * Hands the ad callback onAdLoaded() to SftSc's handleAdEvent.
 */
final class SftScAdListener extends AdListener {
    private final SftSc activity;

    SftScAdListener(SftSc activity){
        this.activity=activity;
    }

    public final void onAdLoaded() {
        this.activity.handleAdEvent();
    }
}
