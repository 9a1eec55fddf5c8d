/*
 * Tests HorizontalListView's touch and layout handling. The adapter has 20 plain items, 50 px wide
 * each, in a list laid out at 200 by 50 px, so four items fill the view. The tests drive it with
 * hand-made MotionEvents and explicit layout passes, then read the click position, firstPosition
 * and child bounds.
 */
package com.fenberen.MainActivityAll;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {
    /**
     * Last position the click listener reported; -1 means no click arrived.
     */
    private int clicked = -1;

    @Test
    public void tapAfterScrollReportsTheItemUnderTheFinger() {
        HorizontalListView list = newList();
        list.setOnItemClickListener((parent, view, position, id) -> clicked = position);
        layout(list);

        // drag 120 px to the left at 30 px/s (too slow to fling), then tap at x = 70
        touch(list, MotionEvent.ACTION_DOWN, 0, 150);
        for (int t = 1; t <= 4; t++)
            touch(list, MotionEvent.ACTION_MOVE, t * 1000, 150 - t * 30);
        touch(list, MotionEvent.ACTION_UP, 4000, 30);
        // This layout pass places the children at the new offset before the tap is matched to an
        // item.
        layout(list);
        touch(list, MotionEvent.ACTION_DOWN, 5000, 70);
        touch(list, MotionEvent.ACTION_UP, 5050, 70);
        // Advancing the main looper by a second lets any delayed callbacks posted for the tap run
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // content x = 120 + 70 = 190, inside item 3 (150..200)
        assertEquals(3, clicked);
    }

    @Test
    public void scrollStopsWithTheLastItemAtTheRightEdge() {
        HorizontalListView list = newList();
        layout(list);
        // Far past the end: 20 items of 50 px make 1000 px of content, so the largest offset that
        // keeps the view full is 1000 - 200 = 800.
        list.scrollOffset = 10000;
        list.requestLayout();
        layout(list);

        // At offset 800 the first visible item is 800 / 50 = 16, and the last one, item 19, ends
        // at the list's right edge, 200.
        assertEquals(16, list.firstPosition);
        assertEquals(200, list.getChildAt(list.getChildCount() - 1).getRight());
    }

    private static HorizontalListView newList() {
        HorizontalListView list = new HorizontalListView(RuntimeEnvironment.getApplication(), null);
        // 20 items, each 50 px wide, in a 200 px list
        list.setAdapter(new ArrayAdapter<String>(RuntimeEnvironment.getApplication(), 0, new String[20]) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = new View(getContext());
                // The minimum dimensions set the item's size to 50 by 50; the item draws nothing.
                v.setMinimumWidth(50);
                v.setMinimumHeight(50);
                return v;
            }
        });
        return list;
    }

    private static void layout(HorizontalListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 50);
    }

    private static void touch(View view, int action, long time, float x) {
        // Every event has down time 0 and y = 25, the middle of the 50 px height; only the time
        // and x change.
        MotionEvent ev = MotionEvent.obtain(0, time, action, x, 25, 0);
        view.dispatchTouchEvent(ev);
        ev.recycle();
    }
}
