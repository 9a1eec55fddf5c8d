// Stand-in for Google Mobile Ads' AdListener (the ads service is not rebuilt here).
package com.google.android.gms.ads;

/** Callbacks of an ad; the stand-in never loads an ad, so it never calls them. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
