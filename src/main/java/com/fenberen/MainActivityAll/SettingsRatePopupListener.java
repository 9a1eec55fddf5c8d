/*
 * Shows a small drop-down menu under an anchor image on the settings screen, offering a rate row
 * and a more-apps row.
 */
package com.fenberen.MainActivityAll;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.fenberen.myphotokeyboard.R;

final class SettingsRatePopupListener implements View.OnClickListener {
    private final SettinActivity activity;
    private final ImageView anchor;

    SettingsRatePopupListener(SettinActivity activity, ImageView anchor){
        this.activity=activity;
        this.anchor=anchor;
    }

    public final void onClick(View view) {
        // A new PopupWindow is built on every click and stored on the activity, replacing any
        // earlier reference there.
        this.activity.popupWindow = new PopupWindow(this.activity);
        // A non-null background is what lets the outside-touch setting below dismiss the popup.
        this.activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Inflated without a parent, so the XML root's layout params are not applied; sizing comes
        // from the wrap_content layout mode instead.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.pop_window, null);
        this.activity.popupWindow.setContentView(inflate);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.llRate);
        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.llMore);
        linearLayout.setOnClickListener(new RateAppSettingsClickListener(activity));
        linearLayout2.setOnClickListener(new MoreAppsClickListener(activity));
        // Focusable lets the popup take key events such as Back, so it can be closed that way.
        this.activity.popupWindow.setFocusable(true);
        // The popup sits 20 pixels below the anchor.
        this.activity.popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity.popupWindow.setOutsideTouchable(true);
        this.activity.popupWindow.showAsDropDown(this.anchor, 0, 20);
    }
}
