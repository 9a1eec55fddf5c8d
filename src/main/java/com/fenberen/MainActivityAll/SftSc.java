/*
 * Background image picker. It lists the files in the asset folder "set", turns each into a
 * "set/<name>" path and shows them in a grid through AssetImageAdapter. Grid taps go to
 * SftScBackgroundItemClickListener, and this activity offers prefsEditor and backImageName to it.
 * An interstitial ad is loaded when the screen opens and is shown only if it has loaded.
 */
package com.fenberen.MainActivityAll;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.fenberen.myphotokeyboard.R;

import java.io.File;
import java.util.ArrayList;

public class SftSc extends Activity {

	PopupWindow popupWindow;
	InterstitialAd interstitialAd;
	AssetManager assets;
	/**
	 * Static, so each onCreate overwrites the values left by the previous instance.
	 */
	static String[] assetNames;
	AssetImageAdapter gridAdapter;
	static ArrayList<String> imagePaths;
	GridView grid;
	SharedPreferences.Editor prefsEditor;
	/**
	 * The same file name that Imasgghh.applyBackground reads from the Background folder.
	 */
	String backImageName = "/back.jpg";

	static void showInterstitial(SftSc activity) {
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		}
	}

	void handleAdEvent() {
		showInterstitial(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_selectbackground);
		MobileAds.initialize(getApplicationContext());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new SftScAdListener(SftSc.this));

		SharedPreferences shredPrefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		prefsEditor = shredPrefs.edit();

		assets = getResources().getAssets();
		grid = ((GridView) findViewById(R.id.grid));
		// If listing throws, the error is dropped and imagePaths keeps its earlier value, which is
		// null on the first run.
		try {
			assetNames = assets.list("set");
			imagePaths = new ArrayList<String>();
			for (String string : assetNames) {
				// Example: the asset "a.jpg" becomes "set/a.jpg", because File.separator is "/" on
				// Android.
				String path = "set" + File.separator + string;
				imagePaths.add(path);
			}
		} catch (Exception e) {
		}
		try {
			// With no paths, the grid is left without an adapter and shows nothing.
			if (imagePaths != null) {

				gridAdapter = new AssetImageAdapter(SftSc.this,
						getApplicationContext(), imagePaths);
				grid.setAdapter(gridAdapter);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The click listener is attached even when no adapter was set.
		grid.setOnItemClickListener(new SftScBackgroundItemClickListener(SftSc.this));
		ImageView settings = (ImageView) findViewById(R.id.btnkeyboardSetting);
		settings.setOnClickListener(new SftScRatePopupListener(SftSc.this, settings));
		 ImageView back = (ImageView)  findViewById(R.id.back);
			back.setOnClickListener(new FinishSftScClickListener(SftSc.this));
	}
	@Override
	public void onBackPressed() {
		finish();
	}
}
