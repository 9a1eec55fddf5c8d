/*
 * Switches the emoji panel to the symbols set when its tab is clicked. A new grid adapter over
 * EmojiSetSymbols.emojis replaces the one on the shared grid, the symbols tab gets its pressed
 * drawable, the other four tabs get unpressed ones, and the static tab index becomes 5.
 */
package com.fenberen.inflater;

import android.view.View;

import com.fenberen.EmojiAll.EmojiGridAdapter;
import com.fenberen.EmojiAll.EmojiSetSymbols;
import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.man.ApplicationLoder;
import com.fenberen.myphotokeyboard.R;

final class EmojiTabSymbolsListener implements View.OnClickListener {
    final FinalEmoji emoji;

    EmojiTabSymbolsListener(FinalEmoji emoji) {
        this.emoji = emoji;
    }

    @Override
    public final void onClick(View v) {
        EmojiGridAdapter adapter = new EmojiGridAdapter(ApplicationLoder.appContext, EmojiSetSymbols.emojis);
        emoji.emo.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        emoji.peopleTab.setBackgroundResource(R.drawable.emoji_unpresedtheme0);
        emoji.natureTab.setBackgroundResource(R.drawable.flower_unpresed0);
        emoji.objectsTab.setBackgroundResource(R.drawable.bell_unpresed0);
        emoji.placesTab.setBackgroundResource(R.drawable.car_unpresed0);
        emoji.symbolsTab.setBackgroundResource(R.drawable.sign_presed0);
        // Tab numbers run 1 people, 2 nature, 3 objects, 4 places, 5 symbols across these
        // listeners and FinalEmoji.
        FontManager.emojiTab = 5;
    }
}
