/*
 * Gives the base settings class this service's component name, flattened to the short
 * package/class string form.
 */
package com.fenberen.man;

import android.content.ComponentName;

import com.fenberen.MyPhotoKeyboarMianSetting;

public class MyPhotoKeyboarService extends MyPhotoKeyboarMianSetting {

    @Override
    protected final String getComponentName() {
        ComponentName comp = new ComponentName(getApplication(), MyPhotoKeyboarService.class);
        return comp.flattenToShortString();
    }


}
