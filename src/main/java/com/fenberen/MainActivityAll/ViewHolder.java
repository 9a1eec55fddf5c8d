/*
 * Holds the image view of one AssetImageAdapter row, plus a reference to the adapter.
 */
package com.fenberen.MainActivityAll;

import android.widget.ImageView;

final class ViewHolder {
	final AssetImageAdapter adapter;

	ImageView imageView;

	ViewHolder(AssetImageAdapter adapter) {
		this.adapter = adapter;
	}
}
