/*
 * Runs the gallery flow under Robolectric. A provider registered under the "media" authority
 * answers every query from the static rows array. AlbumSelectActivity lists albums,
 * ImageSelectActivity loads an album on its own thread and hands the results to the main looper,
 * and CropImageActivity saves the picture. Each test assigns rows before it registers the provider
 * and starts an activity, because every query reads the field as it is at that moment.
 */
package com.fenberen.Gallery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import com.fenberen.Gallery.models.Image;
import com.fenberen.MainActivityAll.Imasgghh;
import com.fenberen.myphotokeyboard.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Shared by the provider and the tests. Setting it to null makes query return null, which is
     * how the unreadable case is produced. Being static, it keeps one test's value until the next
     * test assigns it.
     */
    static String[][] rows;

    /** MediaStore stand-in: rows of {_id, bucket_display_name, _display_name, _data}, oldest first; null rows give a null cursor. */
    public static class Media extends ContentProvider {
        /**
         * Column order of every rows entry. query maps each projected column name to its index
         * here, so a projection naming any other column gets index -1 and throws.
         */
        static final String[] COLUMNS = {"_id", "bucket_display_name", "_display_name", "_data"};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (rows == null) return null;
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                // Any non-null selection is treated as bucket_display_name equal to args[0]; the
                // selection text itself is never read. For example, args {"Camera"} keeps rows 1
                // and 2 of the first test and skips Screenshots.
                if (selection != null && !row[1].equals(args[0])) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row[java.util.Arrays.asList(COLUMNS).indexOf(projection[i])];
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Joins the loader thread before idling the main looper, so a result the thread posts is
     * already queued when the looper runs. Idling first could miss it.
     */
    private static ImageSelectActivity loaded(Intent intent) throws InterruptedException {
        ImageSelectActivity activity = Robolectric.buildActivity(ImageSelectActivity.class, intent).setup().get();
        activity.thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void albumOpensItsImagesAndAnImageOpensTheCrop() throws Exception {
        String photo = folder.newFile("a.jpg").getPath();
        // Camera holds a.jpg and gone.jpg, whose path does not exist; Screenshots holds s.jpg.
        rows = new String[][]{{"1", "Camera", "a.jpg", photo}, {"2", "Camera", "gone.jpg", "/gone.jpg"},
                {"3", "Screenshots", "s.jpg", folder.newFile("s.jpg").getPath()}};
        Robolectric.setupContentProvider(Media.class, "media");

        AlbumSelectActivity albums = Robolectric.setupActivity(AlbumSelectActivity.class);
        ListView list = albums.findViewById(R.id.album_list);
        // Two buckets give two rows. The test expects Camera at position 1, which is the row
        // clicked next.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Camera", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(albums).getNextStartedActivity();
        assertEquals(ImageSelectActivity.class.getName(), intent.getComponent().getClassName());

        ImageSelectActivity images = loaded(intent);
        // Only a.jpg is expected: the Camera row whose file is absent should be left out, giving
        // one image.
        assertEquals(1, images.gridView.getAdapter().getCount());
        assertEquals(View.VISIBLE, images.gridView.getVisibility());
        images.gridView.performItemClick(null, 0, 1);
        Intent crop = shadowOf(images).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The tapped image should reach CropImageActivity as the parcelable extra "image",
        // carrying the real file path.
        assertEquals(photo, ((Image) crop.getParcelableExtra("image")).path);
    }

    @Test
    public void aMediaChangeRefillsTheGridsListOnTheUiThreadOnly() throws Exception {
        rows = new String[][]{{"1", "Camera", "a.jpg", folder.newFile("a.jpg").getPath()}};
        Robolectric.setupContentProvider(Media.class, "media");
        ImageSelectActivity images = loaded(new Intent().putExtra("album", "Camera"));
        // The provider now has two Camera rows, but the activity only sees them after a change
        // notification.
        rows = new String[][]{rows[0], {"2", "Camera", "b.jpg", folder.newFile("b.jpg").getPath()}};

        images.observer.onChange(false);
        images.thread.join();
        // Once the load thread has finished, images still holds one entry; the new list is
        // expected to be swapped in only when the main looper runs.
        assertEquals(1, images.images.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, images.gridView.getAdapter().getCount());
    }

    @Test
    public void unreadableMediaShowsNoAlbumsAndNoImages() throws Exception {
        rows = null;
        Robolectric.setupContentProvider(Media.class, "media");
        AlbumSelectActivity albums = Robolectric.setupActivity(AlbumSelectActivity.class);
        assertEquals(0, ((ListView) albums.findViewById(R.id.album_list)).getAdapter().getCount());

        ImageSelectActivity images = loaded(new Intent().putExtra("album", "Camera"));
        // A null cursor is expected to leave the grid with no adapter and the progress bar hidden.
        assertNull(images.gridView.getAdapter());
        assertEquals(View.INVISIBLE, images.progressBar.getVisibility());
    }

    @Test
    public void saveWritesTheCropAsBackgroundAndReturns() throws Exception {
        File file = folder.newFile("p.jpg");
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file));
        Parcel parcel = Parcel.obtain();
        new Image(5, "p.jpg", file.getPath(), false).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The Image goes through a Parcel and back, so the activity gets an instance made by
        // CREATOR, as it would from a real intent.
        Intent intent = new Intent().putExtra("image", (Image) Image.CREATOR.createFromParcel(parcel));
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, intent).setup().visible().get();
        // defaultColor starts as true so that the later check can see saving clear it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("defaultColor", true).commit();

        activity.findViewById(R.id.crop_save).performClick();

        // Saving should write back.jpg under the app's Background folder on external storage, then
        // start Imasgghh and finish.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Android/data/" + activity.getPackageName() + "/Background/back.jpg").exists());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("defaultColor", true));
        assertEquals(Imasgghh.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
