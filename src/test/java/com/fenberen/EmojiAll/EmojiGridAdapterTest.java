/*
 * Checks that EmojiGridAdapter renders each cell as a TextView showing the string at the same
 * index of the emoji array it was given.
 */
package com.fenberen.EmojiAll;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiGridAdapterTest {
    @Test
    public void cellShowsTheSetsEmojiAtThatPosition() {
        GridView grid = new GridView(RuntimeEnvironment.getApplication());
        EmojiGridAdapter adapter = new EmojiGridAdapter(RuntimeEnvironment.getApplication(), EmojiSetNature.emojis);

        // A null convertView makes the adapter build a new cell; the grid only acts as the parent.
        TextView cell = (TextView) adapter.getView(4, null, grid);

        assertEquals(EmojiSetNature.emojis[4], cell.getText().toString());
    }
}
