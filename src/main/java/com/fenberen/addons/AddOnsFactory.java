/*
 * Base for add-on lists that share a fixed list and the default preferences; the subclasses decide
 * how enabled ids are stored and read.
 */
package com.fenberen.addons;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

/**
 * The add-ons of one kind, and which of them the user enabled; the choices are saved in the
 * default preferences under keys that start with prefPrefix.
 */
public abstract class AddOnsFactory<E extends AddOnItem> {
    protected final SharedPreferences prefs;
    protected final String prefPrefix;
    private final List<E> addOns;

    protected AddOnsFactory(Context context, String prefPrefix, List<E> addOns) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.prefPrefix = prefPrefix;
        this.addOns = addOns;
    }

    public List<E> getAllAddOns() {
        return addOns;
    }

    public E getAddOnById(CharSequence id) {
        for (E addOn : addOns) {
            // Compares text, not types, so a String id matches any CharSequence with the same
            // characters; no match returns null.
            if (addOn.getId().toString().contentEquals(id)) return addOn;
        }
        return null;
    }

    /** The first enabled add-on; a single-selection factory has only one. */
    public E getEnabledAddOn() {
        // Throws if getEnabledIds is empty, and returns null if the first id names no add-on.
        return getAddOnById(getEnabledIds().get(0));
    }

    public abstract List<CharSequence> getEnabledIds();

    public abstract void setAddOnEnabled(CharSequence id, boolean enabled);
}
