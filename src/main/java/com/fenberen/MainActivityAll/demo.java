/*
 * A fullscreen, title-less activity that shows two swipeable pages from SettingsPagerAdapter with
 * a SlidingTabLayout above them. Both tabs use a transparent indicator, and the screen opens on
 * the second page. The settings image opens a popup through DemoPopupClickListener, which keeps
 * the window in popupWindow. The back image finishes the activity.
 */
package com.fenberen.MainActivityAll;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.fenberen.myphotokeyboard.R;

public class demo extends FragmentActivity {
	
	SettingsPagerAdapter pageradapter;
	SlidingTabLayout slidingTabLayout;
	ViewPager pager;	
	/**
	 * Numboftabs must match the number of titles here, since both go to the pager adapter.
	 */
	CharSequence Titles[]={"Stylist Keyboard","Theme"};
	int Numboftabs =2;
	
	PopupWindow popupWindow;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.demo);		
		
		pager = (ViewPager)findViewById(R.id.pager);
		
		// With the number of tabs and titles
		pageradapter = new SettingsPagerAdapter(getSupportFragmentManager(),Titles,Numboftabs);
		
		pager.setAdapter(pageradapter);

		
		// Assiging the Sliding Tab Layout View
		slidingTabLayout = (SlidingTabLayout)findViewById(R.id.tabs);
		
		slidingTabLayout.setDistributeEvenly(true);
		// setting custom tab color
		slidingTabLayout.setCustomTabColorizer(new DemoTabColorizer(this));
		// Setting the ViewPager For the SlidingTabsLayout
		slidingTabLayout.setViewPager(pager);
		
		// Index 1 is the "Theme" tab in Titles.
		pager.setCurrentItem(1);
		ImageView btnkeyboardSetting=(ImageView) findViewById(R.id.btnkeyboardSetting);
		
		// The same image serves as both the trigger and the anchor the popup drops below.
		btnkeyboardSetting.setOnClickListener(new DemoPopupClickListener(this, btnkeyboardSetting));
			
		ImageView back=(ImageView) findViewById(R.id.back);	

		back.setOnClickListener(new DemoBackClickListener(this));
	}
	
}
