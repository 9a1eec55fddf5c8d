/*
 * Adapter over the owner fragment's add-on list; for every view type it inflates an
 * add_on_browser_view_item row held by a ThemeItemHolder.
 */
package com.fenberen.starting.settings;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenberen.addons.AddOnItem;
import com.fenberen.myphotokeyboard.R;

final class AddOnItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final AddOnBrowserFragment owner;
    private final LayoutInflater inflater;

    AddOnItemAdapter(final AddOnBrowserFragment addOnBrowserFragment) {
        super();
        owner = addOnBrowserFragment;
        inflater = LayoutInflater.from(owner.getActivity());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View rowView = inflater.inflate(R.layout.add_on_browser_view_item, parent, false);
        return new ThemeItemHolder(owner, rowView);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Type 0 rows are bound to the add-on at the same index; any other type is left unbound.
        final int itemType = getItemViewType(position);
        switch (itemType) {
            case 0:
                // owner is a raw type, so the element comes back as Object and needs the cast.
                final AddOnItem addOn = (AddOnItem) owner.addOns.get(position);
                ThemeItemHolder.bind((ThemeItemHolder) holder, addOn);
                break;
            default:
                // Nothing to do!
                break;
        }
    }

    @Override
    public final int getItemViewType(final int position) {
        // The position equal to the list size is type 1 and every other position is type 0; with a
        // null list, all positions are type 0.
        if (owner.addOns == null) return 0;
        return position == owner.addOns.size() ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return owner.addOns == null ? 0 : owner.addOns.size();
    }
}
