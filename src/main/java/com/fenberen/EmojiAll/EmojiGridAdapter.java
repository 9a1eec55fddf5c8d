/*
 * Adapts a String array to a grid: getCount, getItem and getView all index the same array, so
 * there is one cell per entry, and each cell's id is simply its position.
 */
package com.fenberen.EmojiAll;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shows each emoji string of one set as a TextView cell of a GridView.
 */
public final class EmojiGridAdapter extends BaseAdapter {
	Context context;
	String[] emojis;

	public EmojiGridAdapter(Context ctx, String[] emojis) {
		context = ctx;
		this.emojis = emojis;
	}

	@Override
	public final int getCount() {
		return emojis.length;
	}

	@Override
	public final Object getItem(int position) {
		return emojis[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) convertView;
		// Only a fresh cell gets its centered gravity and 28sp text size; a recycled convertView
		// already has both, so only its text is replaced below.
		if (cell == null) {
			cell = new TextView(context);
			cell.setGravity(Gravity.CENTER);
			cell.setTextSize(28.0F);
		}
		cell.setText(emojis[position]);
		return cell;
	}
}
