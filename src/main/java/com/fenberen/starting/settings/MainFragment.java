/*
 * Main menu activity shown full screen. It requests storage write permission when it is missing,
 * loads a banner ad, and on first run writes a background JPEG, scaled to the screen, into the
 * app's data folder on external storage. It then attaches a listener object to each menu view,
 * passing itself in. isImeEnabled checks whether any input method from this package is enabled,
 * and stopObservingSettings removes pending handler messages and unregisters the settings
 * observer.
 */
package com.fenberen.starting.settings;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fenberen.Gallery.activities.SampleSizeUtil;
import com.fenberen.mainservice.MyPhotoKeyboardBase;
import com.fenberen.myphotokeyboard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MainFragment extends Activity {
	Intent intent;
	Context context = null;
	// a list of permissions we need
	private final String[] permissions = {
			Manifest.permission.WRITE_EXTERNAL_STORAGE };

	/**
	 * Results are only passed to the superclass; nothing here waits on or reacts to the answer.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// A window feature must be requested before setContentView, which is why this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_fragment);

		// check permissions
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// The request returns at once, so the steps below run before the user has answered.
			ActivityCompat.requestPermissions(this, permissions, 1);
		}
		MobileAds.initialize(getApplicationContext());
		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/"
				+ getPackageName() + "/Background");

		if (!file.exists()) {
			file.mkdirs();
		}
		file = new File(Environment.getExternalStorageDirectory() + "/Android/data/"
				+ getPackageName() + "/Background/" + "back.jpg");
		// Skipped when back.jpg already exists, so the image is produced once and kept across
		// launches.
		if (!file.exists()) {

			// Any IOException from listing, reading or writing is caught and dropped, so the menu
			// wiring below still runs.
			try {
				DisplayMetrics displaymetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
				int h = displaymetrics.heightPixels;
				int w = displaymetrics.widthPixels;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				InputStream asset = getAssets().open("set/" + getAssets().list("set")[13]);
				// The first decode fills options with the image's width and height, which
				// calculateSampleSize gets along with the screen width and the height minus 100.
				// The asset is then reopened because the first stream is used up and closed.
				Bitmap bitmap = BitmapFactory.decodeStream(asset, new Rect(0, 0, 0, 0), options);
				asset.close();
				int sampleSize = SampleSizeUtil.calculateSampleSize(options, w, h - 100);
				options.inSampleSize = sampleSize;
				options.inJustDecodeBounds = false;
				asset = getAssets().open("set/" + getAssets().list("set")[13]);
				bitmap = BitmapFactory.decodeStream(asset, new Rect(0, 0, 0, 0), options);
				asset.close();
				FileOutputStream fos = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
				fos.close();
				// Notified only after the image is written and the file closed.
				MyPhotoKeyboardBase.reloadTheme();
			} catch (IOException e) {
			}
		}

		LinearLayout setupKeyboard = (LinearLayout) findViewById(R.id.setupkeyboard);
		LinearLayout changeKeyboard = (LinearLayout) findViewById(R.id.changeinputtype);
		// observingContext marks that the settings observer may be registered;
		// stopObservingSettings unregisters through it and then clears it.
		observingContext = this;
		context =this;
		setupKeyboard.setOnClickListener(new KeyboardSettingsClickListener(this));

		changeKeyboard.setOnClickListener(new InputPickerClickListener(this));

		
		 LinearLayout OpenMoreApps = (LinearLayout) findViewById(R.id.rate);
		 OpenMoreApps.setOnClickListener(new MoreAppsClickListener(this));

		 LinearLayout Share = (LinearLayout) findViewById(R.id.share);
		 Share.setOnClickListener(new ShareClickListener(this));
		
		 LinearLayout Theme = (LinearLayout) findViewById(R.id.theme);
		 Theme.setOnClickListener(new OpenDemoClickListener(this));

		 LinearLayout Image = (LinearLayout) findViewById(R.id.image);
		 Image.setOnClickListener(new OpenImasgghhClickListener(this));

		 LinearLayout fonts = (LinearLayout) findViewById(R.id.font);
		 fonts.setOnClickListener(new OpenFatuAtvtDsClickListener(this));

		 LinearLayout settings = (LinearLayout) findViewById(R.id.setting);
		 settings.setOnClickListener(new OpenSettingsActivityClickListener(this));

		 LinearLayout language = (LinearLayout) findViewById(R.id.language);
		 language.setOnClickListener(new OpenAlvadttClickListener(this));
		 
		 ImageView rate = (ImageView) findViewById(R.id.popo);
		 rate.setOnClickListener(new RatePopupClickListener(this, rate));
		
	}

	/**
	 * ENABLED_INPUT_METHODS holds flattened component names separated by colons. The result is
	 * true when any entry parses and has this app's package: a/.One:b/.Two with package b gives
	 * true, and a null or empty setting gives false.
	 */
	protected static boolean isImeEnabled(Context context) {
		final String enabledInputMethods = Settings.Secure.getString(
				context.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS);
		final String imePkgName = context.getPackageName();
		if (!TextUtils.isEmpty(enabledInputMethods)) {
			for (String packageName : enabledInputMethods.split(":")) {
				final ComponentName componentName = ComponentName.unflattenFromString(packageName);
				if (componentName != null && componentName.getPackageName().equals(imePkgName))
					return true;
			}
		}
		return false;
	}


	PopupWindow popupWindow;
	/**
	 * The handler and the observer are both built in field initializers, with this activity passed
	 * in.
	 */
	Handler handler = new MainHandler(this);
	final ContentObserver contentObserver = new SettingsObserver(this);
	Context observingContext;

	/**
	 * Clearing observingContext after unregistering means a repeated call only removes pending 447
	 * messages and skips the unregister step.
	 */
	static void stopObservingSettings(MainFragment mainfragment) {
		mainfragment.handler.removeMessages(447);

		if (mainfragment.observingContext != null) {
			mainfragment.observingContext.getContentResolver()
					.unregisterContentObserver(mainfragment.contentObserver);
			mainfragment.observingContext = null;
		}
	}
}
