/*
 * List adapter that shows one text row per language string. It inflates langs_item only when no
 * recycled row is offered, keeps the row's views in a SettingsViewHolder tag and reuses them, and
 * hides each row's checkbox. A preference editor on FontManager's store is opened in the
 * constructor.
 */
package com.fenberen.MainActivityAll;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberen.myphotokeyboard.R;

import java.util.ArrayList;

public final class LanguageListAdapter extends BaseAdapter  {
	
	Context context = null;
	ArrayList<String> languages;
	 SharedPreferences appPrefs;
		SharedPreferences.Editor appPrefsEditor;
		private LayoutInflater inflater ;
		/**
		 * Holds the row most recently returned by getView.
		 */
		View currentView;
		
	   

	public LanguageListAdapter(Context ctx, ArrayList<String> langs) {
		context = ctx;
		this.languages = langs;
		
		
		// Opened on the context passed in, with the same file name FontManager uses.
		appPrefs =context.getSharedPreferences(FontManager.prefsName,
				Context.MODE_PRIVATE);
		appPrefsEditor = appPrefs.edit();
		 inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	

	@Override
	public final int getCount() {
		return languages.size();
	}

	@Override
	public final Object getItem(int position) {
		return languages.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is just the row position.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
	currentView = convertView;
		// A recycled row already carries its holder tag, so inflation and the view lookups run
		// only for new rows.
		if (currentView == null) {			
			 currentView = inflater.inflate(R.layout.langs_item, null);

			SettingsViewHolder viewHolder = new SettingsViewHolder();
			viewHolder.titleView = (TextView) currentView
					.findViewById(R.id.textlang);
			viewHolder.container = (RelativeLayout) currentView
					.findViewById(R.id.rl_lang);
			viewHolder.checkBox = (CheckBox) currentView
					.findViewById(R.id.langselection);
			currentView.setTag(viewHolder);
			viewHolder.checkBox.setVisibility(View.GONE);
			// The last call wins, so the checkbox ends up INVISIBLE: hidden, but still taking
			// space in the row.
			viewHolder.checkBox.setVisibility(View.INVISIBLE);
		}

		SettingsViewHolder holder = (SettingsViewHolder) currentView.getTag();
		holder.titleView.setText(languages.get(position));	
		return currentView;
	}

}
