package com.fenberen.starting.settings;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.eh;

import com.fenberen.addons.AddOnItem;
import com.fenberen.addons.MultipleAddOnsFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for the add-on grid. A move enables the dragged add-on and, in multi-selection,
 * saves the new order.
 */
final class AddOnDragCallback extends android.support.v7.widget.a.m {
    final AddOnBrowserFragment owner;

    AddOnDragCallback(final AddOnBrowserFragment addOnBrowserFragment,
                      final int dragFlags) {
        super(dragFlags);
        owner = addOnBrowserFragment;
    }

    @Override
    public final int c(
            final RecyclerView recyclerView,
            final eh viewHolder) {
        // Positions at or past addOns.size() are not add-ons, so they get no movement flags.
        if (viewHolder.d() >= owner.addOns.size()) return 0;
        return super.c(recyclerView, viewHolder);
    }

    @Override
    public final boolean a(
            final RecyclerView recyclerView,
            final eh currentHolder,
            final eh handlingHolder) {
        final int currentPosition = handlingHolder.d();
        // Refuses a move onto the trailing full-width row.
        if (currentPosition >= owner.addOns.size()) return false;

        final int lastPosition = currentHolder.d();

        final AddOnItem handlingItem = ((ThemeItemHolder) currentHolder).item;
        owner.selectedNames.add(handlingItem.getId());
        owner.addOnsFactory.setAddOnEnabled(handlingItem.getId(), true);

        // The list is swapped before the adapter is notified, so rebinding sees the new order.
        Collections.swap(owner.addOns, lastPosition, currentPosition);
        recyclerView.getAdapter().a_3.a(lastPosition, currentPosition);

        recyclerView.a(currentPosition);

        // store the new order of the add-ons
        if (!owner.singleSelection) {
            final MultipleAddOnsFactory multipleAddOnsFactory = (MultipleAddOnsFactory) owner.addOnsFactory;
            final Collection<AddOnItem> items = owner.addOns;
            final List<CharSequence> order = new ArrayList<CharSequence>(items.size());
            for (final AddOnItem addOn : items) order.add(addOn.getId());
            multipleAddOnsFactory.setAddOnsOrder(order);
        }

        return true;
    }

    @Override
    public final void g() {
    }
}
