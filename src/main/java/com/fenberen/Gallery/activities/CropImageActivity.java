/*
 * Loads the chosen file at about screen resolution into a CropImageView and hands this activity to
 * the listeners of the save and back buttons. prepareForSave limits a bitmap to the device's
 * screen width.
 */
package com.fenberen.Gallery.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.edmodo.cropper.CropImageView;
import com.fenberen.Gallery.models.Image;
import com.fenberen.myphotokeyboard.R;

/**
 * Crops the image of the intent extra "image"; CropSaveListener writes the crop as the keyboard
 * background.
 */
public class CropImageActivity extends Activity {

    CropImageView cropImageView;
    SharedPreferences.Editor editor;

    /**
     * Scales a crop wider than the screen down to the screen width, keeping its shape.
     */
    static Bitmap prepareForSave(final Bitmap bitmap) {
        final int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (bitmap.getWidth() <= width) {
            return bitmap;
        }
        // The height is multiplied before dividing, so integer rounding happens once: a 2160x1440
        // crop on a 1080-pixel-wide screen becomes 1080x720.
        return Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        cropImageView = (CropImageView) findViewById(R.id.crop_image);
        // The launching intent must carry an Image parcel under "image"; only its path is used.
        final String path = ((Image) getIntent().getParcelableExtra("image")).path;
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the image's dimensions into options and allocates no pixels.
        // A sample size can then be chosen from those dimensions and the screen size before the
        // real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = SampleSizeUtil.calculateSampleSize(options, metrics.widthPixels, metrics.heightPixels);
        options.inJustDecodeBounds = false;
        final Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable file leaves the crop view empty; saving then fails quietly.
        if (bitmap != null) {
            cropImageView.setImageBitmap(bitmap);
        }
        findViewById(R.id.crop_save).setOnClickListener(new CropSaveListener(this));
        findViewById(R.id.gallery_back).setOnClickListener(new CropBackListener(this));
    }

}
