/*
 * Factories find add-ons and build preference keys from getId.
 */
package com.fenberen.addons;

/** An add-on (a keyboard or a theme) that the user can enable. */
public interface AddOnItem {
    CharSequence getId();
}
