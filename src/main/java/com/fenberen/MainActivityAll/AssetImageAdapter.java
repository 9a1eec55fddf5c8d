package com.fenberen.MainActivityAll;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.fenberen.myphotokeyboard.R;

import java.util.ArrayList;

/**
 * Grid adapter that shows asset images by name, each sized to roughly a quarter of the screen.
 */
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
	d_2 displayOptions;

	public AssetImageAdapter(SftSc owner, Context c, ArrayList<String> objects)
	{
		this.owner = owner;
		context = c;
		items = objects;
		layoutId = R.layout.activity_img;

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point size = new Point();

		wm.getDefaultDisplay().getRealSize(size);
		screenWidth = size.x;
		screenHeight = size.y;
		
		// Integer math. For a 1080x1920 screen the width is 540 - 30 = 510 and the height is 960 -
		// 450 = 510, so the cell is 510x510 px.
		itemParams = new FrameLayout.LayoutParams(screenWidth / 2 - ((screenWidth * 20)/720) , screenHeight / 2 - ((screenHeight * 300)/1280));
		
		itemParams.setMargins(1, 1, 1, 1);
		
		/**********************Setup image loader******************/
		com.a.a.b.i configBuilder = new com.a.a.b.i(context).a();

		configBuilder.b = true;

		configBuilder = configBuilder.a(new com.a.a.a.a.b.c());

		// Only warns if d is already set; the size below is still applied.
		if (configBuilder.d != null) {
			com.a.a.c.e.c("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
		}

		// 50 * 1024 * 1024 = 52,428,800 bytes.
		configBuilder.c = 50L * 1024 * 1024;

		configBuilder = configBuilder.a(com.a.a.b.a.h.b);

		configBuilder.f = true;

		// The config must be built and passed on before getView runs, because the check in getView
		// throws without it.
		g_2 config = configBuilder.b();

		// Initialize ImageLoader with configuration.
		f_2.a().a(config);
		
		e_2 optionsBuilder = new e_2();

		optionsBuilder.a = 0;

		optionsBuilder.b = 0;

		optionsBuilder.c = 0;

		optionsBuilder.h = true;

		optionsBuilder = optionsBuilder.a();

		optionsBuilder.m = true;

		optionsBuilder.j = com.a.a.b.a.e.c;

		displayOptions = optionsBuilder.b();
	}

	/**
	 * Every position is its own view type, so a recycled view is only handed back for the same
	 * position.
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
			holder = new ViewHolder(this);
			items.get(position);
		}
		
		// The view is looked up and resized on every call, so recycled views get the current
		// layout params too.
		holder.imageView = (ImageView) convertView.findViewById(R.id.image123);

		holder.imageView.setLayoutParams(itemParams); // This sets the size of the image !!
		holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

				new StringBuilder("assets://").append(items.get(position));

				// The image loader's display call, written out for the asset image
				f_2 imageLoader = f_2.a();

				String uri = "assets://" + items.get(position);

				com.a.a.b.e.a imageAware = new com.a.a.b.e.b(holder.imageView);

				d_2 options = displayOptions;

				if (imageLoader.b == null) {
					throw new IllegalStateException("ImageLoader must be init with configuration before using");
				}

				com.a.a.b.f.a loadingListener = imageLoader.d;

				// With no options passed, the loader's configured defaults are used.
				if (options == null) {
					options = imageLoader.b.r;
				}

				if (TextUtils.isEmpty(uri)) {
					imageLoader.c.b(imageAware);
					imageAware.d();
				

					boolean b2 = false;


					if (options.e != null || options.b != 0) {
						b2 = true;
					}


					if (b2) {
						Resources r = imageLoader.b.a;

						Drawable imageDrawable;
						// A resource id wins over a drawable when both are set.
						if (options.b != 0)
							imageDrawable = r.getDrawable(options.b);
						else imageDrawable = options.e;

						imageAware.a(imageDrawable);
					} else {
						imageAware.a((Drawable) null);
					}

					imageAware.d();

				}else{

					g_2 defluteImageLoaderConfig = imageLoader.b;

					DisplayMetrics dm = defluteImageLoaderConfig.a.getDisplayMetrics();

					int width = defluteImageLoaderConfig.b;

					// A width or height of 0 or less in the config falls back to the display size
					// in pixels.
					if (width <= 0) {
						width = dm.widthPixels;
					}
					int height = defluteImageLoaderConfig.c;
					if (height <= 0) {
						height = dm.heightPixels;
					}
					com.a.a.b.a.f targetSize = com.a.a.c.a.a(imageAware, new com.a.a.b.a.f(width, height));



					String cacheKey = uri + "_" + targetSize.a + "x" + targetSize.b;


					// The key is recorded for this view before the cache lookup, so later results
					// can be matched to the request the view currently holds.
					imageLoader.c.e.put(imageAware.f(), cacheKey);

					imageAware.d();

					Bitmap bitmap = imageLoader.b.n.a(cacheKey);


					// A recycled bitmap counts as a miss and goes through the full load path.
					if (bitmap != null && !bitmap.isRecycled()) {


						com.a.a.c.e.a("Load image from memory cache [%s]", cacheKey);

						if (options.a()) {


							com.a.a.b.n imageLoadingInfo = new com.a.a.b.n(uri, imageAware, targetSize, cacheKey, options, loadingListener, imageLoader.c.a(uri));

							com.a.a.b.t imageDisplayer = new com.a.a.b.t(imageLoader.c, bitmap, imageLoadingInfo, f_2.a(options));

							// When s is set the task runs on the calling thread; otherwise it goes
							// to an executor.
							if (options.s) {
								imageDisplayer.run();
							} else {
								com.a.a.b.l temp =imageLoader.c;
								temp.a();

								temp.c.execute(imageDisplayer);
							}
						}  else {

							com.a.a.b.c.a a1 = options.q;
							com.a.a.b.a.g loadedFrom = com.a.a.b.a.g.MEMORY_CACHE;
							a1.a(bitmap, imageAware);
							imageAware.d();

						}
					}else{

						boolean b1 = false;


						if (options.d != null || options.a != 0) {
							b1 = true;
						}


						if (b1) {
							Resources r = imageLoader.b.a;

							Drawable imageDrawable;
							// The placeholder prefers the resource id over the drawable. With
							// neither set, the image is cleared only when g is true.
							if (options.a != 0)
								imageDrawable = r.getDrawable(options.a);
							else imageDrawable = options.d;

							imageAware.a(imageDrawable);
						} else {
							if (options.g) {

								imageAware.a((Drawable) null);
							}
						}

						com.a.a.b.n loadingInfo = new com.a.a.b.n(uri,imageAware,targetSize,cacheKey,options,loadingListener,imageLoader.c.a(uri));
						com.a.a.b.o displayTask = new com.a.a.b.o(imageLoader.c, loadingInfo, f_2.a(options));

						if (options.s) {
							displayTask.run();
						} else {

							com.a.a.b.l temp =imageLoader.c;
							temp.d.execute(new com.a.a.b.m(temp, displayTask));

						}
					}
					/**************************ImageLoader Code Ends Here******************/
				
				}
			
		return convertView;
	
	
	}

}
