/*
 * Holds one static, mutable content Uri shared across the process.
 */
package com.fenberen.Gallery.models;

import android.net.Uri;

public final class ImageUriHolder {

    public static Uri contentUri;

}
