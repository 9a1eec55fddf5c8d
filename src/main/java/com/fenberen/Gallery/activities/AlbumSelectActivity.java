/*
 * Builds the album list from one MediaStore query for every external image's bucket name and file
 * path, then opens ImageSelectActivity with the tapped bucket's name. The names shown and the
 * albums field gain one entry each per new bucket, so a list position always indexes the matching
 * Album.
 */
package com.fenberen.Gallery.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenberen.Gallery.models.Album;
import com.fenberen.myphotokeyboard.R;

import java.util.ArrayList;

/**
 * Lists the image buckets of MediaStore, newest first; a tap opens that album's images.
 */
public class AlbumSelectActivity extends Activity implements AdapterView.OnItemClickListener {

    final ArrayList<Album> albums = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_select);
        final ArrayList<String> names = new ArrayList<>();
        // The rows are sorted by date_added ascending, so walking back from the last row visits
        // the newest images first.
        final Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"bucket_display_name", "_data"}, null, null, "date_added");
        // A null cursor leaves the list empty.
        if (cursor != null) {
            if (cursor.moveToLast()) {
                do {
                    final String name = cursor.getString(0);
                    // A bucket is taken only at its first row, which is its newest image. For rows
                    // in buckets A, B, A, the list is A, B, and album A keeps the newest file's
                    // path. Rows with no bucket name are skipped.
                    if (name != null && !names.contains(name)) {
                        names.add(name);
                        albums.add(new Album(name, cursor.getString(1)));
                    }
                } while (cursor.moveToPrevious());
            }
            cursor.close();
        }
        final ListView listView = (ListView) findViewById(R.id.album_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(this);
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final Intent intent = new Intent(this, ImageSelectActivity.class);
        intent.putExtra("album", albums.get(position).name);
        startActivity(intent);
    }

}
