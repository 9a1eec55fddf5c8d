/*
 * Turns integer message codes into work on the image select activity. Code 1001 starts loadImages,
 * 2001 and 2005 switch the progress bar and grid, and 2002 applies a finished load. It changes the
 * activity's views and fields, so its looper has to be the main one.
 */
package com.fenberen.Gallery.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fenberen.Gallery.adapters.ImageGridAdapter;

final class ImageSelectHandler extends Handler {

    private final ImageSelectActivity activity;

    ImageSelectHandler(final ImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1001:
                activity.loadImages();
                break;
            case 2001:
                // loading started: show progress, hide grid
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.gridView.setVisibility(View.INVISIBLE);
                break;
            case 2002:
                // On the first 2002 the adapter is built over the activity's images list. Later
                // reloads refill that same list, so they only need notifyDataSetChanged.
                if (activity.adapter == null) {
                    activity.adapter = new ImageGridAdapter(activity.getApplicationContext(), activity.images);
                    activity.gridView.setAdapter(activity.adapter);
                    activity.progressBar.setVisibility(View.INVISIBLE);
                    activity.gridView.setVisibility(View.VISIBLE);
                    activity.applyOrientation(activity.getResources().getConfiguration().orientation);
                } else {
                    activity.adapter.notifyDataSetChanged();
                    // arg1 is taken as the new selected count, and it is applied only while an
                    // action mode is open.
                    if (activity.actionMode != null) {
                        activity.countSelected = msg.arg1;
                        activity.actionMode.setTitle(activity.countSelected + " selected");
                    }
                }
                break;
            case 2005:
                // query failed: hide progress
                activity.progressBar.setVisibility(View.INVISIBLE);
                break;
            default:
                super.handleMessage(msg);
        }
    }

}
