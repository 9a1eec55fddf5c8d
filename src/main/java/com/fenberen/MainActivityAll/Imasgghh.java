/*
 * Theme settings screen that shows a demo keyboard with two rows of colour swatches, a font list
 * and buttons that open other screens. Each listener receives this activity and writes through one
 * of its two editors: prefsEditor for the default preferences, appPrefsEditor for FontManager's
 * store. Static fields hold the preferences, this activity's context and the demo keyboard view,
 * so that listeners and the static applyBackground can reach them. onCreate must assign those
 * fields before it calls applyBackground. A banner ad is loaded and follows the activity's pause,
 * resume and destroy.
 */
package com.fenberen.MainActivityAll;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.graphics.Palette;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.techmach.utils.view.BackgroundCompat;
import com.fenberen.allviews.QwertyKeyboard;
import com.fenberen.allviews.views.ThirdView;
import com.fenberen.colorpicker.ColorPickerDialog;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.myphotokeyboard.R;

import java.io.File;
import java.util.ArrayList;

public class Imasgghh extends Activity {


    private AdView adView;
	/**
	 * Asset paths for the 32 fonts. FontItemClickListener indexes this array by list row, so its
	 * order and length must match the 32 sample rows built in onCreate.
	 */
	public static String[] fontFiles = { "font/style1.ttf", "font/style2.ttf",
			"font/style3.ttf", "font/style4.ttf", "font/style5.ttf",
			"font/style6.ttf", "font/style7.ttf", "font/style8.ttf",
			"font/style9.ttf", "font/style10.ttf", "font/style11.ttf",
			"font/style12.ttf", "font/style13.otf", "font/style14.ttf",
			"font/style15.ttf", "font/style16.ttf", "font/style17.ttf",
			"font/style18.ttf", "font/style19.otf", "font/style20.ttf",
			"font/style21.ttf", "font/style22.ttf", "font/style23.ttf",
			"font/style24.ttf", "font/style25.ttf", "font/style26.otf",
			"font/style27.otf", "font/style28.ttf", "font/style29.ttf",
			"font/style30.ttf", "font/style31.ttf", "font/style32.ttf" };
	/**
	 * Static because the static applyBackground reads the "defaultColor" and "themecolor" keys
	 * from it.
	 */
	static SharedPreferences defaultPrefs;
	/**
	 * Editor for defaultPrefs. ThemeColorListener saves the theme colour through it.
	 */
	SharedPreferences.Editor prefsEditor;
	/**
	 * Editor for appPrefs, FontManager's own preference file. The font and font colour listeners
	 * write through it.
	 */
	SharedPreferences.Editor appPrefsEditor;
	public static SharedPreferences appPrefs;
	static int themePosition;
	static boolean useDefaultColor;
	static int themeColor;
	/**
	 * Set to this activity in onCreate, so applyBackground can build the background path from the
	 * package name. Cleared in onDestroy.
	 */
	static Context appContext;
	static File backgroundFile;
	/**
	 * Keeps the last decoded image. If back.jpg is missing, applyBackground reuses this value,
	 * which is null on the first run.
	 */
	static Bitmap backgroundBitmap;
	ImageView fontButton;

	ImageView colorButton;

	private AsyncTask<Bitmap, Void, Palette> colorTask;
	ImageView changeBgButton;
	LinearLayout imageLayout;
	LinearLayout fontSelectLayout;
	/**
	 * Static so listeners can redraw the demo keyboard. It is null after this screen is destroyed.
	 */
	public static ThirdView keyboardView;
	HorizontalListView bgColorList;
	HorizontalListView fontList;
	HorizontalListView fontColorList;
	LinearLayout fontColorLayout;
	PopupWindow popupWindow;
	ArrayList<String> sampleTexts;
	/**
	 * Both swatch lists are built on this single array of 37 entries, and their listeners index it
	 * by row. Some values repeat, so different rows can give the same colour.
	 */
	final int[] colors = { -16725933, -16540699, -720809, -769226,
			-16742021, -1, -14521120, -1092784, -1294214, -5552196,
			-12627531, -14575885, -10011977, -11922292, -6381922,
			-8825528, -2937041, -12756226, -14273992, -8825528,
			-16611119, -16742021, -16757440, -12232092, -14983648,
			-37120, -10011977, -8708190, -13154481, -10453621,
			-16728876, -12434878, -10354454, -2818048, -16752540,
			-14606047, -16728155 };

	/**
	 * The picker opens on white. ThemeColorListener saves the chosen colour and switches the
	 * background to plain colour mode.
	 */
	public final void showThemeColorDialog() {

		new ColorPickerDialog(Imasgghh.this, Color.WHITE,
				new ThemeColorListener(Imasgghh.this)).show();
	}

	/**
	 * Same picker, but the picked colour goes to MainFontColorCallback.
	 */
	public final void showFontColorDialog() {

		new ColorPickerDialog(Imasgghh.this, Color.WHITE,
				new MainFontColorCallback(Imasgghh.this))
				.show();
	}


