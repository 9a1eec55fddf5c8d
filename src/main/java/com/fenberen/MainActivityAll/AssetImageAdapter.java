package com.fenberen.MainActivityAll;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.fenberen.myphotokeyboard.R;

import java.util.ArrayList;

final class AssetImageAdapter extends BaseAdapter
{
	private ArrayList<String> items;

	final SftSc owner;
	Context context;
	LayoutInflater inflater;
	int layoutId;
	ViewHolder holder;
	FrameLayout.LayoutParams itemParams;
	int screenWidth;
	int screenHeight;
	DisplayImageOptions displayOptions;

	public AssetImageAdapter(SftSc owner, Context c, ArrayList<String> objects)
	{
		this.owner = owner;
		context = c;
		items = objects;
		layoutId = R.layout.activity_img;

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point size = new Point();

		// getRealSize gives the whole display, including system bars, so cells are sized from the
		// full physical screen.
		wm.getDefaultDisplay().getRealSize(size);
		screenWidth = size.x;
		screenHeight = size.y;
		
		// With integer maths on a 720x1280 screen, each cell is 360-20 = 340 wide and 640-300 =
		// 340 high. On 1080x1920 it is 540-30 = 510 by 960-450 = 510.
		itemParams = new FrameLayout.LayoutParams(screenWidth / 2 - ((screenWidth * 20)/720) , screenHeight / 2 - ((screenHeight * 300)/1280));
		
		itemParams.setMargins(1, 1, 1, 1);
		
		/**********************Setup image loader******************/
		ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.NORM_PRIORITY - 2);

		// Keeps only one decoded size of each URI in the memory cache.
		configBuilder.denyCacheImageMultipleSizesInMemory();

		configBuilder = configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());

		// Caps the disk cache at 50 MiB.
		configBuilder.diskCacheSize(50 * 1024 * 1024);

		// LIFO serves the newest requests first, so rows just scrolled into view load before ones
		// queued earlier.
		configBuilder = configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);

		configBuilder.writeDebugLogs();

		// The config must be built and passed on before getView runs, because displayImage throws
		// without it.
		ImageLoaderConfiguration config = configBuilder.build();

		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
		
		DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();

		optionsBuilder.showImageOnLoading(0);

		optionsBuilder.showImageForEmptyUri(0);

		optionsBuilder.showImageOnFail(0);

		optionsBuilder.cacheInMemory(true);

		optionsBuilder = optionsBuilder.cacheOnDisk(true);

		optionsBuilder.considerExifParams(true);

		// Decodes images downsampled by powers of two, which saves memory for large assets.
		optionsBuilder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);

		displayOptions = optionsBuilder.build();
	}

	/**
	 * Together with getItemViewType, this makes every position its own view type. The list then
	 * hands a recycled view back only to the same position.
	 */
	@Override
	public int getViewTypeCount() {
	    return getCount();
	}

	@Override
	public int getItemViewType(int position) {
	    return position;
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_img, parent, false);
			// The holder is a single adapter field, so the first call must receive a null
			// convertView for it to exist.
			holder = new ViewHolder(this);
		}
		
		// The image view is looked up again on every call, so the holder always points at the
		// current row's view.
		holder.imageView = (ImageView) convertView.findViewById(R.id.image123);

		// All rows share one LayoutParams object, built once in the constructor.
		holder.imageView.setLayoutParams(itemParams); // This sets the size of the image !!
		holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

				String uri = "assets://" + items.get(position);

				ImageLoader.getInstance().displayImage(uri, holder.imageView, displayOptions);
			
		return convertView;
	
	
	}

}
