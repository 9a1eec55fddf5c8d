/*
 * Gives the position equal to the add-on count a full row of columnCount spans; every other
 * position takes one span.
 */
package com.fenberen.starting.settings;

import android.support.v7.widget.GridLayoutManager;

final class AddOnSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final AddOnBrowserFragment owner;

    AddOnSpanSizeLookup(final AddOnBrowserFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final int getSpanSize(int i) {
        return owner.addOns != null && i == owner.addOns.size() ? owner.columnCount : 1;
    }
}
