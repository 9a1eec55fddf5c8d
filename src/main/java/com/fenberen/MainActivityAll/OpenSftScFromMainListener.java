/*
 * Starts the SftSc activity from the Imasgghh screen with a plain intent built on the application
 * context; no extras are added.
 */
package com.fenberen.MainActivityAll;

import android.content.Intent;
import android.view.View;

final class OpenSftScFromMainListener implements View.OnClickListener {
    private final Imasgghh activity;

    OpenSftScFromMainListener(Imasgghh activity){this.activity=activity;}

    //Open SftSc Activity
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), SftSc.class);
        this.activity.startActivity(intent);
    }
}
