/*
 * Supplies a grid with one cell per drawable resource id in the given array, setting each id as
 * the background of an inflated ImageView. The constructor also builds and installs a global
 * Universal Image Loader configuration before the adapter serves any views.
 */
package com.fenberen.inflater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenberen.myphotokeyboard.R;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public final class ImageGridAdapter extends BaseAdapter {
	LayoutInflater inflater;
	Context context;
	final int itemSize = 110;
	int[] images;

	/**
	 * The array must be non-null, because getCount, getItem and getView all read it directly.
	 */
	public ImageGridAdapter(Context context,int[] i) {
		this.context = context;
		images=i;

		DisplayImageOptions.Builder mOptions = new DisplayImageOptions.Builder();

		// Display options cache in memory and on disk, show platform icons while loading, for
		// empty URIs and on failure, honour EXIF orientation, and decode to RGB_565 stretched to
		// exact size.
		mOptions.cacheInMemory(true);
		mOptions = mOptions.cacheOnDisk(true);
		mOptions.showImageOnLoading(android.R.drawable.stat_sys_download);
		mOptions.showImageForEmptyUri(android.R.drawable.ic_dialog_alert);
		mOptions.showImageOnFail(android.R.drawable.stat_notify_error);
		mOptions.considerExifParams(true);
		mOptions.bitmapConfig(Bitmap.Config.RGB_565);
		mOptions.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);

		// Keeps one cached size per image in memory, names disk cache files by MD5, and takes
		// queued tasks newest first.
		ImageLoaderConfiguration.Builder mConfigBuilder = new ImageLoaderConfiguration.Builder(context).denyCacheImageMultipleSizesInMemory();

		mConfigBuilder.writeDebugLogs();
		mConfigBuilder=mConfigBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
		mConfigBuilder=mConfigBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);

		mConfigBuilder.defaultDisplayImageOptions(null);
		ImageLoaderConfiguration mLoaderConfig = mConfigBuilder.build();

		// ImageLoader is a process-wide singleton, so this configuration applies to every user of
		// it, not only this adapter.
		ImageLoader.getInstance().init(mLoaderConfig);


		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return images.length;
	}

	@Override
	public final Object getItem(int position) {
		// Returns the boxed drawable resource id at that index.
		return images[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Each position is its own view type, so the grid only hands back a recycled view first built
	 * for that same position and image.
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
	  // A view is set up only when it is first inflated, because a recycled one already shows the
	  // image for its position.
	  if (convertView == null) {
		holder=new ViewHolder(this);  
		convertView = inflater.inflate(R.layout.custome_flower_act, null);
		holder.imageView = (ImageView) convertView
		        .findViewById(R.id.grid_item);
		holder.imageView.setBackgroundResource(images[position]);
		convertView.setTag(holder);  
	  }

	  return convertView;
	 }
	
	
}
