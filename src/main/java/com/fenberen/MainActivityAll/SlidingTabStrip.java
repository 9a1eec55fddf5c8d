/*
 * A horizontal row of tab title views that draws a colored bar under the selected tab and a border
 * line along the bottom. A pager listener feeds it the current page index and the fraction
 * scrolled toward the next page through setScrollPosition, which stores both and asks for a
 * redraw. onDraw then slides the bar's edges and blends its color between the current tab and the
 * next one. A custom colorizer, when set, replaces the default single orange one.
 */
package com.fenberen.MainActivityAll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

final class SlidingTabStrip extends LinearLayout {

    private final int borderThickness;
    private final Paint borderPaint;
    final DefaultTabColorizer defaultColorizer;
    TabColorizer colorizer;
    private int selectedPosition;
    private float positionOffset;
    private final int borderColor;
   

	private final int indicatorThickness;

	private final Paint indicatorPaint;

    SlidingTabStrip(Context context) {
	super(context, null);
	// ViewGroups skip onDraw by default. Without this line, neither the bar nor the border would
	// ever be painted.
	setWillNotDraw(false);
	float density = getResources().getDisplayMetrics().density; 

        
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        int borderColorBase = outValue.data;
	// The theme's foreground color at alpha 38 of 255, about 15% opacity.
	borderColor = Color.argb(38, Color.red(borderColorBase), Color.green(borderColorBase), Color.blue(borderColorBase));

	defaultColorizer = new DefaultTabColorizer();
	defaultColorizer.indicatorColors=new int[]{Color.parseColor("#F49E04")};
	
	// A 3dp bar in pixels, truncated. At density 2.0 it is 6 px; at 1.5 it is 4 px.
	indicatorThickness = (int) (3f * density);
	
	// A thickness of zero gives the border rectangle no height, so nothing visible is drawn.
	borderThickness = (int) (0f * density);
	borderPaint = new Paint();
	borderPaint.setColor(borderColor);
	indicatorPaint = new Paint();
   }

    final void setScrollPosition(int position, float positionOffset) {
	selectedPosition = position;
	this.positionOffset = positionOffset;
	invalidate();
   }

    @Override
    protected final void onDraw(Canvas canvas) {
	int height = getHeight();
	int childCount = getChildCount();
	TabColorizer tabColorizer = colorizer != null ? colorizer : defaultColorizer;
	
	if (childCount > 0) {
		// selectedPosition must be a valid child index here. TabPageChangeListener checks this
		// before calling setScrollPosition.
		View selectedTitle = getChildAt(selectedPosition);
		int selectedStart = selectedTitle.getLeft();
		int selectedEnd = selectedTitle.getRight();
		int color = tabColorizer.getIndicatorColor(selectedPosition);
		// Blending happens only mid-scroll and only when a next tab exists. The last tab is never
		// blended.
		if ((positionOffset > 0f) && (selectedPosition < (getChildCount() - 1))) {

			int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
			if (color != nextColor) {
				// The color is blended per channel; moving from red 200 toward red 100 at offset
				// 0.25 gives 0.25*100 + 0.75*200 = 175. Only RGB is mixed, and Color.rgb returns
				// an opaque result.
				int red = (int) ((positionOffset * Color.red(nextColor)) + ((1f - positionOffset) * Color.red(color)));
				int green = (int) ((positionOffset * Color.green(nextColor)) + ((1f - positionOffset) * Color.green(color)));
				int blue = (int) ((positionOffset * Color.blue(nextColor)) + ((1f - positionOffset) * Color.blue(color)));
				color = Color.rgb(red, green, blue);
			}

			
			View nextTitle = getChildAt(selectedPosition + 1);
			// The edges move the same way. With left 0, next left 200 and offset 0.5, the bar
			// starts at 100.
			selectedStart = (int) ((positionOffset * nextTitle.getLeft()) + ((1.0f - positionOffset) * selectedStart));
			selectedEnd = (int) ((positionOffset * nextTitle.getRight()) + ((1.0f - positionOffset) * selectedEnd));
		}
		indicatorPaint.setColor(color);
		canvas.drawRect(selectedStart, height - indicatorThickness, selectedEnd,height, indicatorPaint);
	}

	canvas.drawRect(0, height - borderThickness, getWidth(),height, borderPaint);
 }

}
