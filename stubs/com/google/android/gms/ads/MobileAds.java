// Stand-in for Google Mobile Ads' MobileAds (the ads service is not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;

/** Starting the ads service does nothing here. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
