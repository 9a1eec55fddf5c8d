/*
 * A LinearLayout menu bar for the keyboard that wires its child views to small click listeners
 * once it receives a KeyboardActionListener. Most listeners forward a fixed key code to that
 * action listener. The other three switch among the main, edit and layout panels held in this
 * class's fields. Those listeners read the panels straight from the pager, so the fields must be
 * set before any panel-switching click arrives. setThemeValues applies a background drawable and
 * centres the children.
 */
package com.fenberen.inflater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.fenberen.allviews.views.KeyboardActionListener;
import com.fenberen.mainservice.KeyboardService;
import com.fenberen.myphotokeyboard.R;

public class menuFactoryPager extends LinearLayout implements KeyboardService{
	
	public menuFactoryPager(Context context) {
		super(context);
	}
	public menuFactoryPager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public menuFactoryPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public menuFactoryPager(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}



	/**
	 * Set only by setOnKeyboardActionListener and read by the panel-switching listeners. They stay
	 * null until that method has run.
	 */
	LinearLayout mainMenu,editMenu,layoutMenu;

	/**
	 * Finds each child by id, casts it to LinearLayout and gives it a new listener built with this
	 * pager and the given action listener. The children must already be inflated, since a missing
	 * id makes the cast yield null and the following setOnClickListener call fails. Calling it
	 * again replaces every listener with one bound to the new action listener.
	 */
	@Override
	public void setOnKeyboardActionListener(final KeyboardActionListener listener) {

		// The panel fields are filled first, so the open and hide listeners attached below never
		// see them unset.
		mainMenu = (LinearLayout) findViewById(R.id.main_menu);
		editMenu = (LinearLayout) findViewById(R.id.edit);
		layoutMenu = (LinearLayout) findViewById(R.id.layout);



		((LinearLayout) findViewById(R.id.open_edit)).setOnClickListener(new OpenEditListener(this));

		((LinearLayout) findViewById(R.id.open_layout)).setOnClickListener(new OpenLayoutListener(this));

		((LinearLayout) findViewById(R.id.laguage)).setOnClickListener(new OpenAlvadttListener(this,listener));

		((LinearLayout) findViewById(R.id.theme)).setOnClickListener(new OpenDemoListener(this,listener));

		((LinearLayout) findViewById(R.id.font)).setOnClickListener(new OpenFatuListener(this,listener));

		((LinearLayout) findViewById(R.id.setting)).setOnClickListener(new OpenSettingsListener(this,listener));

		((LinearLayout) findViewById(R.id.speak)).setOnClickListener(new VoiceInputListener(this,listener));

		((LinearLayout) findViewById(R.id.up)).setOnClickListener(new UpArrowListener(this,listener));

		((LinearLayout) findViewById(R.id.left)).setOnClickListener(new LeftArrowListener(this,listener));

		((LinearLayout) findViewById(R.id.right)).setOnClickListener(new RightArrowListener(this,listener));

		((LinearLayout) findViewById(R.id.down)).setOnClickListener(new DownArrowListener(this,listener));

		((LinearLayout) findViewById(R.id.home)).setOnClickListener(new HomeListener(this,listener));

		((LinearLayout) findViewById(R.id.end)).setOnClickListener(new EndListener(this,listener));

		((LinearLayout) findViewById(R.id.copy)).setOnClickListener(new CopyListener(this,listener));

		((LinearLayout) findViewById(R.id.cut)).setOnClickListener(new CutListener(this,listener));

		((LinearLayout) findViewById(R.id.paste)).setOnClickListener(new PasteListener(this,listener));

		((LinearLayout) findViewById(R.id.all)).setOnClickListener(new SelectAllListener(this,listener));

		((LinearLayout) findViewById(R.id.quick_keys_popup_backspace)).setOnClickListener(new BackspaceListener(this,listener));

		((LinearLayout) findViewById(R.id.hideEdit)).setOnClickListener(new HideEditListener(this));

		((LinearLayout) findViewById(R.id.lay1)).setOnClickListener(new Lay1Listener(this,listener));

		((LinearLayout) findViewById(R.id.lay2)).setOnClickListener(new Lay2Listener(this,listener));

		((LinearLayout) findViewById(R.id.lay3)).setOnClickListener(new Lay3Listener(this,listener));

		((LinearLayout) findViewById(R.id.lay4)).setOnClickListener(new Lay4Listener(this,listener));
	}
	
	/**
	 * Replaces the pager's background with the given drawable and centres its children.
	 */
	public final void setThemeValues(final Drawable myDrawable){
		// On API 16 and later it uses setBackground. Older versions only have
		// setBackgroundDrawable, which gives the same result there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			menuFactoryPager.this.setBackground(myDrawable);
			menuFactoryPager.this.setGravity(Gravity.CENTER);
		}
		else
		{
			menuFactoryPager.this.setBackgroundDrawable(myDrawable);
			menuFactoryPager.this.setGravity(Gravity.CENTER);
		}	
	}
}
