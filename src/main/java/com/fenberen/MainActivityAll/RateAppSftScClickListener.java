/*
 * Click handler that passes the SftSc activity's application context to FontManager.rateApp; the
 * view argument is ignored.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class RateAppSftScClickListener implements View.OnClickListener {
    private final SftSc activity;

    RateAppSftScClickListener(SftSc activity){
        this.activity=activity;
    }

    public final void onClick(View view) {
        FontManager.rateApp(this.activity.getApplicationContext());
    }
}
