package com.fenberen.MainActivityAll;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.support.v7.d.a_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Background task that reads one Bitmap from params[0] and returns the swatch with the largest b,
 * or null when there are none.
 */
final class PaletteExtractTask extends AsyncTask {
    private final Imasgghh activity;
    PaletteExtractTask(Imasgghh activity){
    this.activity=activity;
}
    // Generates a palette from the bitmap and returns the swatch with the highest population
    protected final Object doInBackground(Object[] objArr) {
        android.support.v7.d.f builder = android.support.v7.d.d.a(((Bitmap[]) objArr)[0]);
        List<android.support.v7.d.h> swatches;
        if (builder.b != null) {
            Bitmap bitmap = builder.b;
            // Scale down to the builder's resize area or maximum dimension
            double scale = -1.0;
            // A positive e caps the pixel area; otherwise a positive f caps the longer side. Scale
            // stays -1 when no cap applies.
            if (builder.e > 0) {
                int area = bitmap.getWidth() * bitmap.getHeight();
                if (area > builder.e) {
                    scale = (double) builder.e / area;
                }
            } else if (builder.f > 0) {
                int maxDimension = Math.max(bitmap.getWidth(), bitmap.getHeight());
                if (maxDimension > builder.f) {
                    // For example, f = 500 on a 2000x1000 bitmap gives 0.25, so the copy is
                    // 500x250.
                    scale = (double) builder.f / maxDimension;
                }
            }
            if (!(scale <= 0.0)) {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale),
                        (int) Math.ceil(scale * bitmap.getHeight()), false);
            }
            // The region object is rescaled in place, so h keeps the scaled coordinates
            // afterwards.
            Rect region = builder.h;
            // Edges only widen: left and top round down, right and bottom round up and are clamped
            // to the scaled size.
            if (bitmap != builder.b && region != null) {
                double regionScale = (double) bitmap.getWidth() / builder.b.getWidth();
                region.left = (int) Math.floor(region.left * regionScale);
                region.top = (int) Math.floor(region.top * regionScale);
                region.right = Math.min((int) Math.ceil(region.right * regionScale), bitmap.getWidth());
                region.bottom = Math.min((int) Math.ceil(regionScale * region.bottom), bitmap.getHeight());
            }
            a_2 quantizer = new a_2(builder.a(bitmap), builder.d_3,
                    builder.g.isEmpty() ? null : builder.g.toArray(new android.support.v7.d.g[builder.g.size()]));
            // Only the scaled copy is recycled; the caller's bitmap stays usable.
            if (bitmap != builder.b) {
                bitmap.recycle();
            }
            swatches = quantizer.c;
        } else {
            swatches = builder.a;
        }
        android.support.v7.d.d palette = new android.support.v7.d.d(swatches, builder.c);
        android.support.v7.d.d.a(palette);
        android.support.v7.d.h dominant = null;
        for (Iterator iterator = Collections.unmodifiableList(palette.a).iterator(); iterator.hasNext();) {
            android.support.v7.d.h swatch = (android.support.v7.d.h) iterator.next();
            // On a tie the earlier swatch is kept; an empty list leaves dominant null.
            if (dominant != null && dominant.b >= swatch.b) {
                swatch = dominant;
            }
            dominant = swatch;
        }
        return dominant;
    }

    protected final void onPostExecute(Object obj) {
        super.onPostExecute((android.support.v7.d.h) obj);
        this.isCancelled();
    }
}
