/*
 * Lets the input method give each panel the listener that receives the panel's codes.
 */
package com.fenberen.mainservice;

import com.fenberen.allviews.views.KeyboardActionListener;

/** A part of the input view that sends keys: the keyboard's panels. */
public interface KeyboardService {
    void setOnKeyboardActionListener(KeyboardActionListener listener);
}
