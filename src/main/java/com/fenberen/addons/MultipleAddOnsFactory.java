/*
 * Stores each add-on's enabled flag under prefPrefix + "_" + id, and the user's order as one
 * comma-joined string under prefPrefix + "_order". getEnabledAddOns walks the ordered list, so the
 * enabled add-ons come back in the user's order.
 */
package com.fenberen.addons;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Add-ons that are enabled each on its own, in an order the user sets. Until the user enables
 * one, the first is enabled.
 */
public class MultipleAddOnsFactory<E extends AddOnItem> extends AddOnsFactory<E> {
    public MultipleAddOnsFactory(Context context, String prefPrefix, List<E> addOns) {
        super(context, prefPrefix, addOns);
    }

    /** All add-ons, those named in the saved order first, in that order. */
    @Override
    public List<E> getAllAddOns() {
        List<E> ordered = new ArrayList<E>();
        // With add-ons a, b, c and a saved order of "b,x,b", the result is b, a, c; the unknown x
        // and the repeated b are skipped.
        for (String id : TextUtils.split(prefs.getString(prefPrefix + "_order", ""), ",")) {
            E addOn = getAddOnById(id);
            if (addOn != null && !ordered.contains(addOn)) ordered.add(addOn);
        }
        for (E addOn : super.getAllAddOns()) {
            if (!ordered.contains(addOn)) ordered.add(addOn);
        }
        return ordered;
    }

    public List<E> getEnabledAddOns() {
        List<E> enabled = new ArrayList<E>();
        for (E addOn : getAllAddOns()) {
            // When no flag is saved, only the first add-on of the constructor's list counts as
            // enabled, even if the saved order puts another first.
            if (prefs.getBoolean(prefPrefix + "_" + addOn.getId(), addOn == super.getAllAddOns().get(0))) {
                enabled.add(addOn);
            }
        }
        return enabled;
    }

    @Override
    public List<CharSequence> getEnabledIds() {
        List<CharSequence> ids = new ArrayList<CharSequence>();
        for (E addOn : getEnabledAddOns()) ids.add(addOn.getId());
        return ids;
    }

    @Override
    public void setAddOnEnabled(CharSequence id, boolean enabled) {
        prefs.edit().putBoolean(prefPrefix + "_" + id, enabled).commit();
    }

    public void setAddOnsOrder(List<CharSequence> order) {
        prefs.edit().putString(prefPrefix + "_order", TextUtils.join(",", order)).commit();
    }
}
