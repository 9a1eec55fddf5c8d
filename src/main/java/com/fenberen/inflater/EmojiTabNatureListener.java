/*
 * Switches the emoji panel to the nature set when its tab is clicked. A new grid adapter over
 * EmojiSetNature.emojis replaces the one on the shared grid, the nature tab gets its pressed
 * drawable, the other four tabs get unpressed ones, and the static tab index becomes 2.
 */
package com.fenberen.inflater;

import android.view.View;

import com.fenberen.EmojiAll.EmojiGridAdapter;
import com.fenberen.EmojiAll.EmojiSetNature;
import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.myphotokeyboard.R;

final class EmojiTabNatureListener implements View.OnClickListener {
    final FinalEmoji emoji;

    EmojiTabNatureListener(FinalEmoji emoji) {
        this.emoji = emoji;
    }

    @Override
    public final void onClick(View view) {
        EmojiGridAdapter adapter = new EmojiGridAdapter(ApplicationLoder.appContext, EmojiSetNature.emojis);
        emoji.emo.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        emoji.peopleTab.setBackgroundResource(R.drawable.emoji_unpresedtheme0);
        emoji.natureTab.setBackgroundResource(R.drawable.flower_presed0);
        emoji.objectsTab.setBackgroundResource(R.drawable.bell_unpresed0);
        emoji.placesTab.setBackgroundResource(R.drawable.car_unpresed0);
        emoji.symbolsTab.setBackgroundResource(R.drawable.sign_unpresed0);
        // Tab numbers run 1 people, 2 nature, 3 objects, 4 places, 5 symbols across these
        // listeners and FinalEmoji.
        FontManager.emojiTab = 2;
    }
}
