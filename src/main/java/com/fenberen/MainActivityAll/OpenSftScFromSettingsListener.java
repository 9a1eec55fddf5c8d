/*
 * Starts SftSc from the Imasgghh instance it was given, using a plain intent on the application
 * context with no extras.
 */
package com.fenberen.MainActivityAll;

import android.content.Intent;
import android.view.View;

final class OpenSftScFromSettingsListener implements View.OnClickListener {
    private final Imasgghh activity;

    OpenSftScFromSettingsListener(Imasgghh activity){this.activity=activity;}

    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), SftSc.class);
        this.activity.startActivity(intent);
    }
}
