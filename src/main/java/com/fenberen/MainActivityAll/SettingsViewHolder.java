package com.fenberen.MainActivityAll;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches a settings row's container, checkbox and title so they are not looked up again.
 */
final class SettingsViewHolder {
    protected CheckBox checkBox;
    RelativeLayout container;
    protected TextView titleView;
}
