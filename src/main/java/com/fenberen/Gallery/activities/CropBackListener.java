/*
 * Makes a clicked view act like the system back key by calling the crop activity's onBackPressed.
 */
package com.fenberen.Gallery.activities;

import android.view.View;

final class CropBackListener implements View.OnClickListener {

	private final CropImageActivity activity;

	CropBackListener(final CropImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		activity.onBackPressed();
	}
}
