/*
 * Full-screen, titleless language picker. onCreate fills a fixed list of 30 language names, shows
 * them through LanguageListAdapter, and passes item clicks to AlvadttLanguageClickListener. The
 * btnkeyboardSetting image gets AlvadttPopupClickListener and the back image gets
 * AlvadttBackClickListener. Each listener receives this activity, so it can reach the
 * package-private fields declared here, and a banner ad is requested when the screen is created.
 */
package com.fenberen.MainActivityAll;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.myphotokeyboard.R;

import java.util.ArrayList;

public class Alvadtt extends Activity {
    /**
     * Created empty in the constructor and filled in onCreate, so a recreated activity, which is a
     * new instance, does not collect duplicate names.
     */
    ArrayList<String> languages;
    ListView languageList;
    String[] menuItems;
    /**
     * prefs and prefsEditor are assigned only in onCreate and stay null before it runs. Changes
     * made through the editor persist only after commit or apply.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    PopupWindow popup;
    SharedPreferences defaultPrefs;
    SharedPreferences appPrefs;

    public Alvadtt() {
        this.languages = new ArrayList<>();
        this.menuItems = new String[]{"Tell Your Friend", "Rate Us"};
        // Both preference handles come from ApplicationLoder.appContext at construction, so that
        // static context must already be set when the framework instantiates this activity.
        this.defaultPrefs = PreferenceManager.getDefaultSharedPreferences(ApplicationLoder.appContext);
        // A private preferences file, the same one that prefs opens in onCreate.
        this.appPrefs = ApplicationLoder.appContext.getSharedPreferences(FontManager.prefsName, Context.MODE_PRIVATE);
    }

    /**
     * System.gc is only a hint to the runtime and does not force a collection.
     */
    protected void onDestroy() {
        System.gc();
        super.onDestroy();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FEATURE_NO_TITLE must be requested before setContentView, or the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_load_lang_green);
        // findViewById works only after setContentView. The layout activity_load_lang_green must
        // contain adView, listlang, btnkeyboardSetting and back, or the calls on the views they
        // return throw NullPointerException.
        MobileAds.initialize(getApplicationContext());
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        this.prefs = ApplicationLoder.appContext.getSharedPreferences(FontManager.prefsName, Context.MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        this.languageList = (ListView) findViewById(R.id.listlang);
        // The order of these adds is the order in which the names are handed to the adapter, with
        // English first.
        this.languages.add("English");
        this.languages.add("English(AZERTY)");
        this.languages.add("English(QWERTZ)");
        this.languages.add("Arabic");
        this.languages.add("Assamese");
        this.languages.add("Bengali");
        this.languages.add("Filipino");
        this.languages.add("Greek");
        this.languages.add("Gujarati");
        this.languages.add("Hausa");
        this.languages.add("Hebrew");
        this.languages.add("Hindi");
        this.languages.add("Italian");
        this.languages.add("Korean");
        this.languages.add("Kannada");
        this.languages.add("Malayalam");
        this.languages.add("Marathi");
        this.languages.add("Nepali");
        this.languages.add("Nko");
        this.languages.add("Oriya");
        this.languages.add("Punjabi");
        this.languages.add("Russian");
        this.languages.add("Sanskrit");
        this.languages.add("Santali");
        this.languages.add("Spanish");
        this.languages.add("Telugu");
        this.languages.add("Tamil");
        this.languages.add("Ukrainian");
        this.languages.add("Urdu");
        this.languages.add("Vietnam");
        LanguageListAdapter adapter = new LanguageListAdapter(this, this.languages);
        this.languageList.setAdapter(adapter);
        this.languageList.setOnItemClickListener(new AlvadttLanguageClickListener(this));
        ImageView settings = (ImageView) findViewById(R.id.btnkeyboardSetting);
        // The listener receives the settings image itself along with this activity.
        settings.setOnClickListener(new AlvadttPopupClickListener(this, settings));
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new AlvadttBackClickListener(this));
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }
}
