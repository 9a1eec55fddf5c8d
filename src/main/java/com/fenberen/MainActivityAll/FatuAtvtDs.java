/*
 * Full-screen, titleless font picker. It shows 32 identical Sample.. rows through FontListAdapter,
 * as many as fontFiles has entries, and passes item clicks to FontItemClickListener2 with this
 * activity. On creation it reads the invalidate extra and the saved language, stores the shared
 * preferences in a static field, and requests a banner ad. The settings image gets
 * RatePopupClickListener and the back image gets CloseClickListener.
 */
package com.fenberen.MainActivityAll;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.myphotokeyboard.R;

import java.util.ArrayList;

public class FatuAtvtDs extends Activity {
    /**
     * Relative font file paths, 32 in all, mixing .ttf and .otf, the same count as the sample rows
     * built in onCreate. It is public and static, so other classes read it without an instance.
     */
    public static String[] fontFiles = new String[]{"font/style1.ttf", "font/style2.ttf", "font/style3.ttf", "font/style4.ttf", "font/style5.ttf", "font/style6.ttf", "font/style7.ttf", "font/style8.ttf", "font/style9.ttf", "font/style10.ttf", "font/style11.ttf", "font/style12.ttf", "font/style13.otf", "font/style14.ttf", "font/style15.ttf", "font/style16.ttf", "font/style17.ttf", "font/style18.ttf", "font/style19.otf", "font/style20.ttf", "font/style21.ttf", "font/style22.ttf", "font/style23.ttf", "font/style24.ttf", "font/style25.ttf", "font/style26.otf", "font/style27.otf", "font/style28.ttf", "font/style29.ttf", "font/style30.ttf", "font/style31.ttf", "font/style32.ttf"};
    /**
     * Static and reassigned on every onCreate, so it always points at the same private file, but
     * it stays null until the first creation.
     */
    public static SharedPreferences prefs;
    ArrayList<String> samples;
    SharedPreferences.Editor prefsEditor;
    boolean invalidate;
    String selectedLanguage;
    ListView fontList;
    PopupWindow popup;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FEATURE_NO_TITLE must be requested before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.font_xml);
        Intent intent = getIntent();
        if (intent != null) {
            // Left false when the intent is null or carries no invalidate extra.
            this.invalidate = intent.getBooleanExtra("invalidate", false);
        }
        com.google.android.gms.ads.MobileAds.initialize(getApplicationContext());
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        this.fontList = (ListView) findViewById(R.id.list);
        // The same private preferences file the language screen uses.
        prefs = ApplicationLoder.appContext.getSharedPreferences(FontManager.prefsName, Context.MODE_PRIVATE);
        this.prefsEditor = prefs.edit();
        // The key is spelled laguageSelect, so any reader or writer must use that exact spelling
        // or it gets the default English.
        this.selectedLanguage = prefs.getString("laguageSelect", "English");
        // There are 32 placeholder rows, matching the 32 entries of fontFiles. The two counts have
        // to change together if rows are to line up with fonts by position.
        this.samples = new ArrayList<>();
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        this.samples.add("Sample..");
        // The adapter gets the application context rather than this activity.
        FontListAdapter adapter = new FontListAdapter(getApplicationContext(), this.samples);
        this.fontList.setAdapter(adapter);
        this.fontList.setOnItemClickListener(new FontItemClickListener2(this));
        ImageView settings = (ImageView) findViewById(R.id.btnkeyboardSetting);
        // RatePopupClickListener receives the settings image itself along with this activity.
        settings.setOnClickListener(new RatePopupClickListener(this, settings));
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new CloseClickListener(this));

    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
