package com.fenberen.MainActivityAll;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.fenberen.myphotokeyboard.R;

/**
 * Builds a new popup on every click and replaces the one stored on the activity.
 */
final class AlvadttPopupClickListener implements View.OnClickListener {
	final Alvadtt activity;	
	final ImageView anchorView;
	AlvadttPopupClickListener(Alvadtt a, ImageView i) {
		activity = a;
		anchorView = i;
	}

	@Override
	public void onClick(View v) {
			activity.popup = new PopupWindow(activity);
			// A background drawable is needed for outside touches and back presses to dismiss the
			// popup.
			activity.popup.setBackgroundDrawable(new BitmapDrawable());
			
			// inflating what we defined in pop_window.xml to a view
			View layout = activity.getLayoutInflater().inflate(R.layout.pop_window, null);
			
			// sending this view to the popup menu
			activity.popup.setContentView(layout);
			
			LinearLayout llRate = (LinearLayout) layout.findViewById(R.id.llRate);
			LinearLayout llMore = (LinearLayout) layout.findViewById(R.id.llMore);
			
			llRate.setOnClickListener(new AlvadttRateClickListener(activity));
			llMore.setOnClickListener(new MoreAppsClickListener(activity));
			
			// Focusable, so the popup receives the back key and touches before the activity does.
			activity.popup.setFocusable(true);
			
			// this actually set the width and height of the popup
			activity.popup.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			
			// dismiss the popup on an outside touch
			activity.popup.setOutsideTouchable(true);
			
			// finally, show the popup menu below the view passed as anchor
			activity.popup.showAsDropDown(anchorView, 0, 20);

	}

}
