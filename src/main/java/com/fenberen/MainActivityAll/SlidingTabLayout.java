package com.fenberen.MainActivityAll;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontal scroller holding a SlidingTabStrip, with one tab view per pager page and a selection
 * indicator drawn by the strip.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private  int tabLayoutResId;
    private  int tabTitleResId;

   
    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // 24dp converted to pixels, for example 48px at density 2.0. Used by scrollToTab as left
        // margin.
        titleOffset = (int) (24.0F * getResources().getDisplayMetrics().density);

        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
    private boolean distributeEvenly;

    private SparseArray<String> tabContentDescriptions = new SparseArray<String>();

    ViewPager viewPager;
    private int titleOffset;
    ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * A custom colorizer takes precedence. setSelectedIndicatorColors sets it back to null so the
     * default colorizer's colors apply.
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        final SlidingTabStrip tabStrip = this.tabStrip;
        // store the new colorizer
        tabStrip.colorizer = tabColorizer;

        // Make sure we reflect the new color
        tabStrip.invalidate();
    }

    /**
     * Set whether the tabs should be distributed across the view so that each tab takes up an
     * equal amount of space.
     *
     * @param distributeEvenly true if the tabs should be distributed evenly
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Sets the colors to be used for indicating the selected tab.
     *
     * @param colors the indicator colors
     */
    
    public void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        final SlidingTabStrip tabStrip = this.tabStrip;
       tabStrip.colorizer = null;
        tabStrip.defaultColorizer.indicatorColors = colors;

        // Make sure we reflect the new color
        tabStrip.invalidate();
    }

    /**
     * Set the {@link android.support.v4.view.ViewPager.OnPageChangeListener}.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    
    final SlidingTabStrip tabStrip;
    /**
     * Sets the associated view pager and builds the tabs for it.
     */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed first, so passing null leaves an empty strip and no listener on any
        // pager.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            // Installs this layout's own listener on the pager. setOnPageChangeListener above only
            // stores a listener in a field.
            viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
            populateTabStrip();
        }
    }

   
    /**
     * Always builds exactly two tabs, taking titles from adapter pages 0 and 1 whatever the page
     * count.
     */
    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final TabClickListener tabClickListener = new TabClickListener(this);

        // A tab is built for each of the first two pages
        for (int i = 0; i < 2; i++) {
            View tabView = null;
            TextView tabTitleView = null;

            // Nothing in this class assigns tabLayoutResId, so it stays 0 and the default tab view
            // is built.
            if (tabLayoutResId != 0) {
                // If there is a custom tab view layout id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(tabLayoutResId, tabStrip,
                        false);
                tabTitleView = (TextView) tabView.findViewById(tabTitleResId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            // The title view must resolve to a TextView, because setText below dereferences it.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            if (distributeEvenly) {
                // Assumes LinearLayout.LayoutParams, which createDefaultTabView sets. A zero width
                // with weight 1 gives each tab an equal share.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }

            tabTitleView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(tabClickListener);
            String desc = tabContentDescriptions.get(i, null);
            if (desc != null) {
                tabView.setContentDescription(desc);
            }

            tabStrip.addView(tabView);
            // Marks the tab for the pager's current page as selected.
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
          
                // Overrides the 12sp size set in createDefaultTabView with 14, in sp since no unit
                // is given, and forces bold.
                tabTitleView.setTextSize(14);
                tabTitleView.setTypeface(null, Typeface.BOLD);      
            
            
            
        }
        
        
        
    }

	private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                outValue, true);
        textView.setBackgroundResource(outValue.resourceId);

            textView.setAllCaps(true);

        // 16dp padding on every side, for example 48px at density 3.0.
        int padding = (int) (16.0F * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
       
        return textView;
    }

    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Brings the current page's tab into view once attached.
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * positionOffset is in pixels and is added to the tab's left edge. An empty strip or an
     * out-of-range index is ignored.
     */
    final void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // Away from the very start, leave the title offset to the left of the tab
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= titleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

}
