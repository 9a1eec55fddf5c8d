/*
 * Shows one album's images in a grid. The loading runs on a fresh Thread with ImageLoadTask, and
 * sendMessage and notifyImagesLoaded pass message codes to handler. A ContentObserver on the
 * external images table is registered for the activity's lifetime. onDestroy removes that observer
 * and interrupts the load thread. A tap sends the tapped Image, as a parcel, to CropImageActivity.
 */
package com.fenberen.Gallery.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.fenberen.Gallery.adapters.ImageGridAdapter;
import com.fenberen.Gallery.models.Image;
import com.fenberen.myphotokeyboard.R;

import java.util.ArrayList;

/**
 * The images of one album (intent extra "album"), loaded off the UI thread by ImageLoadTask and
 * shown through ImageSelectHandler; a tap opens the crop screen with that image.
 */
public class ImageSelectActivity extends Activity implements AdapterView.OnItemClickListener {

    final String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
    String albumName;
    ArrayList<Image> images;
    ImageGridAdapter adapter;
    ProgressBar progressBar;
    GridView gridView;
    ActionMode actionMode;
    int countSelected;
    Handler handler;
    ContentObserver observer;
    Thread thread;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        albumName = getIntent().getStringExtra("album");
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        gridView = (GridView) findViewById(R.id.image_grid);
        gridView.setOnItemClickListener(this);
        findViewById(R.id.gallery_back).setOnClickListener(new ImageSelectBackListener(this));
        handler = new ImageSelectHandler(this);
        observer = new ImageSelectObserver(this, handler);
        // With notifyForDescendants false, only changes reported for this exact URI reach the
        // observer; the unregister in onDestroy must stay paired with this call.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, observer);
        loadImages();
    }

    @Override
    protected void onDestroy() {
        getContentResolver().unregisterContentObserver(observer);
        // thread is never null here, because onCreate always calls loadImages.
        thread.interrupt();
        super.onDestroy();
    }

    final void loadImages() {
        // interrupt only sets the old thread's flag. That thread stops early only if ImageLoadTask
        // checks the flag, and the new load starts at once either way.
        if (thread != null) {
            thread.interrupt();
        }
        thread = new Thread(new ImageLoadTask(this));
        thread.start();
    }

    final void sendMessage(final int what) {
        handler.sendEmptyMessage(what);
    }

    final void notifyImagesLoaded(final int selected) {
        // Code 2002 carries the selected count in arg1; arg2 is always 0.
        handler.obtainMessage(2002, selected, 0).sendToTarget();
    }

    final void applyOrientation(final int orientation) {
        // Any orientation but landscape, undefined included, gets three columns.
        gridView.setNumColumns(orientation == Configuration.ORIENTATION_LANDSCAPE ? 5 : 3);
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final Intent intent = new Intent(this, CropImageActivity.class);
        intent.putExtra("image", images.get(position));
        startActivity(intent);
    }

}
