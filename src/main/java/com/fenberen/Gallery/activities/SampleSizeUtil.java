package com.fenberen.Gallery.activities;

import android.graphics.BitmapFactory;

public final class SampleSizeUtil {

	public static int calculateSampleSize(BitmapFactory.Options options, int targetWidth, int targetHeight) {
		int originalHeight = options.outHeight;
		int originalWidth = options.outWidth;
		int sampleSize = 1;
		// Example: a 4000x3000 source with a 1000x1000 target has halves 2000x1500. Both exceed
		// the target at 1 but not at 2, so 2 is returned.
		if (originalHeight > targetHeight || originalWidth > targetWidth) {
			final int halfHeight = originalHeight / 2;
			final int halfWidth = originalWidth / 2;
			// Calculate the largest sampleSize value that is a power of 2 and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / sampleSize) > targetHeight && (halfWidth / sampleSize) > targetWidth) {
				sampleSize *= 2;
			}
		}
		return sampleSize;
	}
}
