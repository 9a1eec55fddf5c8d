/*
 * Starts AlbumSelectActivity from the Imasgghh screen with an intent built on the application
 * context; no extras are sent and no result is awaited.
 */
package com.fenberen.MainActivityAll;

import android.content.Intent;
import android.view.View;

import com.fenberen.Gallery.activities.AlbumSelectActivity;

final class OpenAlbumSelectClickListener implements View.OnClickListener {
    private final Imasgghh activity;

    OpenAlbumSelectClickListener(Imasgghh activity){this.activity=activity;}

    //Open Album Select
    public final void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), AlbumSelectActivity.class);
        activity.startActivity(intent);
    }
}
