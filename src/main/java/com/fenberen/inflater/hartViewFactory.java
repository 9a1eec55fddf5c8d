/*
 * Hosts a keyboard panel made of a grid and a backspace image. When given a keyboard action
 * listener, it attaches a GridItemClickListener to the grid's item clicks and a KeyClickListener
 * to the backspace image, both holding that listener. setThemeValues applies a themed background
 * and centers the content.
 */
package com.fenberen.inflater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenberen.allviews.views.KeyboardActionListener;
import com.fenberen.mainservice.KeyboardService;
import com.fenberen.myphotokeyboard.R;

/**
 * The four constructors let the view be created from code as well as by XML inflation with or
 * without style attributes.
 */
@SuppressLint("ViewConstructor")
public class hartViewFactory extends LinearLayout implements KeyboardService {
    public hartViewFactory(Context context) {
        super(context);
    }

    public hartViewFactory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public hartViewFactory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public hartViewFactory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * This must run after the children are inflated, since both views are found by id; a missing
     * one makes findViewById return null and the chained call throw.
     */
    @Override
    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        ((GridView) findViewById(R.id.grid)).setOnItemClickListener(new GridItemClickListener(this, listener));
        ((ImageView) findViewById(R.id.quick_keys_popup_backspace)).setOnClickListener(new KeyClickListener(this, listener));
    }

    /**
     * Sets the background drawable and centers the content.
     *
     * @param drawable the background drawable
     */
    public final void setThemeValues(final Drawable drawable) {
        // setBackground needs API 16 (Jelly Bean); on earlier releases the deprecated
        // setBackgroundDrawable is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            setBackground(drawable);

        else
            setBackgroundDrawable(drawable);
        setGravity(Gravity.CENTER);

    }
}
