/*
 * Supplies font rows for a list. getView inflates font_list_item only when there is no recycled
 * view, caches its child views in a FontItemHolder tag, and sets the label's typeface by loading
 * the asset at the same index in fontPaths. Count and items come from the fontNames list, while
 * typefaces come from the fixed path table, so the two must stay in step by index.
 */
package com.fenberen.MainActivityAll;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberen.myphotokeyboard.R;

import java.util.ArrayList;

public final class FontListAdapter extends BaseAdapter {
  Context context = null;
  /**
   * Asset paths of the 32 bundled fonts, where index i serves row i; a fontNames list longer than
   * this array makes getView throw ArrayIndexOutOfBoundsException.
   */
  public static String[] fontPaths;
  private LayoutInflater inflater;
  ArrayList<String> fontNames;
  /**
   * Holds only the typeface that getView created last; each row reads it at once, so it carries no
   * state between calls.
   */
  Typeface typeface;

  static {
    fontPaths = new String[]{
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

  public FontListAdapter(Context context, ArrayList<String> fontNames) {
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
    FontItemHolder holder;
    View root = convertView;
    if (root == null) {
      // With a null parent, the layout params on the row's XML root are not applied.
      root = this.inflater.inflate(R.layout.font_list_item, null);
      holder = new FontItemHolder(this);
      holder.label = (TextView) root.findViewById(R.id.Text);
      holder.selectedIcon = (ImageView) root.findViewById(R.id.selected);
      holder.box = (FrameLayout) root.findViewById(R.id.box);
      root.setTag(holder);
    } else {
      holder = (FontItemHolder) root.getTag();
    }

    // A new Typeface is created from assets on every bind, recycled rows included, so scrolling
    // repeats the load.
    this.typeface = Typeface.createFromAsset(this.context.getAssets(), fontPaths[position]);
    holder.label.setTypeface(this.typeface);
    holder.label.setTextSize(16.0F);
    return root;
  }
}
