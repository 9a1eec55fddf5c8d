/*
 * Starts FatuAtvtDs with an "invalidate" extra set to true, then restyles the three tab buttons on
 * the Imasgghh screen.
 */
package com.fenberen.MainActivityAll;

import android.content.Intent;
import android.view.View;

import com.fenberen.myphotokeyboard.R;

final class OpenFontActivityClickListener implements View.OnClickListener {
    private final Imasgghh activity;

    OpenFontActivityClickListener(Imasgghh activity){
        this.activity=activity;
    }

    //Open Font Activity
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), FatuAtvtDs.class);
        intent.putExtra("invalidate", true);
        this.activity.startActivity(intent);
        // Only the font button gets its pressed drawable; the background and color buttons get
        // unpressed ones, so font shows as the current tab.
        this.activity.changeBgButton.setBackgroundResource(R.drawable.bgcolor_unpresed);
        this.activity.fontButton.setBackgroundResource(R.drawable.preview_font_presed);
        this.activity.colorButton.setBackgroundResource(R.drawable.preview_color_unpresed);
    }
}
