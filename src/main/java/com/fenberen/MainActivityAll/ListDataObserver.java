package com.fenberen.MainActivityAll;

import android.database.DataSetObserver;

/**
 * Keeps HorizontalListView in step with its adapter.
 */
final class ListDataObserver extends DataSetObserver {
  final HorizontalListView list;

  ListDataObserver(HorizontalListView list) {
    this.list = list;
  }

  @Override
  public final void onChanged() {
    HorizontalListView.access$500(this.list);
    HorizontalListView.access$600(this.list);
    list.clearPending();
    list.invalidate();
    list.requestLayout();
  }

  /**
   * Unlike onChanged, this calls clearState and skips access$500.
   */
  @Override
  public final void onInvalidated() {
    HorizontalListView.access$600(this.list);
    list.clearPending();
    list.clearState();
    list.invalidate();
    list.requestLayout();
  }
}
