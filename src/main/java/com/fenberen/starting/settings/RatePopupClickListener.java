/*
 * Builds and shows a small drop-down popup under the given image, offering rate and more-apps rows
 * wired to their listeners. Each click creates a new PopupWindow and stores it in the fragment's
 * popupWindow field, replacing the reference to any earlier one.
 */
package com.fenberen.starting.settings;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.fenberen.myphotokeyboard.R;

final class RatePopupClickListener implements View.OnClickListener {
    final ImageView anchorView;
    final MainFragment fragment;

    RatePopupClickListener(MainFragment mainFragment, ImageView imageView) {
        fragment = mainFragment;
        anchorView = imageView;
    }

    @Override
    public final void onClick(View view) {
        fragment.popupWindow = new PopupWindow(fragment);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup dismisses it.
        fragment.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        View inflate = fragment.getLayoutInflater().inflate(R.layout.pop_window, null);
        fragment.popupWindow.setContentView(inflate);
        LinearLayout llRate = (LinearLayout) inflate.findViewById(R.id.llRate);
        LinearLayout llMore = (LinearLayout) inflate.findViewById(R.id.llMore);
        llRate.setOnClickListener(new RateAppClickListener(fragment));
        llMore.setOnClickListener(new MoreAppsClickListener(fragment));
        // Focusable lets the popup take touches and the back key before the fragment's window
        // does.
        fragment.popupWindow.setFocusable(true);
        fragment.popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fragment.popupWindow.setOutsideTouchable(true);
        // Placed 20 pixels below the anchor's bottom edge, with no horizontal shift.
        fragment.popupWindow.showAsDropDown(anchorView, 0, 20);
    }
}
