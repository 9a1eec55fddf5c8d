/*
 * Stores the one enabled id as a string under the key prefPrefix itself. It falls back to the
 * add-on at defaultIndex whenever that key is missing or names no add-on.
 */
package com.fenberen.addons;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Add-ons of which exactly one is enabled; the default one until the user picks another. */
public class SingleAddOnsFactory<E extends AddOnItem> extends AddOnsFactory<E> {
    private final int defaultIndex;

    public SingleAddOnsFactory(Context context, String prefPrefix, List<E> addOns, int defaultIndex) {
        super(context, prefPrefix, addOns);
        this.defaultIndex = defaultIndex;
    }

    public E getEnabledAddOn() {
        E addOn = getAddOnById(prefs.getString(prefPrefix, ""));
        // defaultIndex must be inside the list, or this throws.
        return addOn != null ? addOn : getAllAddOns().get(defaultIndex);
    }

    @Override
    public List<CharSequence> getEnabledIds() {
        return Collections.singletonList(getEnabledAddOn().getId());
    }

    /** Enabling one replaces the enabled one; disabling the enabled one goes back to the default. */
    @Override
    public void setAddOnEnabled(CharSequence id, boolean enabled) {
        if (enabled) {
            prefs.edit().putString(prefPrefix, id.toString()).commit();
        } else if (getEnabledAddOn().getId().toString().contentEquals(id)) {
            // Reached only when the add-on being disabled is the enabled one; any other disable
            // request changes nothing.
            prefs.edit().remove(prefPrefix).commit();
        }
    }
}
