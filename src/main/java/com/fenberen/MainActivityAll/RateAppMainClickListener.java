/*
 * Click handler that passes the Imasgghh activity's application context to FontManager.rateApp;
 * the clicked view is not used.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class RateAppMainClickListener implements View.OnClickListener {
    private final Imasgghh activity;

    RateAppMainClickListener(Imasgghh activity){
        this.activity=activity;
    }
    public final void onClick(View view) {
        FontManager.rateApp(this.activity.getApplicationContext());
    }
}
