/*
 * Touch listener that passes every event to the list's gestureDetector and returns whether the
 * detector consumed it.
 */
package com.fenberen.MainActivityAll;

import android.view.MotionEvent;
import android.view.View;

final class ListTouchListener implements View.OnTouchListener {
  final HorizontalListView list;

  ListTouchListener(HorizontalListView list) {
    this.list = list;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent ev) {
    return list.gestureDetector.onTouchEvent(ev);
  }
}
