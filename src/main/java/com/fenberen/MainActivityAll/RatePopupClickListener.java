/*
 * Each click builds a new PopupWindow from pop_window and stores it in the activity's popup field.
 * It wires the rate and more rows to RateClickListener and MoreAppsClickListener, then shows the
 * popup 20 pixels below the anchor view.
 */
package com.fenberen.MainActivityAll;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.fenberen.myphotokeyboard.R;

final class RatePopupClickListener implements View.OnClickListener {
  final FatuAtvtDs activity;
  final ImageView anchorView;

  RatePopupClickListener(FatuAtvtDs activity, ImageView anchorView) {
    this.activity = activity;
    this.anchorView = anchorView;
  }

  @Override
  public final void onClick(View v) {
    activity.popup = new PopupWindow(activity);

    // A non-null background is needed so that outside touches dismiss the popup; older releases
    // ignore setOutsideTouchable without one.
    activity.popup.setBackgroundDrawable(new BitmapDrawable());
    View v2 = activity.getLayoutInflater().inflate(R.layout.pop_window, null);
    activity.popup.setContentView(v2);

    LinearLayout rate = (LinearLayout) v2.findViewById(R.id.llRate);
    LinearLayout more = (LinearLayout) v2.findViewById(R.id.llMore);

    rate.setOnClickListener(new RateClickListener(activity));
    more.setOnClickListener(new MoreAppsClickListener(activity));

    // Focusable lets the popup take key events, so back dismisses it.
    activity.popup.setFocusable(true);
    activity.popup.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    activity.popup.setOutsideTouchable(true);
    activity.popup.showAsDropDown(anchorView, 0, 20);
  }
}
