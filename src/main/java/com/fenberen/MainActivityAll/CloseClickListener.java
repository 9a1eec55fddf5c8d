/*
 * Click handler that closes the FatuAtvtDs activity it was built with by calling finish on each
 * click.
 */
package com.fenberen.MainActivityAll;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
  final FatuAtvtDs act;

  CloseClickListener(FatuAtvtDs atvt) {
    this.act = atvt;
  }

  @Override
  public final void onClick(View v) {
    this.act.finish();
  }
}
