/*
 * Turns a tap on one of SftSc's bundled backgrounds into the keyboard background: the asset is
 * decoded, written as a JPEG into app-specific external storage, preference flags are switched,
 * and the keyboard theme and Imasgghh background are refreshed.
 */
package com.fenberen.MainActivityAll;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fenberen.mainservice.MyPhotoKeyboardBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class SftScBackgroundItemClickListener implements AdapterView.OnItemClickListener {
    final SftSc activity;

    SftScBackgroundItemClickListener(SftSc activity){
        this.activity=activity;
    }

    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The path is external storage plus /Android/data/<package>/Background; if mkdirs fails,
        // opening the output stream throws and the toast path runs.
        File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + this.activity.getPackageName() + "/Background");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Every tap writes to the same name, backImageName, so only one background file is kept.
        File file2 = new File(file, this.activity.backImageName);
        // Any failure skips the preference update and the refresh, and a failed read or write
        // says so in a toast; the activity finishes either way.
        try {
            // The adapter position indexes assetNames directly, so the list order must match the
            // array.
            String assetName = SftSc.assetNames[i];
            InputStream asset = this.activity.assets.open("set/" + assetName);
            Bitmap bitmap = BitmapFactory.decodeStream(asset);
            asset.close();
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            // Quality 70 trades size for detail; a null bitmap from an undecodable asset throws
            // here and lands in the second catch.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // These flags are the reverse of what ThemeColorItemClickListener writes for
            // defaultColor.
            this.activity.prefsEditor.putBoolean("defaultColor", false);
            this.activity.prefsEditor.putBoolean("defaultBackground", true);
            this.activity.prefsEditor.commit();
            MyPhotoKeyboardBase.reloadTheme();
            Imasgghh.applyBackground();
        } catch (IOException e) {
            Toast.makeText(this.activity.getApplicationContext(), "Background not saved", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
        this.activity.finish();
    }
}
