/*
 * Holds the ImageView of one inflated grid cell together with the adapter that built it.
 */
package com.fenberen.inflater;

import android.widget.ImageView;

final class ViewHolder {

	ImageView	imageView;
	
	final ImageGridAdapter		adapter;

	ViewHolder(final ImageGridAdapter		adapter){
		this.adapter=adapter;
	}
}
