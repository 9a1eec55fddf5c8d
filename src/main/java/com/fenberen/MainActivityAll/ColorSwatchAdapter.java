/*
 * Adapts an int array of colours to list cells. Each cell is a padded RelativeLayout holding a
 * centred 60 by 60 ImageView whose background is the oval drawable tinted with that colour. Count
 * and items come straight from the array, and each id equals its position.
 */
package com.fenberen.MainActivityAll;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenberen.myphotokeyboard.R;

public final class ColorSwatchAdapter extends BaseAdapter {
  Context context = null;
  /**
   * Colour ints, one per cell, held by reference; getItem boxes an entry to Integer and getView
   * unboxes it again.
   */
  int[] colors;

  public ColorSwatchAdapter(Context context, int[] colors) {
    this.context = context;
    this.colors = colors;
  }

  @Override
  public final int getCount() {
    return colors.length;
  }

  @Override
  public final Object getItem(int position) {
    return colors[position];
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    RelativeLayout layout = new RelativeLayout(context);
    AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layout.setLayoutParams(layoutParams);
    layout.setPadding(10, 10, 10, 10);
    ImageView iv = new ImageView(context);
    ImageView button = new ImageButton(context);
    Resources res = context.getResources();
    // mutate(): drawables loaded from one resource share their colour until mutated.
    GradientDrawable gd = (GradientDrawable) res.getDrawable(R.drawable.oval).mutate();
    gd.setColor(((Integer) getItem(position)).intValue());
    // setBackground needs API 16, so older releases use setBackgroundDrawable instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      iv.setBackground(gd);
    } else {
      iv.setBackgroundDrawable(gd);
    }

    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params2.addRule(RelativeLayout.CENTER_IN_PARENT);
    button.setLayoutParams(params2);

    // Fixed 60 by 60 size in pixels, not dp, centred inside the 10-pixel padding of the cell.
    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(60, 60);
    params1.addRule(RelativeLayout.CENTER_IN_PARENT);
    iv.setLayoutParams(params1);

    layout.addView(iv);
    return layout;
  }
}
