package com.fenberen;

import com.fenberen.mainservice.MyPhotoKeyboardBase;

/** The keyboard service as the system knows it: the concrete service names its component. */
public abstract class MyPhotoKeyboarMianSetting extends MyPhotoKeyboardBase {
    /** This keyboard's component, in short flattened form (package/class). */
    protected abstract String getComponentName();
}
