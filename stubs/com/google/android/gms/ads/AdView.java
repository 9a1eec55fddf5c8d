// Stand-in for Google Mobile Ads' AdView (the ads service is not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in a layout: a plain view that never shows an ad. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Does nothing here, unlike the real AdView, which releases its ad.
     */
    public void destroy() {
    }
}
