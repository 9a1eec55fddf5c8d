/*
 * Turns a list of Images into fixed-height grid cells. Each cell is an ImageView filled by
 * decoding the image's file, with a sample size picked for a square one third of the screen width
 * wide. Views are recycled, but every bind decodes its file again, and nothing is cached between
 * calls.
 */
package com.fenberen.Gallery.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenberen.Gallery.activities.SampleSizeUtil;
import com.fenberen.Gallery.models.Image;

import java.util.ArrayList;

/**
 * Square thumbnails of the album's images, decoded at about the cell size.
 */
public final class ImageGridAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Image> images;
    private final int size;

    public ImageGridAdapter(final Context context, final ArrayList<Image> images) {
        this.context = context;
        this.images = images;
        // One third of the screen width: a 1080-pixel-wide screen gives 360-pixel-tall cells and a
        // 360x360 decode target, even when ImageSelectActivity shows five landscape columns.
        size = context.getResources().getDisplayMetrics().widthPixels / 3;
    }

    @Override
    public final int getCount() {
        return images.size();
    }

    @Override
    public final Object getItem(final int position) {
        return images.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // The id comes from each Image's id field, not from its position.
        return images.get(position).id;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        }
        final String path = images.get(position).path;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds-only decode lets SampleSizeUtil work from the real dimensions. A file that
        // fails to decode gives a null bitmap, which empties the cell.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = SampleSizeUtil.calculateSampleSize(options, size, size);
        options.inJustDecodeBounds = false;
        imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
        return imageView;
    }

}
