/*
 * Holds one process-wide selected image count in a static, mutable field.
 */
package com.fenberen.Gallery.config;

public final class GalleryState {

    public static int selectedCount;

}
