/*
 * Plain mutable pair of an album's name and path, set at construction.
 */
package com.fenberen.Gallery.models;

public final class Album {

    public String name;
    public String path;

    public Album(final String name, final String path) {
        this.name = name;
        this.path = path;
    }

}
