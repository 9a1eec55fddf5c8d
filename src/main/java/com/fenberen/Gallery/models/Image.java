/*
 * Plain data holder for one picture, passed between activities as a Parcel; its four fields are
 * written and read in a fixed order.
 */
package com.fenberen.Gallery.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class Image implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ImageCreator();

    public long id;
    public String name;
    public String path;
    public boolean isSelected;

    public Image(final long id, final String name, final String path, final boolean isSelected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.isSelected = isSelected;
    }

    /**
     * Reads in exactly writeToParcel's order: id, name, path, flag. Reordering either side
     * corrupts every field after the change. Only the int 1 reads as selected.
     */
    Image(final Parcel parcel) {
        this(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt() == 1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeString(path);
        parcel.writeInt(isSelected ? 1 : 0);
    }

}
