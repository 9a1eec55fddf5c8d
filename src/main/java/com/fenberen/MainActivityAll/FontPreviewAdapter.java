/*
 * Supplies font preview rows. Each row inflates font_item only when there is no recycled view,
 * keeps its views in a FontPreviewViewHolder tag, shows the name from fontNames at that position,
 * and renders it in the matching font. Row 0 uses the system default typeface, and each later row
 * loads the asset at the same index in fontPaths, a table shifted by one against
 * FontListAdapter's.
 */
package com.fenberen.MainActivityAll;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberen.myphotokeyboard.R;

import java.util.ArrayList;

public final class FontPreviewAdapter extends BaseAdapter {
  Context context = null;
  /**
   * Index 0 holds a placeholder that is never loaded, because getView handles position 0 on its
   * own. Indexes 1 to 32 are asset paths, so fontNames may have at most 33 entries.
   */
  public static String[] fontPaths;
  private LayoutInflater inflater;
  ArrayList<String> fontNames;
  Typeface typeface;

  static {
    fontPaths = new String[]{
      "Default",
      "font/style1.ttf",
      "font/style2.ttf",
      "font/style3.ttf",
      "font/style4.ttf",
      "font/style5.ttf",
      "font/style6.ttf",
      "font/style7.ttf",
      "font/style8.ttf",
      "font/style9.ttf",
      "font/style10.ttf",
      "font/style11.ttf",
      "font/style12.ttf",
      "font/style13.otf",
      "font/style14.ttf",
      "font/style15.ttf",
      "font/style16.ttf",
      "font/style17.ttf",
      "font/style18.ttf",
      "font/style19.otf",
      "font/style20.ttf",
      "font/style21.ttf",
      "font/style22.ttf",
      "font/style23.ttf",
      "font/style24.ttf",
      "font/style25.ttf",
      "font/style26.otf",
      "font/style27.otf",
      "font/style28.ttf",
      "font/style29.ttf",
      "font/style30.ttf",
      "font/style31.ttf",
      "font/style32.ttf"
    };
  }

  public FontPreviewAdapter(Context context, ArrayList<String> fontNames) {
    this.context = context;
    this.fontNames = fontNames;
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public final int getCount() {
    return fontNames.size();
  }

  @Override
  public final Object getItem(int position) {
    return fontNames.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    FontPreviewViewHolder holder;
    View v = convertView;
    if (v == null) {
      v = this.inflater.inflate(R.layout.font_item, null);
      holder = new FontPreviewViewHolder();
      holder.label = (TextView) v.findViewById(R.id.textlang);
      holder.container = (RelativeLayout) v.findViewById(R.id.rlLang);
      v.setTag(holder);
    } else {
      holder = (FontPreviewViewHolder) v.getTag();
    }

    // Position 0 skips createFromAsset because "Default" is not an asset; position 5, for example,
    // loads font/style5.ttf.
    if (position == 0) {
      holder.label.setTypeface(Typeface.DEFAULT);
    } else {
      this.typeface = Typeface.createFromAsset(this.context.getAssets(), fontPaths[position]);
      holder.label.setTypeface(this.typeface);
    }

    // Text is set on every bind, so a recycled view never keeps the previous row's name.
    holder.label.setText(this.fontNames.get(position));
    return v;
  }
}
