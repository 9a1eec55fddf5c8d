/*
 * Holds the state arrays for functional keys; ThirdView passes them to each key's
 * getCurrentDrawableState.
 */
package com.fenberen.allviews.views;

/** The drawable states a key view draws functional keys in. */
public class KeyDrawableStateProvider {
    public final int[] functionalNormalState = {android.R.attr.state_single};
    public final int[] functionalPressedState = {android.R.attr.state_single, android.R.attr.state_pressed};
}
