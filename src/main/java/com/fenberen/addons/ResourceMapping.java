/*
 * Any attribute array passed to remapStyleableAttributes comes back as the same array object,
 * unchanged.
 */
package com.fenberen.addons;

/**
 * Maps the app's attribute ids to those of the context a layout is read with. The keyboards are
 * this app's own resources, so the ids stay as they are.
 */
public class ResourceMapping {
    /** Returns the ids in the order given. */
    public int[] remapStyleableAttributes(int[] attributes) {
        return attributes;
    }
}
