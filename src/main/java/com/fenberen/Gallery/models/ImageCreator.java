/*
 * Rebuilds Image objects from a Parcel through Image's parcel constructor and creates Image arrays
 * for unparcelling.
 */
package com.fenberen.Gallery.models;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new Image(parcel);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new Image[size];
    }

}