	/**
	 * Precondition: defaultPrefs, appContext and keyboardView are set, as onCreate does before
	 * calling this. When "defaultColor" is true, for example after ThemeColorListener has run, the
	 * keyboard gets the plain saved colour; otherwise it gets the image file.
	 */
	public static void applyBackground() {	
		useDefaultColor = defaultPrefs.getBoolean("defaultColor", false);
		// Falls back to 0 when no theme colour has been saved.
		themeColor = defaultPrefs.getInt("themecolor", 0);
		if (useDefaultColor) {
			keyboardView.setBackgroundColor(themeColor);
		} else {
			// Example path: <external storage>/Android/data/<package>/Background/back.jpg, the
			// same file name SftSc keeps in backImageName.
			backgroundFile = new File(Environment.getExternalStorageDirectory()
					+ "/Android/data/" + appContext.getPackageName()
					+ "/Background/back.jpg");
			// Only decodes when the file exists; otherwise backgroundBitmap keeps its previous
			// value.
			if (backgroundFile.exists()) {
			
				backgroundBitmap = BitmapFactory.decodeFile(backgroundFile
						.toString());
			}
			keyboardView.setBackgroundDrawable(new BitmapDrawable
					(backgroundBitmap));
			BackgroundCompat.applyBackground(keyboardView, new BitmapDrawable
					(backgroundBitmap));
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window flags and the no-title feature are requested before setContentView, because
		// Android rejects requestWindowFeature after the content is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activtiy_image);
		MobileAds.initialize(getApplicationContext());
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
		// Preferences, editors and appContext are set before any listener is attached and before
		// applyBackground runs.
		defaultPrefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		prefsEditor = defaultPrefs.edit();
		appContext = Imasgghh.this;
		// Opened on the application context, so this handle does not depend on this activity.
		appPrefs = ApplicationLoder.appContext.getSharedPreferences(FontManager.prefsName, Context.MODE_PRIVATE);
		appPrefsEditor = appPrefs.edit();
		themePosition = defaultPrefs.getInt("positiontheme", 10);	
		fontButton = (ImageView) findViewById(R.id.buttonFont);
		colorButton = (ImageView) findViewById(R.id.buttonColor);
		changeBgButton = (ImageView) findViewById(R.id.buttonchangeBgColor);
		LinearLayout selectbg=(LinearLayout)findViewById(R.id.selectbackground);
		selectbg.setOnClickListener(new OpenAlbumSelectClickListener(Imasgghh.this));
		LinearLayout as=(LinearLayout)findViewById(R.id.as);
		as.setOnClickListener(new OpenSftScFromSettingsListener(Imasgghh.this));
		changeBgButton.setOnClickListener(new BackgroundColorTabClickListener(Imasgghh.this));

		fontButton.setOnClickListener(new OpenFontActivityClickListener(Imasgghh.this));


		colorButton.setOnClickListener(new FontColorTabClickListener(Imasgghh.this));

		ImageView fontColorDialog = (ImageView) findViewById(R.id.coloe);
		fontColorDialog.setOnClickListener(new FontColorDialogClickListener(Imasgghh.this));


		imageLayout = (LinearLayout) findViewById(R.id.ImageLayout);
		fontColorLayout = (LinearLayout) findViewById(R.id.FontColorLayout);
		fontSelectLayout = (LinearLayout) findViewById(R.id.FontSelectLayout);

		bgColorList = (HorizontalListView) findViewById(R.id.BgColorList);

		// Each list gets its own adapter over the same colors array. The background list saves a
		// theme colour, while the font colour list saves a text colour.
		ColorSwatchAdapter bgAdapter = new ColorSwatchAdapter(
				getApplicationContext(), colors);
		bgColorList.setAdapter(bgAdapter);
		bgColorList.setOnItemClickListener(new ThemeColorItemClickListener(Imasgghh.this));

		fontColorList = (HorizontalListView) findViewById(R.id.FontColorList);
		ColorSwatchAdapter fontAdapter = new ColorSwatchAdapter(
				getApplicationContext(), colors);
		fontColorList.setAdapter(fontAdapter);
		fontColorList.setOnItemClickListener(new FontColorItemClickListener(Imasgghh.this));

		fontList = (HorizontalListView) findViewById(R.id.FontList);
		// One placeholder row for each of the 32 fontFiles entries. A tap on row n applies
		// fontFiles[n].
		sampleTexts = new ArrayList<String>();
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		sampleTexts.add("Sample..");
		FontListAdapter fontListAdapter = new FontListAdapter(
				getApplicationContext(), sampleTexts);

		fontList.setAdapter(fontListAdapter);
		fontList.setOnItemClickListener(new FontItemClickListener(Imasgghh.this));
		 ImageView choosecolor = (ImageView)  findViewById(R.id.customecolof);
			choosecolor.setOnClickListener(new ColorDialogClickListener(Imasgghh.this));

		// Must be assigned before applyBackground and before the palette task is handed to it
		// below.
		keyboardView = (ThirdView) findViewById(R.id.demo_keyboard_view);		
		QwertyKeyboard keyboard = ApplicationLoder
				.getKeyboardFactory(getApplicationContext()).createKeyboard(1);
		keyboard.loadKeyboard(keyboardView.getThemedKeyboardDimens());
		keyboardView.setKeyboard(keyboard, null, null);
		// Paints the saved colour or image onto the keyboard that was just loaded.
		applyBackground();
		 ImageView gallery = (ImageView)  findViewById(R.id.gallery);
			gallery.setOnClickListener(new OpenSftScFromMainListener(Imasgghh.this));
	// The palette task is created with this activity and stored on the keyboard view.
	colorTask = new PaletteExtractTask(Imasgghh.this);
		keyboardView.paletteTask = colorTask;
		ImageView settings = (ImageView) findViewById(R.id.btnkeyboardSetting);
		settings.setOnClickListener(new ShowRatePopupListener(Imasgghh.this, settings));
		 ImageView back = (ImageView)  findViewById(R.id.back);
			back.setOnClickListener(new FinishMainClickListener(Imasgghh.this));

		
		
	}


	@Override
    public void onPause() {
        // The guard skips the ad calls if the ad view was not set up.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // The static references let go of this screen, unless a newer one has already taken them.
        if (appContext == this) {
            appContext = null;
            keyboardView = null;
        }
        super.onDestroy();
    }

	@Override
	public void onBackPressed() {
		this.finish();
	}
}
