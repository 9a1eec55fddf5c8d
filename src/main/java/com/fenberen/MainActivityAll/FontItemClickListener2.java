/*
 * Handles a tap on a font row. When the activity's selected language is English, it loads the font
 * file at the tapped position into FontManager.typeface and saves its path under the fontStyle
 * preference. It refreshes the keyboard view's keys if the activity's invalidate flag is set,
 * commits, and then finishes the activity.
 */
package com.fenberen.MainActivityAll;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fenberen.man.ApplicationLoder;

final class FontItemClickListener2 implements AdapterView.OnItemClickListener {
  final FatuAtvtDs act;

  FontItemClickListener2(FatuAtvtDs atvt) {
    this.act = atvt;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Only the "English" language changes the font and shows the toast. For any other language the
    // click just closes.
    if (this.act.selectedLanguage.equalsIgnoreCase("English")) {
      // The tapped position indexes fontFiles directly, so the list rows must follow the same
      // order.
      String file = FatuAtvtDs.fontFiles[position];
      FontManager.typeface = Typeface.createFromAsset(ApplicationLoder.appContext.getAssets(), file);
      this.act.prefsEditor.putString("fontStyle", file);
      if (this.act.invalidate) {
        Imasgghh.keyboardView.refreshKeys();
      }

      this.act.prefsEditor.commit();
      Toast.makeText(this.act.getApplicationContext(), "Font Apply", Toast.LENGTH_LONG).show();
      this.act.finish();
    }

    this.act.finish();
  }
}
