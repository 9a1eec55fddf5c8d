/*
 * Handles drag-to-reorder in the add-on grid; swiping is off because the swipe directions passed
 * to the superclass are 0. Each move enables the dragged add-on and moves it in the owner's list
 * and in the adapter. In multi-selection mode it also saves the new id order to the factory.
 */
package com.fenberen.starting.settings;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.fenberen.addons.AddOnItem;
import com.fenberen.addons.MultipleAddOnsFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class AddOnDragCallback extends ItemTouchHelper.SimpleCallback {
    final AddOnBrowserFragment owner;

    AddOnDragCallback(final AddOnBrowserFragment addOnBrowserFragment,
                      final int dragFlags) {
        super(dragFlags, 0);
        owner = addOnBrowserFragment;
    }

    @Override
    public final int getMovementFlags(
            final RecyclerView recyclerView,
            final RecyclerView.ViewHolder viewHolder) {
        // Positions at or past the end of the add-on list report no movement flags, so they cannot
        // be dragged.
        if (viewHolder.getAdapterPosition() >= owner.addOns.size()) return 0;
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public final boolean onMove(
            final RecyclerView recyclerView,
            final RecyclerView.ViewHolder currentHolder,
            final RecyclerView.ViewHolder handlingHolder) {
        final int currentPosition = handlingHolder.getAdapterPosition();
        // A drop target at or past the list end is refused, which keeps the list and adapter
        // indexes in step.
        if (currentPosition >= owner.addOns.size()) return false;

        final int lastPosition = currentHolder.getAdapterPosition();

        // currentHolder is the dragged item; the adapter creates only ThemeItemHolder rows, so the
        // cast holds.
        final AddOnItem handlingItem = ((ThemeItemHolder) currentHolder).item;
        owner.selectedNames.add(handlingItem.getId());
        owner.addOnsFactory.setAddOnEnabled(handlingItem.getId(), true);

        // The item is moved in the list as in the adapter, before it is notified, so rebinding
        // sees the new order.
        owner.addOns.add(currentPosition, owner.addOns.remove(lastPosition));
        recyclerView.getAdapter().notifyItemMoved(lastPosition, currentPosition);

        recyclerView.scrollToPosition(currentPosition);

        // store the new order of the add-ons
        if (!owner.singleSelection) {
            // The cast is valid because onCreate requires a MultipleAddOnsFactory in
            // multi-selection mode.
            final MultipleAddOnsFactory multipleAddOnsFactory = (MultipleAddOnsFactory) owner.addOnsFactory;
            final Collection<AddOnItem> items = owner.addOns;
            final List<CharSequence> order = new ArrayList<CharSequence>(items.size());
            for (final AddOnItem addOn : items) order.add(addOn.getId());
            multipleAddOnsFactory.setAddOnsOrder(order);
        }

        return true;
    }

    @Override
    public final void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
    }
}
