/*
 * Relays adapter change notifications to a HorizontalListView by resetting its scroll bound and
 * pending work, then redrawing it and laying it out again.
 */
package com.fenberen.MainActivityAll;

import android.database.DataSetObserver;

final class ListDataObserver extends DataSetObserver {
  final HorizontalListView list;

  ListDataObserver(HorizontalListView list) {
    this.list = list;
  }

  @Override
  public final void onChanged() {
    HorizontalListView.markDataChanged(this.list);
    HorizontalListView.resetMaxX(this.list);
    list.clearPending();
    // Layout is requested last, after the resets, so the next pass sees the cleared values.
    list.invalidate();
    list.requestLayout();
  }

  /**
   * Unlike onChanged, this calls clearState and skips markDataChanged.
   */
  @Override
  public final void onInvalidated() {
    HorizontalListView.resetMaxX(this.list);
    list.clearPending();
    list.clearState();
    list.invalidate();
    list.requestLayout();
  }
}
