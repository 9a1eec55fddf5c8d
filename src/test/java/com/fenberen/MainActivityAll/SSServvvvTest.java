/*
 * Checks that SSServvvv, once its text field holds a query and its done button is clicked, starts
 * a web search for exactly that text and then finishes itself.
 */
package com.fenberen.MainActivityAll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.widget.EditText;

import com.fenberen.myphotokeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SSServvvvTest {
    @Test
    public void doneSearchesTheWebForTheTextAndCloses() {
        SSServvvv activity = Robolectric.buildActivity(SSServvvv.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText1)).setText("photo keyboard");
        // Asserting the activity is not finishing before the click shows that the finish seen at
        // the end comes from the done button and not from setup.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.DoneBtn).performClick();
        // getNextStartedActivity consumes the one recorded intent, so it returns null if the click
        // started nothing, and the next line would then throw.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, intent.getAction());
        assertEquals("photo keyboard", intent.getStringExtra(SearchManager.QUERY));
        assertTrue(activity.isFinishing());
    }
}
