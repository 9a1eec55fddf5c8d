/*
 * Caches the label, selection icon and frame of one inflated font row, so getView skips repeated
 * findViewById lookups.
 */
package com.fenberen.MainActivityAll;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

final class FontItemHolder {
  final FontListAdapter adapter;
  TextView label;
  ImageView selectedIcon;
  FrameLayout box;

  FontItemHolder(FontListAdapter adapter) {
    this.adapter = adapter;
  }
}
