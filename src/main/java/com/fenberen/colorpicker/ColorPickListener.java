/*
 * Called by ColorPickerDialog with the chosen opaque colour when OK is pressed.
 */
package com.fenberen.colorpicker;

/**
 * Receives the colour confirmed in a ColorPickerDialog.
 */
public interface ColorPickListener {
	void onColorPicked(int color);
}
