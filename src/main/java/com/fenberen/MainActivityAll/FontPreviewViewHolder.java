/*
 * Caches the label and container of one font_item row, which is stored as its tag.
 */
package com.fenberen.MainActivityAll;

import android.widget.RelativeLayout;
import android.widget.TextView;

final class FontPreviewViewHolder {
  protected TextView label;
  RelativeLayout container;
}
