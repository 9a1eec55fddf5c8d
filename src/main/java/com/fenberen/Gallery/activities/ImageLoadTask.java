/*
 * Rebuilds the activity's list of images in one album from the media store, newest first, at
 * background thread priority. Images that were selected before and still exist on disk stay
 * selected. Codes 2001 (first load only) and 2005 (no cursor) go through sendMessage. After a full
 * scan the new rows replace the contents of the shared images list on the UI thread, and
 * notifyImagesLoaded gets the selected count.
 */
package com.fenberen.Gallery.activities;

import android.database.Cursor;
import android.provider.MediaStore;

import com.fenberen.Gallery.models.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

final class ImageLoadTask implements Runnable {

    private final ImageSelectActivity activity;

    ImageLoadTask(final ImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        if (activity.adapter == null) {
            activity.sendMessage(2001);
        }
        // remember which images were selected before reloading
        final HashSet<Long> selectedSet = new HashSet<>();
        if (activity.images != null) {
            final int N = activity.images.size();
            for (int i = 0; i < N; i++) {
                final Image img = activity.images.get(i);
                if (new File(img.path).exists() && (img.isSelected)) {
                    selectedSet.add(img.id);
                }
            }
        }
        // Only rows whose bucket display name equals albumName match, and projection columns 0, 1
        // and 2 are read below as id, name and path.
        final Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, activity.projection, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " =?", new String[]{activity.albumName}, MediaStore.Images.Media.DATE_ADDED);
        if (cursor == null) {
            activity.sendMessage(2005);
            return;
        }
        final ArrayList<Image> tempList = new ArrayList<>(cursor.getCount());
        int selectedCnt = 0;
        // Rows are sorted by ascending DATE_ADDED, so walking from the last row backwards puts the
        // newest image first. An empty cursor skips the loop and gives an empty list.
        if (cursor.moveToLast()) {
            do {
                // Thread.interrupted also clears the flag, and returning here drops tempList, so
                // the list on screen stays as it was.
                if (Thread.interrupted()) {
                    cursor.close();
                    return;
                }
                final long id = cursor.getLong(cursor.getColumnIndex(activity.projection[0]));
                final String name = cursor.getString(cursor.getColumnIndex(activity.projection[1]));
                final String path = cursor.getString(cursor.getColumnIndex(activity.projection[2]));
                // The count is taken before the existence check, so a selected image whose file
                // vanished since the snapshot still counts.
                final boolean selected = selectedSet.contains(id);
                if (selected) {
                    selectedCnt++;
                }
                if (new File(path).exists()) {
                    tempList.add(new Image(id, name, path, selected));
                }
            } while (cursor.moveToPrevious());
        }
        cursor.close();
        // Copied into a final local so the anonymous Runnable can capture it.
        final int selected = selectedCnt;
        // The list is refilled on the UI thread, where the grid and its adapter read it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.images == null) {
                    activity.images = new ArrayList<>();
                }
                activity.images.clear();
                activity.images.addAll(tempList);
                activity.notifyImagesLoaded(selected);
            }
        });
    }
}
