/*
 * Hosts the emoji keyboard panel. Once a keyboard action listener is supplied, it looks up the
 * grid, five category tabs and the backspace image among its inflated children and attaches the
 * listener objects that drive them. The grid and tab views are kept in package fields so the tab
 * listeners can swap the grid's adapter and repaint every tab. Each setup starts on the people set
 * with static tab index 1, and setThemeValues applies a themed background separately.
 */
package com.fenberen.inflater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenberen.EmojiAll.EmojiGridAdapter;
import com.fenberen.EmojiAll.EmojiSetPeople;
import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.allviews.views.KeyboardActionListener;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.mainservice.KeyboardService;
import com.fenberen.myphotokeyboard.R;

public class FinalEmoji extends LinearLayout implements KeyboardService {
    /**
     * These fields are null until setOnKeyboardActionListener runs; the tab listeners it attaches
     * read them on every click.
     */
    GridView emo;
    ImageView peopleTab;
    ImageView natureTab;
    ImageView objectsTab;
    ImageView placesTab;
    ImageView symbolsTab;

    public FinalEmoji(Context context) {
        super(context);
    }

    public FinalEmoji(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FinalEmoji(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FinalEmoji(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        // findViewById only finds children that are already inflated. This must therefore run
        // after the layout content is added, or the lookups return null and the calls on them
        // throw.
        emo = ((GridView) findViewById(R.id.gridView1));
        emo.setAdapter(new EmojiGridAdapter(ApplicationLoder.appContext, EmojiSetPeople.emojis));
        // This matches the people adapter set just above; tab indexes are 1 people, 2 nature, 3
        // objects, 4 places, 5 symbols.
        FontManager.emojiTab = 1;
        emo.setOnItemClickListener(new EmojiItemClickListener(this, listener));
        peopleTab = ((ImageView) findViewById(R.id.pepole));
        peopleTab.setOnClickListener(new EmojiTabPeopleListener(this));
        natureTab = ((ImageView) findViewById(R.id.nature));
        natureTab.setOnClickListener(new EmojiTabNatureListener(this));
        objectsTab = ((ImageView) findViewById(R.id.objects));
        objectsTab.setOnClickListener(new EmojiTabObjectsListener(this));
        placesTab = ((ImageView) findViewById(R.id.place));
        placesTab.setOnClickListener(new EmojiTabPlacesListener(this));
        symbolsTab = ((ImageView) findViewById(R.id.symbols));
        symbolsTab.setOnClickListener(new EmojiTabSymbolsListener(this));
        ((ImageView) findViewById(R.id.quick_keys_popup_backspace)).setOnClickListener(new EmojiBackspaceListener(this, listener));
    }

    /**
     * Sets the background drawable and centers the content.
     *
     * @param drawable the background drawable
     */
    public final void setThemeValues(final Drawable drawable) {
        // setBackground exists only from API 16 (Jelly Bean); earlier releases fall back to the
        // deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            setBackground(drawable);

        else
            setBackgroundDrawable(drawable);
        setGravity(Gravity.CENTER);

    }
}
