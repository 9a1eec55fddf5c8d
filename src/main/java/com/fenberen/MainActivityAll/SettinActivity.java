/*
 * Keyboard settings screen. It sets five checkboxes from the default preferences (candidates, auto
 * caps, vibrate, popup disable and sound) and two colour swatches from FontManager. Each control
 * gets a listener that receives this activity and can use its editors and cached flags. An
 * interstitial ad is loaded when the screen opens; showInterstitial displays it only once it has
 * loaded, and handleAdEvent is the instance entry point for that. A banner ad is loaded as well.
 */
package com.fenberen.MainActivityAll;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.myphotokeyboard.R;

public class SettinActivity extends Activity {

	/**
	 * Holds the toggle settings. appPrefs below is FontManager's separate store.
	 */
	SharedPreferences defaultPrefs;
	SharedPreferences.Editor defaultEditor;
	SharedPreferences appPrefs;
	SharedPreferences.Editor appEditor;
	/**
	 * Cached states read in onCreate; the checkbox listeners get this activity and can read or
	 * update them.
	 */
	boolean candidatesOn;
	boolean autoCaps;
	boolean soundOn;
	boolean popupDisabled;
	View textColorView, previewColorView;
	int fontColor, previewColor;
	GradientDrawable textColorDrawable,previewColorDrawable;
	int vibrateDuration;
	PopupWindow popupWindow;
	InterstitialAd interstitialAd;

	/**
	 * Does nothing if the ad has not finished loading yet.
	 */
	static void showInterstitial(SettinActivity activity) {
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
		// Must come before setContentView, or Android rejects the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_setting);
		MobileAds.initialize(getApplicationContext());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new SettingsAdListener(SettinActivity.this));
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
		defaultPrefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		defaultEditor = defaultPrefs.edit();
		appPrefs = ApplicationLoder.appContext.getSharedPreferences(FontManager.prefsName, Context.MODE_PRIVATE);
		appEditor = appPrefs.edit();
		// Must run before the swatches below read FontManager.fontColor and fontPreviewColor.
		FontManager.load(getApplicationContext());
		textColorView = findViewById(R.id.textColorview);
		previewColorView = findViewById(R.id.previewColorview);
		textColorView.setBackgroundResource(R.drawable.roundrect);
		// mutate(): drawables loaded from one resource share their colour until mutated.
		textColorDrawable = (GradientDrawable)
				textColorView.getBackground().mutate();
		// The swatches show the saved colours, which FontManager.load has just read.
		textColorDrawable.setColor(
				FontManager.fontColor );
				previewColorView.setBackgroundResource(R.drawable.roundrect);
		 previewColorDrawable = (GradientDrawable)
				 previewColorView.getBackground().mutate();
		 previewColorDrawable.setColor(
				FontManager.fontPreviewColor );

		ImageButton textColor = (ImageButton) findViewById(R.id.textColorBtn);
		textColor.setOnClickListener(new FontColorPickerClickListener(SettinActivity.this));
		ImageButton previewColor = (ImageButton) findViewById(R.id.ChngePreviewColorBtn);
		previewColor.setOnClickListener(new PreviewColorPickerClickListener(SettinActivity.this));

		CheckBox candidatesCheckbox = (CheckBox) findViewById(R.id.checkBox5); 
		// Defaults when unset: candidates on, auto caps on, popup disable on, sound off.
		candidatesOn= defaultPrefs.getBoolean(
				"candidates_on", true);
		
		candidatesCheckbox.setChecked(candidatesOn);
		candidatesCheckbox
		.setOnClickListener(new ToggleCandidatesClickListener(SettinActivity.this));

	CheckBox autoCapsCheckbox = (CheckBox) findViewById(R.id.checkBox1);
	autoCaps = defaultPrefs.getBoolean(
			"auto_caps", true);
	autoCapsCheckbox.setChecked(autoCaps);

	autoCapsCheckbox.setOnClickListener(new ToggleAutoCapsClickListener(SettinActivity.this));

	CheckBox vibrate = (CheckBox) findViewById(R.id.checkBox3);
	
	// The duration is stored as a string and parsed; a value that is not a number makes parseInt
	// throw and stops onCreate. Example: a stored "15" checks the box, while "0" leaves it
	// unchecked.
	vibrateDuration = Integer.parseInt(defaultPrefs.getString(
			getString(R.string.settings_key_vibrate_on_key_press_duration),
			getString(R.string.settings_default_vibrate_on_key_press_duration)));
	if (vibrateDuration > 0) {
		vibrate.setChecked(true);

	} else
		vibrate.setChecked(false);

	vibrate.setOnClickListener(new ToggleVibrateClickListener(SettinActivity.this));
	popupDisabled = defaultPrefs.getBoolean("pop_disable", true);
	CheckBox disablePopup = (CheckBox) findViewById(R.id.checkBox2);
	disablePopup.setChecked(popupDisabled);
	disablePopup
			.setOnClickListener((new TogglePopupDisableClickListener(SettinActivity.this)));

	CheckBox soundCheckbox = (CheckBox) findViewById(R.id.checkBox4);
	// The sound key comes from a string resource, not a literal.
	soundOn = defaultPrefs.getBoolean(getString(R.string.settings_key_sound_on), false);
	soundCheckbox.setChecked(soundOn);

	soundCheckbox.setOnClickListener(new ToggleSoundClickListener(SettinActivity.this));
ImageView settings = (ImageView) findViewById(R.id.btnkeyboardSetting);
settings.setOnClickListener(new SettingsRatePopupListener(SettinActivity.this, settings));
		 ImageView back = (ImageView)  findViewById(R.id.back);
			back.setOnClickListener(new FinishSettingsClickListener(SettinActivity.this));


	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		SettinActivity.this.finish();
	}
}
