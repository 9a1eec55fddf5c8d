/*
 * Saves the current crop as back.jpg in a Background folder under the app's external data
 * directory. It then clears the defaultColor and defaultBackground flags through the activity's
 * shared editor and calls MyPhotoKeyboardBase.reloadTheme. Finally it opens Imasgghh and finishes
 * the crop screen.
 */
package com.fenberen.Gallery.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.fenberen.MainActivityAll.Imasgghh;
import com.fenberen.mainservice.MyPhotoKeyboardBase;

import java.io.File;
import java.io.FileOutputStream;

final class CropSaveListener implements View.OnClickListener {

	private final CropImageActivity activity;

	CropSaveListener(final CropImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// Any failure outside the inner block, such as starting Imasgghh, is swallowed silently
		// and leaves this screen open.
		try {
			final File dir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + activity.getPackageName() + "/Background");
			if (!dir.exists()) {
				dir.mkdirs();
			}
			final File backFile = new File(dir, "/back.jpg");
			// A failed crop, write or preference commit is told in a toast, and the screen still
			// navigates away below.
			try {
				final Bitmap cropped = activity.cropImageView.getCroppedImage();
				final FileOutputStream fos = new FileOutputStream(backFile);
				// The crop goes through prepareForSave and is then compressed as JPEG at quality
				// 70 of 100, replacing any earlier back.jpg.
				CropImageActivity.prepareForSave(cropped).compress(Bitmap.CompressFormat.JPEG, 70, fos);
				fos.flush();
				fos.close();
				activity.editor.putBoolean("defaultColor", false);
				activity.editor.putBoolean("defaultBackground", false);
				activity.editor.commit();
				MyPhotoKeyboardBase.reloadTheme();
			} catch (final Exception e) {
				Toast.makeText(activity.getApplicationContext(), "Background not saved", Toast.LENGTH_SHORT).show();
			}
			final Intent backIntent = new Intent(activity, Imasgghh.class);
			// CLEAR_TOP drops activities above an existing Imasgghh in its task, and the finish
			// below removes this screen.
			backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(backIntent);
			activity.finish();
		} catch (final Exception ignored) {
		}
	}
}
