/*
 * Turns gestures from the list's GestureDetector into HorizontalListView actions. Down and fling
 * are forwarded, and a scroll adds the horizontal distance to scrollOffset and requests layout.
 * Taps and long presses find the child under the touch point and report its adapter position to
 * the item listeners. Scroll, tap and long press first clear pending work on the list, while down
 * and fling do not.
 */
package com.fenberen.MainActivityAll;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

final class ListGestureListener extends GestureDetector.SimpleOnGestureListener {
  final HorizontalListView list;

  ListGestureListener(HorizontalListView list) {
    this.list = list;
  }

  @Override
  public final boolean onDown(MotionEvent ev) {
    return list.handleDown(ev);
  }

  @Override
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float
      velocityX, float velocityY) {
    return list.fling(velocityX);
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    HorizontalListView.setParentDisallowIntercept(list, true);
    list.setCurrentScrollState(ScrollState.SCROLL);
    list.clearPending();
    // distanceX is positive when the finger moves left. The cast truncates, so 2.7 adds 2 here,
    // while releasePastEdge receives the rounded 3.
    list.scrollOffset += (int) distanceX;
    HorizontalListView.releasePastEdge(list, Math.round(distanceX));
    list.requestLayout();
    return true;
  }

  @Override
  public final boolean onSingleTapConfirmed(MotionEvent event) {
    list.clearPending();
    AdapterView.OnItemClickListener listener = list.getOnItemClickListener();
    int x = (int) event.getX();
    int y = (int) event.getY();
    // childIndexAt gives a child index, or a negative value when no child is under the point.
    int index = HorizontalListView.childIndexAt(list, x, y);
    if (index >= 0) {
      if (!list.ignoreTouches) {
        View c = list.getChildAt(index);
        // firstPosition maps the visible child index to an adapter position; for example, child 2
        // with firstPosition 10 is item 12.
        int pos = list.firstPosition + index;
        if (listener != null) {
          long id = list.adapter.getItemId(pos);
          listener.onItemClick(list, c, pos, id);
          return true;
        }
      }
    }

    // Reached when no child was hit, touches are ignored, or no item listener is set; the
    // list-wide click listener then runs, but only while touches are not ignored.
    if (list.clickListener != null && !list.ignoreTouches) {
      list.clickListener.onClick(list);
    }

    // Returning false tells the detector the tap was not consumed as an item click, even when the
    // list-wide listener ran.
    return false;
  }

  @Override
  public final void onLongPress(MotionEvent event) {
    list.clearPending();
    int x = (int) event.getX();
    int y = (int) event.getY();
    int child_index = HorizontalListView.childIndexAt(list, x, y);
    if (child_index >= 0) {
      if (!list.ignoreTouches) {
        View child = list.getChildAt(child_index);
        AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
        if (listener != null) {
          int pos = list.firstPosition + child_index;
          long id = list.adapter.getItemId(pos);
          if (listener.onItemLongClick(list, child, pos, id)) {
            // The feedback plays only when the listener reports it consumed the
            // press.
            list.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
          }
        }
      }
    }
  }
}
