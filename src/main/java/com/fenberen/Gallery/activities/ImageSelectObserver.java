/*
 * On every change it is told of, it reloads the album through the activity's loadImages, and the
 * callbacks run through the given handler.
 */
package com.fenberen.Gallery.activities;

import android.database.ContentObserver;
import android.os.Handler;

final class ImageSelectObserver extends ContentObserver {

    private final ImageSelectActivity activity;

    ImageSelectObserver(final ImageSelectActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onChange(final boolean selfChange) {
        activity.loadImages();
    }

}
