/*
 * Runnable that requests a new layout pass on the list whenever it runs.
 */
package com.fenberen.MainActivityAll;

final class ListLayoutRunnable implements Runnable {
  final HorizontalListView list;

  ListLayoutRunnable(HorizontalListView list) {
    this.list = list;
  }

  @Override
  public final void run() {
    list.requestLayout();
  }
}
