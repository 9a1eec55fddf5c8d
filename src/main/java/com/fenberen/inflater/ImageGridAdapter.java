package com.fenberen.inflater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.e_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.fenberen.myphotokeyboard.R;

/**
 * Grid adapter over an array of drawable resource ids. Each cell shows its id as the view
 * background, not as the image content.
 */
public final class ImageGridAdapter extends BaseAdapter {
	LayoutInflater inflater;
	Context context;
	final int itemSize = 110;
	int[] images;

	public ImageGridAdapter(Context context,int[] i) {
		this.context = context;
		images=i;

		e_2 mOptions = new e_2();

		mOptions.h=true;
		mOptions = mOptions.a();
		mOptions.a=android.R.drawable.stat_sys_download;
		mOptions.b=android.R.drawable.ic_dialog_alert;
		mOptions.c=android.R.drawable.stat_notify_error;
		mOptions.m=true;
		if (Bitmap.Config.RGB_565 == null) throw new IllegalArgumentException("bitmapConfig can't be null");
		// RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, so decoded bitmaps take half
		// the memory.
		mOptions.k.inPreferredConfig = Bitmap.Config.RGB_565;
		mOptions.j=com.a.a.b.a.e.f;
		mOptions.b();

		com.a.a.b.i mConfigBuilder = new com.a.a.b.i(context).a();

		mConfigBuilder.b=true;
		mConfigBuilder=mConfigBuilder.a(new com.a.a.a.a.b.c());
		mConfigBuilder=mConfigBuilder.a(com.a.a.b.a.h.b);

		mConfigBuilder.e_3=null;
		g_2 mLoaderConfig = mConfigBuilder.b();

		f_2 m=f_2.a();
		m.a(mLoaderConfig);


		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return images.length;
	}

	@Override
	public final Object getItem(int position) {
		// Returns the boxed resource id from the array, not a view or bitmap.
		return images[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Each position is its own view type, so a recycled view only comes back for the position that
	 * inflated it. That keeps the background set at inflation correct.
	 */
	@Override
	public final int getItemViewType(int position) {
		return position;
	}

	@Override
	public final int getViewTypeCount() {
		return getCount();
	}
	@Override
	 public final  View getView(int position, View convertView, ViewGroup parent) {
	 ViewHolder holder=null;
	  if (convertView == null) {
		holder=new ViewHolder(this);  
		convertView = inflater.inflate(R.layout.custome_flower_act, null);
		holder.imageView = (ImageView) convertView
		        .findViewById(R.id.grid_item);
		holder.imageView.setBackgroundResource(images[position]);
		convertView.setTag(holder);  
	  }else{
	  convertView.getTag();}

	  return convertView;
	 }
	
	
}
