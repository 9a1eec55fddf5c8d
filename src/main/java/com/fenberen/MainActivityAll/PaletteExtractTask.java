package com.fenberen.MainActivityAll;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v7.graphics.Palette;

import java.util.Iterator;

/**
 * Background task that reads one Bitmap from params[0] and returns the swatch with the largest
 * population, or null when there are none.
 */
final class PaletteExtractTask extends AsyncTask {
    private final Imasgghh activity;
    PaletteExtractTask(Imasgghh activity){
    this.activity=activity;
}
    // Generates a palette from the bitmap and returns the swatch with the highest population
    protected final Object doInBackground(Object[] objArr) {
        Palette palette = Palette.from(((Bitmap[]) objArr)[0]).generate();
        Palette.Swatch dominant = null;
        for (Iterator iterator = palette.getSwatches().iterator(); iterator.hasNext();) {
            Palette.Swatch swatch = (Palette.Swatch) iterator.next();
            // On a tie the earlier swatch is kept; an empty list leaves dominant null.
            if (dominant != null && dominant.getPopulation() >= swatch.getPopulation()) {
                swatch = dominant;
            }
            dominant = swatch;
        }
        return dominant;
    }

    protected final void onPostExecute(Object obj) {
        super.onPostExecute(obj);
    }
}
