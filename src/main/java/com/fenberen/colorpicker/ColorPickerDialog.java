/*
 * Builds its own layout: a preview strip above three seek bars, each from 0 to 255 for one
 * channel. Any bar change repaints the preview from all three bars. The positive button passes
 * that colour to the listener.
 */
package com.fenberen.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Red, green and blue sliders over a preview swatch. OK passes the opaque colour to the listener.
 */
public class ColorPickerDialog extends AlertDialog
		implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {
	final SeekBar[] bars = new SeekBar[3];
	private final View preview;
	private final ColorPickListener listener;

	public ColorPickerDialog(Context context, int initial, ColorPickListener listener) {
		super(context);
		this.listener = listener;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
		for (int i = 0; i < 3; i++) {
			// Shifts of 16, 8 and 0 select red, green and blue, so 0xFF3366 starts the bars at
			// 255, 51 and 102. Any alpha in initial is dropped.
			int shift = 16 - 8 * i;
			bars[i] = new SeekBar(context);
			bars[i].setMax(255);
			bars[i].setProgress((initial >> shift) & 0xFF);
			// Tints each bar in its own channel, for example 0xFFFF0000 for the red bar.
			bars[i].getProgressDrawable().setColorFilter(0xFF000000 | 0xFF << shift, PorterDuff.Mode.SRC_IN);
			bars[i].setOnSeekBarChangeListener(this);
			layout.addView(bars[i]);
		}
		// Set after the loop because getColor reads all three bars, and they do not all exist
		// until the loop ends.
		preview.setBackgroundColor(getColor());
		setView(layout);
		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
	}

	private int getColor() {
		// Color.rgb returns a fully opaque colour.
		return Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		preview.setBackgroundColor(getColor());
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.onColorPicked(getColor());
	}
}
