/*
 * Makes a clicked view act like the system back key by forwarding the click to the image select
 * activity's onBackPressed.
 */
package com.fenberen.Gallery.activities;

import android.view.View;

final class ImageSelectBackListener implements View.OnClickListener {

    private final ImageSelectActivity activity;

    ImageSelectBackListener(final ImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }

}
