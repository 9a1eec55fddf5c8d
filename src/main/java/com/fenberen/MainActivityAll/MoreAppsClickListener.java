/*
 * Passes the application context to rateApp, whose FLAG_ACTIVITY_NEW_TASK lets the store page
 * start from a context that is not an activity.
 */
package com.fenberen.MainActivityAll;

import android.app.Activity;
import android.view.View;

/**
 * The popups' "more" row: opens the store page through FontManager.rateApp with the application
 * context.
 */
final class MoreAppsClickListener implements View.OnClickListener {
    final Activity activity;

    MoreAppsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FontManager.rateApp(activity.getApplicationContext());
    }
}
