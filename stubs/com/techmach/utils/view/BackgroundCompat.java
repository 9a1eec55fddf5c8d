// Stand-in for the outside com.techmach view helper, written from its one caller.
package com.techmach.utils.view;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class BackgroundCompat {
    private BackgroundCompat() {
    }

    /** Sets the drawable as the view's background. */
    public static void applyBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
