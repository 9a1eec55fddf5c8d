package com.fenberen.starting.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenberen.Gallery.activities.SampleSizeUtil;
import com.fenberen.addons.AddOnItem;
import com.fenberen.allviews.KeyboardAddOn;
import com.fenberen.mainservice.MyPhotoKeyboardBase;
import com.fenberen.myphotokeyboard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Row holder for the add-on browser; a click either swaps the single enabled theme or toggles a
 * keyboard, depending on owner.singleSelection.
 */
public final class ThemeItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final AddOnBrowserFragment owner;
    final ImageView demoImage;
    final ImageView enabledImage;
    /**
     * Indexed by the row's keyboard number less one when singleSelection is false; the 7 entries
     * allow indexes 0 to 6 only.
     */
    int[] keyboardImages = {R.drawable.keyboard1, R.drawable.keyboard2, R.drawable.keyboard3, R.drawable.keyboard4,
            R.drawable.keyboard5, R.drawable.keyboard6, R.drawable.keyboard7};
    /**
     * Indexed by getAdapterPosition() when singleSelection is true; 26 entries, so 0 to 25. The
     * position in this list counts, not the number in the drawable name.
     */
    public static final int[] themeImages = {R.drawable.theme1, R.drawable.theme3, R.drawable.them2,
            R.drawable.theme4,
            R.drawable.theme6,
            R.drawable.theme27,
            R.drawable.theme7,
            R.drawable.theme8,
            R.drawable.theme9,
            R.drawable.theme10,
            R.drawable.theme11,
            R.drawable.theme12,
            R.drawable.theme13,
            R.drawable.theme14,
            R.drawable.theme15,
            R.drawable.theme16,
            R.drawable.theme17,
            R.drawable.theme18,
            R.drawable.theme19,
            R.drawable.theme20,
            R.drawable.theme21,
            R.drawable.theme22,
            R.drawable.theme23,
            R.drawable.theme24,
            R.drawable.theme25,
            R.drawable.theme26
    };
    AddOnItem item;

    public ThemeItemHolder(AddOnBrowserFragment owner, View view) {
        super(view);
        this.owner = owner;
        view.setOnClickListener(this);
        demoImage = (ImageView) view.findViewById(R.id.demo_keyboard_view);
        enabledImage = (ImageView) view.findViewById(R.id.enabled_image);
    }

    // Binds an add-on to the holder and shows its enabled state and preview image.
    static void bind(ThemeItemHolder holder, AddOnItem addOn) {
        holder.item = addOn;
        // Enabled state comes only from selectedNames, so the list must be updated before the row
        // is rebound.
        boolean contains = holder.owner.selectedNames.contains(addOn.getId());
        holder.enabledImage.setVisibility(contains ? View.VISIBLE : View.INVISIBLE);
        holder.enabledImage.setImageResource(contains ? R.drawable.ic_accept : R.drawable.ic_cancel);
        if (holder.owner.singleSelection) {
            holder.demoImage.setBackgroundResource(holder.themeImages[holder.getAdapterPosition()]);
        } else {
            holder.demoImage.setBackgroundResource(holder.keyboardImages[((KeyboardAddOn) addOn).number - 1]);
        }
    }


    @Override
    public final void onClick(View v) {
        // Read before any change, so it is the state from before this click.
        boolean contains = owner.selectedNames.contains(item.getId());
        if (owner.singleSelection) {
            // Clicking the theme that is already selected does nothing.
            if (!contains) {
                AddOnItem addOn = owner.addOnsFactory.getEnabledAddOn();
                int index = owner.addOns.indexOf(addOn);
                // Cleared before adding, so exactly one theme is selected afterwards.
                owner.selectedNames.clear();
                owner.selectedNames.add(item.getId());
                owner.addOnsFactory.setAddOnEnabled(item.getId(), true);

                applyTheme(owner.getActivity(), getAdapterPosition());

                // Called for the position of the previously enabled add-on, then for the clicked
                // one.
                owner.recyclerView.getAdapter().notifyItemChanged(index);
                owner.recyclerView.getAdapter().notifyItemChanged(getAdapterPosition());
                Toast.makeText(owner.getActivity().getApplicationContext(), "Theme Apply", Toast.LENGTH_LONG).show();
            }

        } else {
            // In multiple selection mode, each click toggles only this add-on.
            if (contains) {
                owner.selectedNames.remove(item.getId());
                owner.addOnsFactory.setAddOnEnabled(item.getId(), false);
            }else {
                owner.selectedNames.add(item.getId());
                owner.addOnsFactory.setAddOnEnabled(item.getId(), true);
            }
            owner.recyclerView.getAdapter().notifyItemChanged(getAdapterPosition());
            Toast.makeText(owner.getActivity().getApplicationContext(), "Keyboard Apply", Toast.LENGTH_LONG).show();


        }

    }

    /**
     * Applies theme picture number position as the keyboard background: its preferences, back.jpg
     * from the matching "set" asset, then reloadTheme. The theme tab and the keyboard's image
     * panel both call it.
     */
    public static void applyTheme(Context context, int position) {
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefsEditor.putInt("positiontheme", position);
        prefsEditor.putBoolean("defaultBackground", true);

        // Some themes come with a fixed keyboard color
        if (position == 0 ||
                position == 20 ||
                position == 3
        ) {
            prefsEditor.putBoolean("defaultColor", true);
            prefsEditor.putInt("themecolor", -14273992);
        } else if (position == 2 || position == 5 || position == 19) {
            prefsEditor.putBoolean("defaultColor", true);
            prefsEditor.putInt("themecolor", -14575885);
        } else if (position == 4) {
            prefsEditor.putBoolean("defaultColor", true);
            prefsEditor.putInt("themecolor", -14606047);
        } else if (position == 18) {
            prefsEditor.putBoolean("defaultColor", true);
            prefsEditor.putInt("themecolor", -1294214);

        } else {
            prefsEditor.putBoolean("defaultColor", false);
        }

        // commit writes synchronously, so the new values are stored before reloadTheme
        // runs.
        prefsEditor.commit();
        // Save the theme's asset image, scaled to the screen, as the keyboard background
        File fil = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/Background/" + "back" + ".jpg");
        fil.getParentFile().mkdirs();
                try
                {
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;


                    // Two passes: the first reads only the image size to choose
                    // inSampleSize; the second decodes the pixels.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // position indexes the "set" asset listing as well as
                    // themeImages, so the two must stay in the same order.
                    BitmapFactory.decodeStream(context.getAssets().open("set" + "/" + context.getAssets().list("set")[position]), new Rect(0, 0, 0, 0), options);

                    // The target height is 100 pixels less than the screen height.
                    options.inSampleSize = SampleSizeUtil.calculateSampleSize(options, width, height-100);
                    options.inJustDecodeBounds = false;
                    // The asset is opened again because the first decode used up its
                    // stream.
                    Bitmap bitmap1 = BitmapFactory.decodeStream(context.getAssets().open("set" + "/" + context.getAssets().list("set")[position]), new Rect(0, 0, 0, 0), options);
                    // The file is written before reloadTheme is called.
                    bitmap1.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(fil));
                }catch (IOException e)
                {
                }




        MyPhotoKeyboardBase.reloadTheme();
    }
}
